package com.bellaren.matematika.data.db

import dao.PlayerDao
import persistence.BaseDatabase

/**
 * playerDao is abstract, so a concrete subclass must supply it.
 */
abstract class PlayerDatabase: BaseDatabase() {
    abstract val playerDao: PlayerDao
}
