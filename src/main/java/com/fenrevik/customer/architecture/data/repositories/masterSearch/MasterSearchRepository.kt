/*
 * Declares the partner search contract, which returns a cold Flow of search results for a keyword
 * filtered by territory, location radius, screen and category.
 */
package com.fenrevik.customer.architecture.data.repositories.masterSearch

import kotlinx.coroutines.flow.Flow

interface MasterSearchRepository {
    suspend fun getPartners(
        key: String,
        territory: String,
        latLng: String,
        size: Int,
        distance: Int,
        screen: String,
        category: String
    ): Flow<com.fenrevik.customer.partner.elastic_search.model.response.ElasticSearch>
}
