/*
 * Thin layer over the Play services GoogleApiClient: Builder returns the library's builder,
 * connect starts a connection, and the nested interfaces let a listener handle failures by error
 * code alone.
 */
package com.fenrevik.customer.location

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

abstract class ApiClient : GoogleApiClient() {

    companion object {
        fun Builder(context: Context) = GoogleApiClient.Builder(context)

        fun connect(googleApiClient: GoogleApiClient, context: Context?) {
            googleApiClient.connect()
        }
    }


    interface ConnectionCallbacks : GoogleApiClient.ConnectionCallbacks
    interface OnConnectionFailedListener : GoogleApiClient.OnConnectionFailedListener {
        /**
         * Implementers write only this code-based overload; the ConnectionResult override below
         * routes each failure to it.
         */
        fun onConnectionFailed(code: Int)

        // Forwards only the error code of the failed connection.
        override fun onConnectionFailed(result: ConnectionResult) {
            onConnectionFailed(result.errorCode)
        }
    }
}
