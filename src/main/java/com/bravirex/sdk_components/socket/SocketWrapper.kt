/*
 * Thin delegate over one socket.io Socket: connecting, disconnecting, emitting, listener calls and
 * connection status each forward straight to the wrapped socket, with no state of its own.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

internal class SocketWrapper(private val socket: Socket) {
    fun connect() {
        socket.connect()
    }
    fun disconnect() {
        socket.disconnect()
    }
    val isConnected: Boolean get() = socket.connected()
    fun emit(event: String, vararg args: Any?) {
        socket.emit(event, *args)
    }
    fun on(event: String, fn: Emitter.Listener) {
        socket.on(event, fn)
    }
    fun off() {
        socket.off()
    }
}
