package com.dranebex.ui.utils

import androidx.lifecycle.LiveData

/**
 * Exposes connectivity as LiveData and tells callers when a reconnect is due.
 */
internal interface KusNetworkMonitor {
    fun observeNetworkState(): LiveData<Boolean>
    fun shouldReconnect(currentlyConnected: Boolean): Boolean
}
