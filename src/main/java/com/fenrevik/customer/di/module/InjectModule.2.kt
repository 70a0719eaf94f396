package com.fenrevik.customer.di.module

import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.DefaultAddress
import com.fenrevik.customer.architecture.data.repositories.geo.GeoService
import com.fenrevik.customer.architecture.data.repositories.masterSearch.apiElasticSearch
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingService
import com.fenrevik.customer.hugoPayFull.api.PayFullClientApi
import org.koin.core.component.KoinApiExtension
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Loads only through modulesToLoad; the module vals are private.
 */
@KoinApiExtension
object InjectModule {
    private val repoModule = module {
        // The base URL is passed in as the first definition parameter
        factory<apiElasticSearch>(definition = ElasticSearchApiProvider)
        single<TrackingService>(definition = TrackingServiceProvider)
        single<GeoService>(definition = GeoServiceProvider)
        single<PayFullClientApi>(definition = PayFullClientApiProvider)
    }
    private val vmModule = module { }
    private val managerModule = module {
        single { Repository.getUserManager() }
        single { Repository.getOrderManager() }
        single { Repository.getPartnerManager() }
        single { Repository.provideGson() }
        single { RemoteConfig() }
        single { RegisterManager() }
        // A factory, so every injection gets a fresh DefaultAddress, unlike the singles above.
        factory { DefaultAddress() }
    }
    private val toolsModule = module { }

    /**
     * Builds a new list on each access, but the Module instances inside are the same each time.
     */
    val modulesToLoad: ArrayList<Module> get() {
        val modules: java.util.ArrayList<Module> = ArrayList()
        modules.add(managerModule)
        modules.add(repoModule)
        modules.add(vmModule)
        modules.add(toolsModule)
        return modules
    }
}
