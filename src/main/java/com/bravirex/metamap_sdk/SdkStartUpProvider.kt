/*
 * At application start, sets the logger version and registers activity lifecycle callbacks that
 * bring SdkModules up when a verification activity is created and release them when verification
 * finishes.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import app.verification.lifecycle.VerificationActivityLifecycleCallbacks
import logging.SdkLogger
import sdk.init.AppInitProvider
import sdk.init.SdkModules

internal class SdkStartUpProvider : AppInitProvider() {

    override fun initApplication(application: Application) {
        SdkLogger.setVersion("3.42.9")
        // Unregistering first keeps the same callback object from being registered twice if
        // initApplication runs again.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // setDataDirectorySuffix exists only from API 28. A per-process suffix keeps WebView data
        // directories separate between processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }
    }

    val lifecycleCallbacks = object : VerificationActivityLifecycleCallbacks() {
        override fun onVerificationActivityCreated() {
            SdkModules.init(context as Application)
        }

        override fun onVerificationFinished() {
            SdkModules.release()
        }
    }
}
