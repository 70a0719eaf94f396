package com.bravirex.sdk_components.socket

import io.socket.client.IO
import io.socket.client.Manager
import java.net.URI

/**
 * Wraps a Manager so callers get SocketWrapper instances for a query.
 */
internal class SocketManager2 : Manager {
    constructor(
        uri: URI,
        opts: Manager.Options
    ) : super(uri, opts)

    fun createSocket(query: String?): SocketWrapper {
        // Wraps whatever socket() returns for this query; query may be null.
        return SocketWrapper(socket(query))
    }

    class ManagerOptions : IO.Options()
}
