/*
 * Sends uncaught crashes to Sentry through its own Hub. The Hub is built from SentryAndroidOptions
 * that AndroidOptionsInitializer fills in, and it is tagged once with SDK and prefetched session
 * data. The Hub is constructed directly and kept by this object, and report sends each crash as an
 * unhandled, fatal event.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import logging.SdkLogger
import io.sentry.Hub
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import com.bravirex.sdk_components.crash_reporter.sentry.AndroidOptionsInitializer
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism
import prefetch2.PrefetchDataHolder

internal class SentryCrashReporter(application: Application, private val prefetchDataHolder: PrefetchDataHolder) : CrashReporter() {

    private val hub: Hub

    init {
        val options = SentryAndroidOptions()
        options.release = "3.42.9"
        val type = prefetchDataHolder.getConfig()?.sdkType

        // The options must be complete before the Hub is built from them.
        AndroidOptionsInitializer.init(options, application)

        hub = Hub(options)

        hub.setTag("MetamapSdkVersion", SdkLogger.sdkVersion)
        // A null sdkType gives "android", and a value such as "native" gives "android_native".
        hub.setTag("MetamapSdkType", "android${type?.let { "_$it" }.orEmpty()}")
        hub.setTag("Merchant", prefetchDataHolder.getPrefetchedData().tokenData.merchantId)
        hub.setTag("verificationId", prefetchDataHolder.getPrefetchedData().verificationId)
        hub.setTag("clientId", prefetchDataHolder.getPrefetchedData().clientId)
        prefetchDataHolder.getPrefetchedData().flowId?.let {
            hub.setTag("flowId", it)
        }

        // Register the options' integrations with this hub
        options.integrations.forEach { integration ->
            integration.register(hub, options)
        }

    }

    override fun report(thread: Thread, thrown: Throwable) {
        // Set at report time, so the tag names the screen that was current at the crash. It is
        // skipped when no screen is known.
        prefetchDataHolder.getScreenName()?.let {
            hub.setTag("lastScreen", it)
        }
        // Marking the mechanism as unhandled, with this type, lets Sentry show the event as a
        // crash caught by the uncaught exception handler.
        val mechanism = Mechanism(thread)
        mechanism.isHandled = false
        mechanism.type = "UncaughtExceptionHandler"
        val sentryEvent = SentryEvent(ExceptionMechanismException(mechanism, thrown, thread))
        sentryEvent.setLevel(SentryLevel.FATAL)
        hub.captureEvent(sentryEvent)
    }
}
