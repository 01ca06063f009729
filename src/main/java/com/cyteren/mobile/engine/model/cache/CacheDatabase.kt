/*
 * Room database holding Event rows at schema version 1, reached through EventDao, with
 * DATABASE_NAME as its file name.
 */
package com.cyteren.mobile.engine.model.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cyteren.mobile.engine.model.cache.dao.EventDao
import com.cyteren.mobile.engine.model.data.Event

/**
 * Changing Event's columns requires raising the version and supplying a migration, and
 * exportSchema false writes no schema file.
 */
@Database(entities = [Event::class], version = 1, exportSchema = false)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    companion object{
        const val DATABASE_NAME = "MycCacheDatabase"
    }
}
