package com.bravirex.sdk_components.socket

/**
 * Every method only forwards to the wrapped socket; this class holds no state of its own.
 */
internal class SocketWrapper(private val socket: Socket) {
    fun connect() {
        socket.K()
    }
    fun disconnect() {
        socket.x()
    }
    val isConnected: Boolean get() = socket.y()
    fun emit(event: String, vararg args: Any?) {
        socket.a(event, *args)
    }
    fun on(event: String, fn: b_2.a_2) {
        socket.e(event, fn)
    }
    fun off() {
        socket.b()
    }
}
