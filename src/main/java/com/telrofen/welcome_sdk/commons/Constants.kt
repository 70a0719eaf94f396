package com.telrofen.welcome_sdk.commons

/**
 * The SDK's shared settings. `storedValue` is the value SecurityUtils.setStoredValue keeps; `apiUrl` and
 * `apiKey` are the REST base URL and the key the AuthenticationInterceptor sends (no start of this version sets
 * them).
 */
object Constants {
    @JvmStatic
    var storedValue: String? = null

    /** The SDK's API base URL, which its Retrofit clients read. */
    @JvmStatic
    var apiUrl: String = ""

    /** The host's API key; blank when none is given. */
    @JvmStatic
    var apiKey: String = ""

    /** The value of the SDK's own header on every call (its name is a hidden string); nothing sets it here. */
    @JvmStatic
    var sdkHeaderValue: String = ""

    /** The end-to-end encryption endpoint, when the host gives one; else the API URL is used. */
    @JvmStatic
    var primaryEndpoint: String = ""

    @JvmStatic
    val fallbackEndpoint: String
        get() = apiUrl
}
