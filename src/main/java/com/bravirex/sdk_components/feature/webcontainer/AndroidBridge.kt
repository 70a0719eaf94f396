/*
 * Receives messages that a web page's JavaScript posts and routes each known type to the matching
 * WebCallback method. For handshake, error and skip it also records an analytics event tagged with
 * the verification type. Any other string, including Success and Failure, is ignored without a
 * reply.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface
import analytics.Analytics
import payloads.ErrorAnalyticsPayload
import analytics.screen.ScreenEvent
import app.verification.events.SkippedEvent
import app.analytics.WebVerificationEvent

internal class AndroidBridge(private val webCallback: WebVerificationVm.WebCallback, private val verificationType: String) {

    /**
     * WebView runs methods with this annotation on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(messageType: String, payload: String?) {
        when (messageType) {
            JsToAndroidMessageType.HANDSHAKE.value -> {
                webCallback.onHandshake()
                Analytics.track(WebVerificationEvent(verificationType, ScreenEvent()))
            }
            JsToAndroidMessageType.CLOSE.value -> webCallback.onClose()
            JsToAndroidMessageType.INTERRUPT.value -> webCallback.onInterrupt()
            JsToAndroidMessageType.ERROR.value -> {
                webCallback.onError()
                // A null payload becomes the text "null" through toString, and the error code is
                // always 0.
                Analytics.track(WebVerificationEvent(verificationType, ErrorAnalyticsPayload("OTHER", payload.toString(), 0)))
            }
            JsToAndroidMessageType.SKIP.value -> {
                webCallback.onSkip()
                Analytics.track(WebVerificationEvent(verificationType, SkippedEvent()))
            }
        }
    }
}
