package com.bravirex.sdk_components.common.models.clean

/** What the primary button of an error screen does. */
enum class VerificationErrorAction {
    RETRY,
    CLOSE
}
