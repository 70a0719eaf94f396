/*
 * Each public function returns a cold Flow that emits Loading, then either Success with the result
 * or Error with the exception's message, and does its work only when collected, once per
 * collection. The address comes from the api's location call. The delivery-area check and the zone
 * list go through cloudResource, which fills the Parse cloud-function parameters and converts the
 * reply with Gson.
 */
package com.fenrevik.customer.home.select_map_territory

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.home.fragment.services.model.confirm_territory.ConfirmEnableTerritory
import com.fenrevik.customer.home.fragment.services.model.info_polilyne.InfoPolilyne
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.network.apiSingup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The territory map: the address of the point under the pin, whether the point is inside the
 * territory's delivery area, and the territory's zones to draw.
 */
class MapSelectViewModel(private val api: apiSingup, private val gson: Gson) : ViewModel() {

    /** The address text of the point (Nominatim's display name). */
    fun fechdataLocation(lat: String, lng: String): Flow<Resource<String>> = flow<Resource<String>> {
        // Loading goes out before the call, so a failure is seen as Loading followed by Error; a
        // null exception message gives an empty one.
        emit(Resource.Loading())
        val address = api.getDataLocation(lat, lng).await()
        // A null display_name becomes an empty string, so Success always holds non-null text.
        emit(Resource.Success(address.display_name.orEmpty()))
    }.catch { emit(Resource.Error(it.message.orEmpty())) }

    fun fetchEnabledTerritory(territory: String, lat: String, lng: String): Flow<Resource<ConfirmEnableTerritory>> =
        cloudResource("checkisondeliveryarea", ConfirmEnableTerritory::class.java) {
            // Latitude and longitude are joined with a comma; for example, "13.69" and "-89.19"
            // give "13.69,-89.19".
            it["client_geo"] = "$lat,$lng"
            it["territory"] = territory
        }

    fun fetchDataPolyline(territory: String): Flow<Resource<InfoPolilyne>> =
        cloudResource("getterritoryzones", InfoPolilyne::class.java) { it["territory"] = territory }

    private fun <T> cloudResource(
        function: String,
        type: Class<T>,
        fill: (HashMap<String, Any>) -> Unit
    ): Flow<Resource<T>> = flow<Resource<T>> {
        emit(Resource.Loading())
        val params = HashMap<String, Any>()
        fill(params)
        // Set after fill, so these three keys overwrite any same-named keys a caller put in.
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language
        val response = callCloudFunction<Any?>(function, params)
        // The reply is loosely typed, so it is turned into JSON text and read back as type. A null
        // reply serializes as null and comes back as null inside Success.
        emit(Resource.Success(gson.fromJson(gson.toJson(response), type)))
    }.catch { emit(Resource.Error(it.message.orEmpty())) }
}
