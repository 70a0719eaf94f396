package com.fenrevik.customer.signup.network

import com.google.gson.JsonObject
import com.fenrevik.customer.home.fragment.services.model.map_select.ObjectDataAddress
import com.fenrevik.customer.search_address.model.search_address.SearchAddressResponse
import com.fenrevik.customer.search_address.model.search_nominati.SearchNominati
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit service of the signup client (base url: the Nominatim server). The address search
 * passes the full request url.
 */
interface apiSingup {
    @GET
    fun getAddressGoogle(@Url url: String): Deferred<SearchAddressResponse>

    /** Nominatim's search: the places whose name or address holds the text (already in a query's form), in those countries. */
    @GET("search?format=json&addressdetails=1")
    fun searchPlaces(@Query(value = "q", encoded = true) text: String, @Query("countrycodes") countryCodes: String?): Deferred<SearchNominati>

    /** Nominatim's reverse geocoding: the address of a point. */
    @GET("reverse?format=json")
    fun getDataLocation(@Query("lat") lat: String, @Query("lon") lng: String): Deferred<ObjectDataAddress>

    /** The approximate location of the device's IP address, from the given full url. */
    @GET
    fun getIpLocation(@Url url: String): Deferred<JsonObject>
}
