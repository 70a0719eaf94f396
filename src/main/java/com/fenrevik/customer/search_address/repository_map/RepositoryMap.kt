/*
 * Fetches address autocomplete suggestions and place details, each wrapped in a cold Flow that
 * does its work only when collected. Both methods send the same per-instance session token, so a
 * search and the detail lookup that follows it share one session. Details come from a Parse cloud
 * function and are remapped through Gson, while suggestions come from an HTTP request built into a
 * URL and sent through the api client.
 */
package com.fenrevik.customer.search_address.repository_map

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.search_address.model.detail_place.DetailPlace
import com.fenrevik.customer.search_address.model.search_address.SearchAddressResponse
import com.fenrevik.customer.signup.network.apiSingup
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RepositoryMap(
    private val gson: Gson,
    private val hugoUserManager: HugoUserManager,
    private val api: apiSingup
) {

    /**
     * Created once per repository instance and reused by every call, so a new session needs a new
     * RepositoryMap.
     */
    val token = UUID.randomUUID().toString().lowercase()

  /**
   * Any failure in the cloud call is thrown to the collector.
   */
  suspend  fun getDetailPlace(idPlaces:String):Flow<DetailPlace> {
return flow {

    val map: HashMap<String, Any> = HashMap<String, Any>()
    map["places_id"] = idPlaces
    map["session_token"] = token
    map["api"] = "V1"
    map["lang"] = AppApplication.language

   // The untyped cloud result is serialized to JSON and parsed again to get a typed DetailPlace.
   val returnFun=callCloudFunction<Any>("getplacesinfo", map)
   // A null result ends the flow without emitting anything.
   returnFun?.let {
       var json = gson.toJson(it)
       val detailPlace = gson.fromJson(json, DetailPlace::class.java)
       emit(detailPlace)
   }





}

    }

    /**
     * Each replace acts only on the literal just before it, so a null country leaves
     * "components=country:" with an empty value.
     */
    suspend fun searchAggress(query:String): Flow<SearchAddressResponse> {
      return  flow {

          // The query is form-encoded so that characters such as '#' or '&' stay inside the input parameter
          val url =
              "https://maps.googleapis.com/maps/api/place/autocomplete/json?input=" + URLEncoder.encode(query, "UTF-8") + "&components=country:datacountry&language=es".replace(
                  "datacountry",
                  hugoUserManager.country ?: ""
              ) + "&key=YOUR_GOOGLE_PLACES_API_KEY" + "&sessiontoken=datauuid".replace(
                  "datauuid",
                  token
              )

         // await suspends inside the flow, and a failed request is rethrown to whoever collects
         // it.
         val deferred = api.getAddressGoogle(url)
          val response = deferred.await()
          emit(response)


      }

    }


}
