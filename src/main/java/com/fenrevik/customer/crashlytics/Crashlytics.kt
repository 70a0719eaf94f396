package com.fenrevik.customer.crashlytics

import android.util.Log

/**
 * Records a caught error. The crash reporting service is not part of this build (Firebase
 * Crashlytics is not served), so the error goes to the device log.
 */
class Crashlytics {

    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    private companion object {
        const val TAG = "Crashlytics"
    }
}
