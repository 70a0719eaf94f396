package com.garsatia.core.model

import kotlinx.serialization.Serializable

/**
 * An error report of the SDK: its version tag, platform, session and device, and the errors.
 */
@Serializable
data class MobileReportRequest(
    val librarySTag: String,
    val osType: String,
    val sessionId: String?,
    val deviceId: String?,
    var errors: List<MobileError>?
)
