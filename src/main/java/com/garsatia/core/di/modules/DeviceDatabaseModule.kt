package com.garsatia.core.di.modules

import android.content.Context
import androidx.room.Room
import com.garsatia.core.repository.db.AppDatabase

class DeviceDatabaseModule {

    /**
     * Call of this method creates [AppDatabase] with its migrations.
     * @param app is the context that is used to create database
     * @return AppDatabase created instance
     */
    fun provideDeviceDatabase(app: Context): AppDatabase {
        // Uses the same file name as DeviceDatabaseApplicationModule. Keep the name and migrations
        // identical in both, or the two would disagree about one database.
        return Room.databaseBuilder(
            app,
            AppDatabase::class.java,
            "com.garsatia.sdk.device"
        )
        .allowMainThreadQueries()
        .addMigrations(AppDatabase.getMigration4To5(), AppDatabase.getMigration1To2(), AppDatabase.getMigration2To3(), AppDatabase.getMigration3To4())
        .build()
    }

}
