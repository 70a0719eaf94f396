/*
 * Declares the Room database at schema version 5 for the DeviceIds entity and keeps the four
 * single-step migrations that move an existing file from version 1 up to 5. The getters expose
 * them so a database builder can register them, and Room chains them in order 1→2→3→4→5.
 */
package com.garsatia.core.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garsatia.core.repository.db.dao.DeviceIdDao
import com.garsatia.core.repository.db.entities.DeviceIds

@Database(entities = [DeviceIds::class], version = 5)
abstract class AppDatabase : RoomDatabase() {
    abstract fun deviceIdDao(): DeviceIdDao

    companion object {

        /**
         * Renames the old table to device_ids; every later migration targets that new name, so
         * this step must run first.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE device RENAME TO device_ids")
            }
        }
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Adds the column that DeviceIds maps to mediaDrmId.
                db.execSQL("ALTER TABLE device_ids ADD seven TEXT")
            }
        }
        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE device_ids ADD deviceIdProvider TEXT")
            }
        }
        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // INTEGER matches the Long createdAt property in DeviceIds.
                db.execSQL("ALTER TABLE device_ids ADD createdAt INTEGER")
            }
        }

        fun getMigration1To2(): Migration {
            return (MIGRATION_1_2)
        }

        fun getMigration2To3(): Migration {
            return (MIGRATION_2_3)
        }

        fun getMigration3To4(): Migration {
            return (MIGRATION_3_4)
        }

        fun getMigration4To5(): Migration {
            return (MIGRATION_4_5)
        }
    }
}
