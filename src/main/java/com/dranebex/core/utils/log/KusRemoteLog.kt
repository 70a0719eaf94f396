/*
 * Reports SDK errors to Sentry once initSentry has configured the client and tagged its scope with
 * organisation, SDK and device details; before that call, logError does nothing.
 */
package com.dranebex.core.utils.log

import android.os.Build
import io.sentry.SentryOptions
import io.sentry.Sentry

internal object KusRemoteLog : KusRemoteLogger {
    private var sentryInitialized: Boolean = false

    internal fun initSentry(key: String, orgName: String?) {
        Sentry.init { options: SentryOptions ->
            options.setDsn("https://$key@SENTRY_ORG_ID.ingest.sentry.io/SENTRY_PROJECT_ID")
        }
        Sentry.configureScope { scope ->
            scope.setTag("org_name", orgName ?: "")
            scope.setTag("sdk_version", "2.10.9")
            scope.setTag("android_version", Build.VERSION.SDK_INT.toString())
            scope.setTag("device_manufacturer", Build.MANUFACTURER)
            scope.setTag("device_model", Build.MODEL)
        }
        sentryInitialized = true
    }

    override fun logError(tag: String, message: String, e: Exception?) {
        if (sentryInitialized) {
            Sentry.setExtra("classname", tag)
            Sentry.setExtra("message", message)
            // The report is a new Throwable built from the exception's message and cause, not the
            // exception object itself.
            Sentry.captureException(Throwable(e?.message, e?.cause))
        }
    }
}
