/*
 * Tracks connectivity by registering a network callback when constructed and keeping a list of the
 * networks currently reported available. isConnected becomes true whenever a network appears and
 * false only when the last tracked network is lost. Values are posted, so callbacks from other
 * threads reach observers on the main thread. shouldReconnect is a separate detector of rising
 * edges, fed by the caller with its own connection state.
 */
package com.dranebex.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.utils.log.KusLog

internal class KusNetworkMonitorImpl(context: Context) : KusNetworkMonitor {

    /**
     * Starts as true, so observers see "connected" before any callback arrives.
     */
    private val isConnected = MutableLiveData(true)
    private val availableNetworks = ArrayList<Network>()
    /**
     * Is null until the first shouldReconnect call, so that first call can never return true.
     */
    private var oldNetworkValue: Boolean? = null

    override fun observeNetworkState(): LiveData<Boolean> = isConnected

    override fun shouldReconnect(currentlyConnected: Boolean): Boolean {
        // True only on a false-to-true change. For example, inputs false and then true return
        // false and then true, while true and then true return false both times.
        val shouldReconnect = false == oldNetworkValue && currentlyConnected
        oldNetworkValue = currentlyConnected
        return shouldReconnect
    }

    init {
        val networkStateClient =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkStateClient.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    availableNetworks.add(network)
                    if (availableNetworks.isNotEmpty()) {
                        KusLog.kusLogDebug("Network available $network")
                        isConnected.postValue(true)
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    availableNetworks.remove(network)
                    // With two networks up, losing one leaves the other in the list, so the state
                    // stays connected.
                    if (availableNetworks.isEmpty()) {
                        KusLog.kusLogDebug("Network unavailable $network")
                        isConnected.postValue(false)
                    }
                }
            })
    }
}
