package com.fenrevik.customer.signup.network

import com.fenrevik.customer.search_address.model.search_address.SearchAddressResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service of the signup client. The address search passes the full request url.
 */
interface apiSingup {
    @GET
    fun getAddressGoogle(@Url url: String): Deferred<SearchAddressResponse>
}
