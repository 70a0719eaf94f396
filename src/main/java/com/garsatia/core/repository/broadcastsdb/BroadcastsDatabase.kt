/*
 * Declares a Room database at schema version 1 whose only table comes from the Broadcasts entity,
 * reached through the broadcastsDao accessor.
 */
package com.garsatia.core.repository.broadcastsdb

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garsatia.core.repository.broadcastsdb.dao.BroadcastsDao
import com.garsatia.core.repository.broadcastsdb.entities.Broadcasts

@Database(entities = [Broadcasts::class], version = 1)
abstract class BroadcastsDatabase : RoomDatabase() {
    abstract fun broadcastsDao(): BroadcastsDao

    companion object
}
