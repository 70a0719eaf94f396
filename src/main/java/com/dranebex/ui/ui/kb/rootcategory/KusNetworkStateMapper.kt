package com.dranebex.ui.ui.kb.rootcategory

/** Maps the network monitor's state to "connected": the monitor already reports it as such. */
internal fun networkStateMapper(): (Boolean) -> Boolean = { isConnected -> isConnected }
