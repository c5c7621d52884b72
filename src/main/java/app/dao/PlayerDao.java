package app.dao;

import androidx.room.Dao;

/**
 * The access object of the player database. Nothing reads or writes players through it yet.
 */
@Dao
public interface PlayerDao {
}
