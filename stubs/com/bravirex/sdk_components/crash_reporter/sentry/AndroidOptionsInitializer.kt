// Stand-in for the SDK's embedded copy of Sentry's Android options initializer (not public in the
// served io.sentry:sentry-android-core): the SDK's own crash-report project (its DSN) is the maker's
// service and not had here. It reads the DSN from the host's manifest meta-data "io.sentry.dsn", as
// Sentry's own initializer does; without one it points the options at this machine and turns them off.
package com.bravirex.sdk_components.crash_reporter.sentry

import android.content.Context
import android.content.pm.PackageManager
import io.sentry.android.core.SentryAndroidOptions

internal object AndroidOptionsInitializer {
    private const val DSN_KEY = "io.sentry.dsn"
    private const val LOCAL_DSN = "http://public@localhost/0"

    fun init(options: SentryAndroidOptions, context: Context) {
        val metaData = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        }.getOrNull()
        val dsn = metaData?.getString(DSN_KEY)
        options.dsn = dsn ?: LOCAL_DSN
        options.isEnabled = dsn != null
    }
}
