package com.fenrevik.customer

import android.app.Application
import android.content.Context
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.dranebex.ui.Dranebex
import com.fenrevik.customer.architecture.features.FeaturesModuleProvider
import com.fenrevik.customer.architecture.features.LoadingDialogModuleInit
import com.fenrevik.customer.architecture.data.DataModuleProvider
import com.fenrevik.customer.architecture.data.parse.InitParseConfig
import com.fenrevik.customer.architecture.data.parse.models.ModelInitParse
import com.fenrevik.customer.architecture.presentation.utils.UtilsModuleProvider
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.dataDog.initDataDog
import com.fenrevik.customer.common.garsatia.createInstance
import com.fenrevik.customer.di.module.InjectModule
import com.fenrevik.customer.models.DaoSession
import com.fenrevik.customer.models.DateFilterDao
import com.fenrevik.customer.models.SearchItemDao
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinApiExtension
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import java.util.Locale

/**
 * The app's start: keeps the application context and the device language for the rest of the
 * code, opens the local search database, starts the chat and device-security SDKs and Koin with the
 * modules the app defines.
 */
class AppApplication : Application() {

    /** Local database of the search items and their last update dates. */
    val database: Database by lazy {
        StandardDatabase(openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null)).also {
            DateFilterDao.createTable(it, true)
            SearchItemDao.createTable(it, true)
        }
    }

    val daoSession: DaoSession by lazy {
        val configs = mapOf<Class<out AbstractDao<*, *>>, DaoConfig>(
            DateFilterDao::class.java to DaoConfig(database, DateFilterDao::class.java),
            SearchItemDao::class.java to DaoConfig(database, SearchItemDao::class.java)
        )
        DaoSession(database, IdentityScopeType.Session, configs)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        language = Locale.getDefault().language
        location = language
        InitParseConfig.initParse(this, ModelInitParse())
        initDataDog()
        // The chat SDK (SupportManager opens it) and device security (common/garsatia), with their keys.
        Dranebex.init(this, Keys.instanceKey()) {}
        createInstance(this)
        startKoin {
            androidContext(this@AppApplication)
            modules(koinModules)
        }
    }

    companion object {
        private const val DATABASE_NAME = "search-db"

        lateinit var instance: AppApplication

        @JvmStatic
        lateinit var context: Context

        /** The same context, for Kotlin callers that use the Java form. */
        @JvmName("contextForKotlin")
        fun getContext(): Context = context

        /** Two-letter language code of the device ("es", "en"), sent as the request language. */
        @JvmStatic
        lateinit var language: String

        /** Language code the layouts size their texts by. */
        lateinit var location: String

        /** The search index of the experiences that the fun search queries, on the app's search service. */
        val algoliaIndex: Index by lazy { Client(Keys.appAlgoliaId(), Keys.apiAlgoliaKey()).getIndex(Keys.indexName()) }

        /** Every Koin module the app defines, each once. */
        @OptIn(KoinApiExtension::class, ExperimentalCoroutinesApi::class)
        val koinModules: List<Module>
            get() = (InjectModule.modulesToLoad + LoadingDialogModuleInit + UtilsModuleProvider.module +
                DataModuleProvider.module + FeaturesModuleProvider.modules).distinct()
    }
}
