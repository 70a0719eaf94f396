/*
 * Exposes the Play services LocationSettingsRequest builder through a companion Builder function.
 */
package com.fenrevik.customer.location

class LocationSettingsRequest {
    companion object {
        fun Builder() = com.google.android.gms.location.LocationSettingsRequest.Builder()
    }
}
