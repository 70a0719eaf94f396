package com.garsatia.core.repository.broadcastsdb.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "broadcasts_table")
data class Broadcasts(
        @PrimaryKey(autoGenerate = true) val id: Int?,
        @ColumnInfo(name = "from") var from: String?,
        @ColumnInfo(name = "deviceId") var deviceId: String?,
        @ColumnInfo(name = "createdAt") var createdAt: Long?
)
