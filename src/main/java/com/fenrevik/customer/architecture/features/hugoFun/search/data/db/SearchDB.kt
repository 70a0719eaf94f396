/*
 * Room database with one table, SearchEntity, at schema version 1, reached through searchDao.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SearchEntity::class], version = 1, exportSchema = false)
abstract class SearchDB: RoomDatabase() {
    abstract fun searchDao(): SearchDao
}
