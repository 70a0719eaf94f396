package com.fenrevik.customer.shipment.shipment_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrevik.customer.home.fragment.services.model.info_polilyne.CenterPoint
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.network.apiSingup

/** The shipment map: where to center the map before the device location is known. */
class ShipmentViewModel(private val api: apiSingup) : ViewModel() {

    /** The approximate point of the device's IP address. */
    fun fetchCountryCode(): LiveData<Resource<CenterPoint>> = liveData {
        emit(Resource.Loading())
        try {
            val json = api.getIpLocation(IP_LOCATION_URL).await()
            emit(Resource.Success(CenterPoint(json.get("latitude")?.asDouble, json.get("longitude")?.asDouble)))
        } catch (e: Exception) {
            emit(Resource.Error(e.message.orEmpty()))
        }
    }

    private companion object {
        const val IP_LOCATION_URL = "https://ipwho.is/"
    }
}
