/*
 * Asks Google Play services whether it is usable on this device and passes the resulting status
 * code back to callers unchanged.
 */
package com.fenrevik.customer

import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability

class ApiAvailability {
    companion object {
        const val CONNECTION_RESULT_SERVICE_MISSING: Int = 1

        /**
         * Returns the library's raw status code, which callers can compare with
         * CONNECTION_RESULT_SERVICE_MISSING.
         */
        fun isServicesAvailable(context: Context): Int {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        }

    }
}
