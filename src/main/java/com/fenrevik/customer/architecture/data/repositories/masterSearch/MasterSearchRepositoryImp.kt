/*
 * Builds a partner search query, sends it through apiElasticSearch and emits the single response
 * as a cold Flow. The filter list starts with territory and a geo radius in kilometres.
 * createFilters may append a category to that list before it is wrapped in Filters. Results are
 * boosted by proximity to the same latLng, paged from page 1 with the requested size, and grouped
 * by name in score-descending order. Nothing runs until the Flow is collected, and each collection
 * sends the request again.
 */
package com.fenrevik.customer.architecture.data.repositories.masterSearch

import com.fenrevik.customer.architecture.features.masterSearch.search.data.enums.ScreensCalls
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.partner.elastic_search.model.request.Boosts
import com.fenrevik.customer.partner.elastic_search.model.request.Filters
import com.fenrevik.customer.partner.elastic_search.model.request.GeoBoost
import com.fenrevik.customer.partner.elastic_search.model.request.Query
import com.fenrevik.customer.partner.elastic_search.model.request.SearchFields
import com.fenrevik.customer.partner.elastic_search.model.request.geo
import com.fenrevik.customer.partner.elastic_search.model.request.group
import com.fenrevik.customer.partner.elastic_search.model.request.page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinApiExtension

@KoinApiExtension
class MasterSearchRepositoryImp constructor(
    private val apiElasticSearch: apiElasticSearch,
    private val remoteConfig: RemoteConfig
) : MasterSearchRepository {

    override suspend fun getPartners(
        key: String,
        territory: String,
        latLng: String,
        size: Int,
        distance: Int,
        screen: String,
        category: String
    ): Flow<com.fenrevik.customer.partner.elastic_search.model.response.ElasticSearch> = flow {
        // The list is mutable because createFilters may append to it, and this same list instance
        // ends up inside Filters.
        val list = arrayListOf<Map<String, Any>>()
        list.add(mapOf(Pair("territory", territory)))
        list.add(mapOf(Pair("geo", geo(latLng, distance.toDouble(), "km"))))
        // The weight follows the keyword length, so key "pizza" gives weight 5 and an empty key
        // gives 0.
        val fields: SearchFields = SearchFields(mapOf(Pair("weight", key.length)))
        val boost: Boosts = Boosts(GeoBoost("proximity", "exponential", latLng, 5))
        val filter: Filters = createFilters(screen, list, category)
        val sort = group("name", true, listOf(mapOf(Pair("_score", "desc"))))
        val paginate = page(1, size)
        val query: Query = Query(
            filter,
            key, paginate, sort,
            8, boost, fields
        )
        // The bearer token is read from remote config each time the Flow is collected, so a
        // changed value applies to the next search.
        val response = apiElasticSearch.getPartners(
            "api/as/v1/engines/partner/search",
            "Bearer ${remoteConfig.getString("KEY_APPSEARCH")}", query
        )
        emit(response)
    }

    // The category filter only applies to searches from the feed screen
    private fun createFilters(
        screen: String,
        list: ArrayList<Map<String, Any>>,
        category: String
    ): Filters {
        // Both branches wrap the caller's list. On the feed screen it ends with three entries
        // (territory, geo, categories), and on any other screen it keeps two.
        return if (screen == ScreensCalls.FEED.screen) {
            list.add(mapOf(Pair("categories", category)))
            Filters(list)
        } else {
            Filters(list)
        }
    }
}
