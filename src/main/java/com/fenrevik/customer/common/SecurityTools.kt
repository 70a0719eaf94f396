package com.fenrevik.customer.common

import android.content.Context
import android.util.Log
import com.scottyab.rootbeer.RootBeer

/**
 * Device checks made when the app starts (the splash asks for them once per launch).
 */
class SecurityTools(private val context: Context) {

    /**
     * Checks with RootBeer whether the device is rooted and logs it; the app goes on either way.
     */
    fun checkStatusDevice() {
        val rooted = try {
            RootBeer(context).apply { setLogging(false) }.isRooted
        } catch (exception: Exception) {
            false
        }
        if (rooted) {
            Log.w("SecurityTools", "The device looks rooted")
        }
    }
}
