/*
 * Maps each message name a web page can post to the exact, case-sensitive string the bridge
 * matches against.
 */
package com.bravirex.sdk_components.feature.webcontainer

internal enum class JsToAndroidMessageType(val value: String) {
    HANDSHAKE("Handshake"),
    CLOSE("Close"),
    ERROR("Error"),
    SUCCESS("Success"),
    FAILURE("Failure"),
    SKIP("Skip"),
    INTERRUPT("Interrupt")
}
