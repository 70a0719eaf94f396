package com.garsatia.core.di.modules

import android.app.Application
import androidx.room.Room
import com.garsatia.core.repository.db.AppDatabase

class DeviceDatabaseApplicationModule {

    /**
     * Call of this method creates [AppDatabase] with its migrations.
     * @param app is Application object that is used to create database
     * @return AppDatabase created instance
     */
    fun provideDeviceDatabase(app: Application): AppDatabase {
        // Same database file and migration set as DeviceDatabaseModule. The only difference is
        // that this takes an Application instead of any Context.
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
