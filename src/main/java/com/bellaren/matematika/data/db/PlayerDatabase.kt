/*
 * Abstract Room database whose only member hands out a PlayerDao.
 */
package com.bellaren.matematika.data.db

import app.dao.PlayerDao
import androidx.room.RoomDatabase as BaseDatabase

abstract class PlayerDatabase: BaseDatabase() {
    abstract fun playerDao(): PlayerDao
}
