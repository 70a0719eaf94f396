package com.bravirex.sdk_components.socket

import java.net.URI

/**
 * Wraps a Manager so callers get SocketWrapper instances for a query.
 */
internal class SocketManager2 : Manager {
    constructor(
        uri: URI,
        opts: Manager.k_2
    ) : super(uri, opts)

    fun createSocket(query: String?): SocketWrapper {
        // Wraps whatever Y returns for this query; query may be null.
        return SocketWrapper(Y(query))
    }

    class ManagerOptions : Manager.k_2()
}
