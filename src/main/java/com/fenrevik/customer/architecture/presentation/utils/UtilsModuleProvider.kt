/*
 * Registers a Koin module of app-wide singletons built from the Android context: resource,
 * permission, location and image services, remote config, a Room search database with its DAO, and
 * named preferences.
 */
package com.fenrevik.customer.architecture.presentation.utils

import android.content.Context
import androidx.room.Room
import com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchDB
import com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchDao
import com.fenrevik.customer.architecture.presentation.utils.helpers.RemoteConfigHelper
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.architecture.presentation.utils.services.LocationService
import com.fenrevik.customer.architecture.presentation.utils.services.PermissionService
import com.fenrevik.customer.managers.HugoPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

object UtilsModuleProvider {
    val module: Module = module {
        // Each single entry is built once on first request and then shared by every consumer.
        single { ResourceManager(androidContext()) }
        single { PermissionService(androidContext()) }
        single { LocationService(androidContext()) }
        single { GlideService(androidContext()) }
        single { RemoteConfigHelper() }
        single { provideSearchDB(androidContext()) }
        // get() resolves the SearchDB registered above, so the DAO always comes from that one
        // shared database instance.
        single { provideSearchDao(get()) }
        // The preference name is a parameter the caller must pass when resolving this definition.
        single { (prefName: String) -> HugoPreference.newInstance(androidContext(), prefName) }
    }

    /**
     * Builds the Room database stored under the name "search_db" in the app's context.
     */
    private fun provideSearchDB(context: Context): SearchDB = Room.databaseBuilder(
            context,
            SearchDB::class.java, "search_db"
    ).build()

    private fun provideSearchDao(database: SearchDB): SearchDao = database.searchDao()

}
