package com.fenrevik.customer.common.extensions

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

/** The device's first non-loopback IPv4 address, or "unknown" when it has none (sent with bill payments). */
fun getIpAddress(): String =
    try {
        Collections.list(NetworkInterface.getNetworkInterfaces())
            .flatMap { Collections.list(it.inetAddresses) }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: "unknown"
    } catch (e: Exception) {
        "unknown"
    }
