package com.telrofen.welcome_sdk.commons

/**
 * The SDK's shared settings. `storedValue` is the value SecurityUtils.setStoredValue keeps.
 */
object Constants {
    @JvmStatic
    var storedValue: String? = null
}
