// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer:homereferrer, not served here).
// The served AppsFlyer SDK calls it from AppsFlyerLib.init (PrivacyPoliciesActivity.appsFlyer) and the JVM
// must load it there. The GetApps store service that answers it is not on this host: every connection is
// answered SERVICE_UNAVAILABLE and no referrer is ever read. Only the members AppsFlyer calls.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(private val context: Context) {

    private var ready = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = ready

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("GetApps referrer service not connected")

    fun endConnection() {
        ready = false
    }

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient(context)
    }

    companion object {
        /** The response code that AppsFlyer's listener reads as SERVICE_UNAVAILABLE. */
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
