/*
 * Says whether the active network is connected, callable with a context or on one.
 */
package com.fenrevik.customer.common.extensions

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
fun isConnectedInternet(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}

/**
 * Renamed on the JVM because both functions would otherwise compile to the same static signature.
 */
@JvmName("isContextConnectedInternet")
fun Context.isConnectedInternet(): Boolean = isConnectedInternet(this)
