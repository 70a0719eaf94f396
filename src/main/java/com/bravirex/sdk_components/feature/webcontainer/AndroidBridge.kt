package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface
import analytics.track
import stepevents.ErrorEvent
import stepevents.ScreenEvent
import stepevents.SkipEvent
import webevents.WebVerificationEvent

internal class AndroidBridge(private val webCallback: WebVerificationVm.WebCallback, private val verificationType: String) {

    /**
     * Called from page JavaScript; message types not matched below are ignored.
     */
    @JavascriptInterface
    fun postMessage(messageType: String, payload: String?) {
        when (messageType) {
            JsToAndroidMessageType.HANDSHAKE.value -> {
                webCallback.onHandshake()
                track(WebVerificationEvent(verificationType, ScreenEvent()))
            }
            JsToAndroidMessageType.CLOSE.value -> webCallback.onClose()
            JsToAndroidMessageType.INTERRUPT.value -> webCallback.onInterrupt()
            JsToAndroidMessageType.ERROR.value -> {
                webCallback.onError()
                // A null payload is reported as the text "null".
                track(WebVerificationEvent(verificationType, ErrorEvent("OTHER", payload.toString(), 0)))
            }
            JsToAndroidMessageType.SKIP.value -> {
                webCallback.onSkip()
                track(WebVerificationEvent(verificationType, SkipEvent()))
            }
        }
    }
}
