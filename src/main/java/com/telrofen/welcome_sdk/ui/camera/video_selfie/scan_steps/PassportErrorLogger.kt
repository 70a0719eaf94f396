/*
 * Forwards any Throwable it receives, as a plain function, to Logger.e.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import logging.Logger

internal object PassportErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.e(throwable)
    }
}
