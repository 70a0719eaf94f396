/*
 * Suspends until it can name the transport of the default network, using ConnectivityManager's
 * default-network callback. detectTransports answers at once from cached capabilities when a
 * callback is still registered. Otherwise it registers a fresh callback, whose first capabilities
 * update resumes the waiting coroutine. At most one callback is held at a time, because each
 * registration first unregisters the previous one. Callbacks and coroutine resumes share the
 * mutable fields with no synchronization.
 */
package com.garsatia.core.util.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.garsatia.core.util.logging.AppLogger
import com.garsatia.core.util.permissions.PermissionChecker
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** Affords the ability to detect network transport (Wifi, Cellular, etc.). */
internal class NetworkTypeMonitor(
    private val appContext: Context,
    private val permissionManager: PermissionChecker
) : ConnectivityChecker {

    private val connectivityManager = appContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The registered callback, or null when none is registered. It is the condition for reusing
     * currentCapabilities.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The last capabilities the callback delivered. It is cleared when the network is lost.
     */
    private var currentCapabilities: NetworkCapabilities? = null

    /**
     * Milliseconds from registration to the latest capabilities update. The code records it but
     * never reads it.
     */
    private var callbackDelayMillis: Long = NO_DELAY_MILLIS
    private var requestStartTime: Long = NO_START_TIME_NANOS

    // Obtains the network transport type.
    override suspend fun detectTransports(): Any? {
        return suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                // resolveTransport gives null when the continuation is no longer active or no
                // capabilities are cached. That null makes the code fall back to registering anew.
                if (networkCallback != null) {
                    val result = currentCapabilities?.let {
                        resolveTransport(it, continuation)
                    }
                    if (result == null) {
                        registerNetworkCallback(continuation)
                    }
                } else {
                    registerNetworkCallback(continuation)
                }
            }
            // Cancelling the waiting coroutine also unregisters the callback, so no listener
            // outlives the request.
            continuation.invokeOnCancellation {
                AppLogger.debug(TAG, "Network request was canceled")
                unregisterCallback()
            }
        }
    }

    // Checks the network state permission and registers a default network callback.
    private fun registerNetworkCallback(continuation: CancellableContinuation<Any?>) {
        // Clearing the old callback first keeps a single registration active.
        unregisterCallback()
        networkCallback = createNetworkCallback(continuation)
        requestStartTime = System.currentTimeMillis()
        // Without network-state permission no callback is registered and the caller gets null. The
        // callback object is still stored, though, and a later call would then take the
        // cached-capabilities path.
        if (permissionManager.hasPermission(
                appContext,
                PermissionChecker.Permission.AccessNetworkState()
            )
        ) {
            val callback = networkCallback
            if (null != callback) {
                connectivityManager.registerDefaultNetworkCallback(callback)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }

    // Unregisters a network callback.
    private fun unregisterCallback() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
        networkCallback = null
    }

    // Creates a network callback to observe network transport changes.
    private fun createNetworkCallback(
        continuation: CancellableContinuation<Any?>
    ): ConnectivityManager.NetworkCallback {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // Example: registered at 1000 ms and updated at 1040 ms gives a delay of 40.
                callbackDelayMillis = System.currentTimeMillis() - requestStartTime
                currentCapabilities = networkCapabilities
                // Only the first update resumes the continuation. Later updates find it inactive
                // and just refresh the cache.
                currentCapabilities?.let { resolveTransport(it, continuation) }
            }

            // A lost network does not resume the continuation. A waiting coroutine stays suspended
            // until it is cancelled or the network becomes unavailable.
            override fun onLost(network: Network) {
                currentCapabilities = null
                unregisterCallback()
                super.onLost(network)
            }

            // The isActive check prevents a second resume, which would throw.
            override fun onUnavailable() {
                unregisterCallback()
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                super.onUnavailable()
            }
        }
        return networkCallback
    }

    /**
     * The when checks transports in a fixed order, and the first match wins. A VPN over Wi-Fi
     * reports VPN, because VPN is checked before WIFI. A VPN over cellular reports cellular.
     * Capabilities with none of the listed transports resume with null.
     */
    private fun resolveTransport(
        capabilities: NetworkCapabilities,
        continuation: CancellableContinuation<Any?>
    ) = if (continuation.isActive) {
        val transport: String? = when {
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_BLUETOOTH
            ) -> ConnectivityChecker.Transport.BLUETOOTH.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) -> ConnectivityChecker.Transport.CELLULAR.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            ) -> ConnectivityChecker.Transport.ETHERNET.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_LOWPAN
            ) -> ConnectivityChecker.Transport.LOWPAN.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_USB
            ) -> ConnectivityChecker.Transport.USB.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_VPN
            ) -> ConnectivityChecker.Transport.VPN.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) -> ConnectivityChecker.Transport.WIFI.value
            capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI_AWARE
            ) -> ConnectivityChecker.Transport.WIFI_AWARE.value
            else -> null
        }
        continuation.resume(transport)
    } else {
        null
    }

    companion object {
        /**
         * Falls back to the simple name when the canonical name is null.
         */
        private val TAG = ConnectivityManager::class.java.canonicalName
            ?: ConnectivityManager::class.java.simpleName

        /**
         * Zero serves as the "not yet set" value for both the start time and the delay.
         */
        private const val NO_START_TIME_NANOS = 0L
        private const val NO_DELAY_MILLIS = 0L
    }
}
