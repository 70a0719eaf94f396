/*
 * Checks the feed's first page inside Koin. A proxy answers for the partner repository and records
 * each search. The app's own data source factory and page-list use case are loaded over it, and a
 * sort key is stored before the use case is invoked. The resulting LiveData is observed until a
 * PagedList arrives. The test then checks the single search's sort and category, the first three
 * rows laid out, and the params' empty-partner flag.
 */
package com.fenrevik.customer.architecture.features.feed.data.datasource

import android.os.Looper
import androidx.paging.PagedList
import com.fenrevik.customer.architecture.data.models.KeyPartnerModel
import com.fenrevik.customer.architecture.data.parse.params.SearchPartnerParams
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.features.FeedDataSourceFactoryDefinition
import com.fenrevik.customer.architecture.features.GetFeedPageListUseCaseDefinition
import com.fenrevik.customer.architecture.features.feed.data.models.CarouselCommerceCategoryModel
import com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel
import com.fenrevik.customer.architecture.presentation.data.enums.TitleType
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SeparatorLineModel
import com.fenrevik.customer.architecture.presentation.data.models.TitleModel
import com.fenrevik.customer.managers.PartnerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The feed's first page: the partner search with the chosen sort, and the rows it lays out. */
@RunWith(RobolectricTestRunner::class)
class PageKeyedFeedDataSourceTest {

    /**
     * Stopping Koin lets the next test start its own container without these overriding
     * definitions.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun firstPageSearchesWithTheStoredSortAndLaysOutCategoriesSeparatorAndFavorites() {
        val searches = mutableListOf<SearchPartnerParams>()
        // Every call on the proxy reaches this handler. Any method other than search fails the
        // test, and each search answers one model with the see-all flag set.
        val server = Proxy.newProxyInstance(
            PartnerRepository::class.java.classLoader, arrayOf(PartnerRepository::class.java)
        ) { _, method, args ->
            assertEquals("search", method.name)
            searches += args[0] as SearchPartnerParams
            flowOf(KeyPartnerModel(showSeeAllOption = true))
        } as PartnerRepository
        // The app started Koin; the feed's paging comes in as FeaturesModuleProvider registers it.
        loadKoinModules(module(override = true) {
            factory(definition = FeedDataSourceFactoryDefinition)
            factory(definition = GetFeedPageListUseCaseDefinition)
            single { server }
        })
        // This is set before the use case runs, so the search can only get its sort from the
        // manager. The assertion on sortBy checks what this key becomes.
        GlobalContext.get().get<PartnerManager>().setSortKey(2)
        // An unconfined scope starts the page load's coroutines on the calling thread instead of
        // on a background dispatcher.
        val params = FeedParamsModel("food", scope = CoroutineScope(Dispatchers.Unconfined))
        val pages = GlobalContext.get().get<GetFeedPageListUseCase> { parametersOf(params) }.invoke { }
        var page: PagedList<Model>? = null
        // The page list's LiveData computes only while it has an active observer, and
        // observeForever keeps it active without a lifecycle.
        pages.observeForever { page = it }
        // Waits up to 200 rounds of 10 ms, about 2 s, and idles the main looper each round so that
        // results posted to it reach the observer.
        repeat(200) { if (page == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("price", searches.single().sortBy)
        assertEquals("food", searches.single().category)
        val rows = page!!.toList()
        val categories = rows[0] as CarouselCommerceCategoryModel
        assertTrue(categories.models.single().isShowMore)
        assertTrue(rows[1] is SeparatorLineModel)
        // The favorites title comes third, after the categories carousel and the separator.
        assertEquals(TitleType.FAVORITE.value, (rows[2] as TitleModel).type)
        assertTrue(params.isEmptyPartner.get())
    }
}
