package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class PassportFailureFilter(private val onSuccess: Runnable?) : (ScanResult) -> Boolean {

    override fun invoke(it: ScanResult): Boolean {
        // SUCCESS runs onSuccess yet returns false; only FAILURE, TIMEOUT and CANCELLED return true.
        return when {
            it == ScanResult.SUCCESS -> {
                onSuccess?.run()
                false
            }
            it == ScanResult.FAILURE || it == ScanResult.TIMEOUT || it == ScanResult.CANCELLED -> true
            else -> false
        }
    }
}
