/*
 * Companion helpers return Play services LocationRequest objects, through the create factory or
 * the constructor.
 */
package com.fenrevik.customer.location

class LocationRequest {

    companion object {
        fun create() = com.google.android.gms.location.LocationRequest.create()

        fun getInstance() = com.google.android.gms.location.LocationRequest()

        const val PRIORITY_HIGH_ACCURACY = 0X64
    }

}
