package com.fenrevik.customer.architecture.data.repositories.masterSearch

import com.fenrevik.customer.partner.elastic_search.model.request.Query
import com.fenrevik.customer.partner.elastic_search.model.request.RequestQueryEngine
import com.fenrevik.customer.partner.elastic_search.model.response.ElasticSearch
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The search engine's API: one search (a page of partners) and several searches in one request,
 * whose replies come back in the order of the queries.
 */
interface apiElasticSearch {

    @POST
    suspend fun getPartners(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body query: Query
    ): ElasticSearch

    @POST
    fun sendQuery(
        @Body request: RequestQueryEngine,
        @Header("Authorization") authorization: String,
        @Url url: String
    ): Deferred<Array<ElasticSearch>>
}
