package com.dranebex.core.utils.helpers

import android.content.Context

/**
 * The chat SDK's stored values: the device's push token and the tracking token (as JSON). The
 * token saved by setNewDeviceToken is the one later registered and deregistered.
 */
internal class KusSharedPreferences(context: Context) {
    private val preferences =
        context.getSharedPreferences("com.dranebex.core.preferences", Context.MODE_PRIVATE)

    var trackingToken: String?
        get() = preferences.getString(TRACKING_TOKEN, null)
        set(value) = preferences.edit().putString(TRACKING_TOKEN, value).apply()

    fun getNewDeviceToken(): String? = preferences.getString(DEVICE_TOKEN, null)

    fun getCurrentDeviceToken(): String? = getNewDeviceToken()

    fun setNewDeviceToken(token: String) = preferences.edit().putString(DEVICE_TOKEN, token).apply()

    private companion object {
        const val DEVICE_TOKEN = "deviceToken"
        const val TRACKING_TOKEN = "trackingToken"
    }
}
