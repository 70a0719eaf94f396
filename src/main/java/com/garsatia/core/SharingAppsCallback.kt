/*
 * Handles the result of the sharing-apps upload started by GarsatiaSDK.sendSharingApps: on success
 * the SDK's device id wrapper stores its state for this context; on failure the error is only
 * logged.
 */
package com.garsatia.core

import android.content.Context
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.ResponsePayload
import com.garsatia.core.util.logging.AppLogger

internal class SharingAppsCallback(
        val sdk: GarsatiaSDK,
        val context: Context
) : GarsatiaRequestCallback() {

    override fun success(response: Array<ResponsePayload>) {
        AppLogger.debug(GarsatiaSDK.TAG, "***Debug sendSharingAppsToGarsatia successful")
        sdk.deviceIdWrapper.store(context)
    }

    /**
     * Nothing is retried, cleared or reported to the server here.
     */
    override fun failure(error: GarsatiaError) {
        AppLogger.debug(GarsatiaSDK.TAG, "***Debug sendSharingAppsToGarsatia failed with error: ${error.message}")
    }
}
