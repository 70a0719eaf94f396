/*
 * Sets up Datadog logging, tracing, crash reports and RUM, attaches Datadog interceptors to OkHttp
 * client builders, and tags events with the current user. Each function returns at once when
 * enableDataDog is false. The user manager is built from AppApplication.context when this file's
 * top-level properties are first initialized, so that context must already be set by then.
 */
package com.fenrevik.customer.common.dataDog

import com.datadog.android.Datadog
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.tracing.TracingInterceptor
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.managers.HugoUserManager
import okhttp3.OkHttpClient

private val hugoUserManagerDataDog = HugoUserManager(AppApplication.context)

/**
 * Only requests to hosts in this list are traced by both interceptors.
 */
val tracedHosts = listOf("customer-app.example")

val enableDataDog = true

fun initDataDog() {
    if (!enableDataDog) return
    val configuration = Configuration.Builder(
        logsEnabled = true,
        tracesEnabled = true,
        crashReportsEnabled = true,
        rumEnabled = true
    )
        .trackInteractions()
        .build()
    // The token and id come from Keys and the environment from DataDogKeys.
    val credentials = Credentials(Keys.datadogToken(), DataDogKeys.env, "customerProductionGms", Keys.datadogId())
    Datadog.initialize(AppApplication.context, credentials, configuration, TrackingConsent.GRANTED)
    // registerIfAbsent keeps any monitor already registered, so a second init call does not
    // replace it.
    GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
}

fun OkHttpClient.Builder.setDataDogInterceptors() {
    if (!enableDataDog) return
    // As an application interceptor, this runs once per call, whatever the redirects or retries.
    addInterceptor(DatadogInterceptor(tracedHosts))
    // As a network interceptor, this runs once for each network request, so redirects and retries
    // give separate traces.
    addNetworkInterceptor(TracingInterceptor(tracedHosts))
    // This replaces any event listener factory set earlier on the same builder.
    eventListenerFactory(DatadogEventListener.Factory())
}

fun setUserInfoDataDog() {
    if (!enableDataDog) return
    // The id, name and email are read when this function runs, so it must run again after the user
    // changes.
    with(hugoUserManagerDataDog) {
        Datadog.setUserInfo(
            id = clientId,
            name = name,
            email = email
        )
    }
}
