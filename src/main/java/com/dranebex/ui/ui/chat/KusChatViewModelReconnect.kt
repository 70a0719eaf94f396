/*
 * Turns each connectivity value into a one-shot event whose payload is the network monitor's
 * decision on whether to reconnect.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import androidx.arch.core.util.Function

internal class KusChatViewModelReconnect constructor(private val networkMonitor: KusNetworkMonitor) :
    Function<Boolean, KusEvent<Boolean>> {

    override fun apply(isConnected: Boolean): KusEvent<Boolean> = KusEvent(networkMonitor.shouldReconnect(isConnected))
}
