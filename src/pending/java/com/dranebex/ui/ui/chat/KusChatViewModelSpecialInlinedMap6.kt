package com.dranebex.ui.ui.chat

import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import r.a_2

internal class KusChatViewModelSpecialInlinedMap6 constructor(private val networkMonitor: KusNetworkMonitor) :
    a_2<Boolean, KusEvent<Boolean>> {

    /**
     * For every connectivity value, networkMonitor decides whether to reconnect, wrapped as an
     * event.
     */
    override fun apply(isConnected: Boolean): KusEvent<Boolean> = KusEvent(networkMonitor.shouldReconnect(isConnected))
}
