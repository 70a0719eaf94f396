/*
 * Holds the marker list and the location stream that BaseMapFragment uses; on construction it
 * posts one fixed location.
 */
package com.fenrevik.customer.architecture.presentation.base.map

import com.google.android.gms.maps.model.Marker
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.map.Map

abstract class BaseMapViewModel: BaseViewModel() {

    /**
     * Taken from Map.arrayListMarkers rather than created here.
     */
    val markers: ArrayList<Marker> = Map.arrayListMarkers
    val currentLocationLiveData = SingleLiveEvent<LatLng>()

    init {
        // Posts before any observer exists; onMapReady later receives it and moves the camera.
        currentLocation()
    }

    fun currentLocation() {
        val location = LatLng(13.697475, -89.192198)
        currentLocationLiveData.postValue(location)
    }
}
