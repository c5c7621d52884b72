/*
 * Room calls createOpenHelper and createInvalidationTracker while it builds the database; the
 * helper takes its file name from the configuration, and its callback, at schema version 1, runs
 * nothing on creation or upgrade.
 */
package com.bellaren.matematika.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.PlayerDao

/**
 * What Room's annotation processor would generate for [PlayerDatabase]: the database has no table
 * yet, so it opens an empty version 1 file and its access object has nothing to run.
 */
class PlayerDatabase_Impl : PlayerDatabase() {
    /**
     * One shared empty object is returned by every playerDao() call.
     */
    private val playerDao = object : PlayerDao {}

    override fun playerDao(): PlayerDao = playerDao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // No statements run, so a newly created file holds no tables.
                    override fun onCreate(db: SupportSQLiteDatabase) {}

                    // Upgrades run no statements whatever the two versions are.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                })
                .build()
        )

    /**
     * The tracker is given no table names, so it has nothing to watch.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)

    /**
     * With no tables there is nothing to delete.
     */
    override fun clearAllTables() {}
}
