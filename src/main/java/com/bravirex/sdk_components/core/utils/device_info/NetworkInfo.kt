/*
 * Answers whether the active network uses cellular or Wi-Fi transport.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

internal class NetworkInfo(
    application: Application,
) {

    private val connectivityManagerLazy by lazy { ContextCompat.getSystemService(application, ConnectivityManager::class.java) }

    fun getConnectivityManager() = connectivityManagerLazy

    fun isCellularConnected(): Boolean =
        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

    fun isWifiConnected(): Boolean =
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    /**
     * Returns false when the connectivity service is unavailable or no capabilities are reported
     * for the active network, as when offline. A network with several transports can answer true
     * for more than one type.
     */
    fun hasTransport(type: Int): Boolean {
        val cm = getConnectivityManager() ?: return false
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        return capabilities?.hasTransport(type) ?: false
    }
}
