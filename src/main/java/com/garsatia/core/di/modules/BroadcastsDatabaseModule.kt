package com.garsatia.core.di.modules

import android.app.Application
import androidx.room.Room
import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase

/**
 * Module providing the broadcasts database
 */
class BroadcastsDatabaseModule {

    /**
     * @param app Android Application Dependency
     * @return Room database
     */
    fun provideBroadcastsDatabase(app: Application): BroadcastsDatabase =
        Room.databaseBuilder(
            app,
            BroadcastsDatabase::class.java,
            "com.garsatia.sdk.broadcasts"
        )
        .allowMainThreadQueries()
        .build()
}
