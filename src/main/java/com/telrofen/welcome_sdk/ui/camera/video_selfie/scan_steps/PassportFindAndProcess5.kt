package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class PassportFindAndProcess5(private val act4: Runnable?) : (ScanResult) -> Boolean {

    override fun invoke(it: ScanResult): Boolean {
        // SUCCESS runs act4 yet returns false; only FAILURE, TIMEOUT and CANCELLED return true.
        return when {
            it == ScanResult.SUCCESS -> {
                act4?.run()
                false
            }
            it == ScanResult.FAILURE || it == ScanResult.TIMEOUT || it == ScanResult.CANCELLED -> true
            else -> false
        }
    }
}
