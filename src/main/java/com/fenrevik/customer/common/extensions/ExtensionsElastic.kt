/*
 * Reads search settings from RemoteConfig and falls back to fixed defaults when a key yields an
 * empty string.
 */
package com.fenrevik.customer.common.extensions

import com.fenrevik.customer.common.remote_config.RemoteConfig

import org.koin.core.component.KoinApiExtension

@KoinApiExtension
val RemoteConfig.urlSearch: String
    get() = getString("urlSearch").ifEmpty { "https://search-host.example/" }

@KoinApiExtension
fun RemoteConfig.getcharacterForsearch(): Int {
    // A non-numeric value throws NumberFormatException.
    return getString("searchCountCharacter").ifEmpty { "3" }.toInt()
}
