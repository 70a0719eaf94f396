/*
 * Supplies a dismiss callback that ignores every call and does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

private object PreviewCaptureIntroScreenDismiss : (() -> Unit) {

    override fun invoke() {
        /* no op */
    }
}
