package com.fenrevik.customer.architecture.features.masterSearch.search.ui

import android.os.Looper
import com.fenrevik.customer.architecture.data.repositories.masterSearch.MasterSearchRepository
import com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel
import com.fenrevik.customer.architecture.features.services.ui.ServicesFragmentDirections
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.partner.elastic_search.model.response.Categories
import com.fenrevik.customer.partner.elastic_search.model.response.ElasticSearch
import com.fenrevik.customer.partner.elastic_search.model.response.Geo
import com.fenrevik.customer.partner.elastic_search.model.response.Name
import com.fenrevik.customer.partner.elastic_search.model.response.PartnerId
import com.fenrevik.customer.partner.elastic_search.model.response.ResultSearch
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Master search: a typed query asks the search engine and lists the partners nearest first. */
@RunWith(RobolectricTestRunner::class)
class MasterSearchViewModelTest {

    @After
    fun stopApp() = stopKoin()

    private fun partner(id: String, name: String, geo: String, category: String) = ResultSearch(
        geo = Geo(geo), name = Name(name), partner_id = PartnerId(id), categories = Categories(listOf(category))
    )

    @Test
    fun queryListsPartnersNearestFirst() {
        val asked = mutableListOf<List<Any?>>()
        // The search engine's answer, in place of the app's repository: the far partner comes first.
        val engine = Proxy.newProxyInstance(
            MasterSearchRepository::class.java.classLoader, arrayOf(MasterSearchRepository::class.java)
        ) { _, method, args ->
            assertEquals("getPartners", method.name)
            asked += args.dropLast(1) // the continuation of the suspend call
            flowOf(ElasticSearch(results = listOf(partner("far", "Pizza Lejos", "13.9,-89.5", "food"),
                partner("near", "Pizza Cerca", "13.7,-89.2", "pharmacy"))))
        } as MasterSearchRepository
        // RemoteConfig's constructor reads the native keys, which this host lacks; its values live in
        // its companion, so an instance made without the constructor reads the same (empty) keys.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val remoteConfig = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, RemoteConfig::class.java) as RemoteConfig
        val koin = GlobalContext.get()
        koin.get<HugoUserManager>().apply { clientLat = 13.7; clientLng = -89.2; setCurrentTerritory("t1") }
        val modules: Module = module(override = true) { single { engine }; single { remoteConfig } }
        loadKoinModules(listOf(modules))

        // The arguments as the services screen's action hands them to the screen.
        val action = ServicesFragmentDirections.actionServicesFragmentToNavigationMasterSearch(4, 10, "services")
        val args = MasterSearchFragmentArgs.fromBundle(action.arguments)
        val viewModel = koin.get<MasterSearchViewModel> { parametersOf(args, "https://search/") }
        viewModel.search.set("pizza")
        repeat(100) {
            if (viewModel.listLiveData.value?.firstOrNull() is PartnerSearchModel) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The last argument is the category filter, which a search from the services screen leaves
        // at its default.
        assertEquals(listOf(listOf("pizza", "t1", "13.7, -89.2", 4, 10, "services", "\"\"")), asked)
        val rows = viewModel.listLiveData.value!!.map { it as PartnerSearchModel }
        assertEquals(listOf("near" to "pharmacy", "far" to "food"), rows.map { it.id to it.service })
        assertEquals("pizza", rows.first().search)
    }
}
