package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * A selfie captured in delayed mode: the image file, the face features measured on it, how it was
 * captured, whether the capture is completed and whether its result was processed. Stored by
 * SelfieScanDao (its generated code reads the columns in this order).
 */
data class SelfieScanEntity(
    val id: Long,
    val imagePath: String?,
    val features: Map<String, Float>?,
    val captureType: CaptureType,
    val isCompleted: Boolean,
    val isProcessed: Boolean
)
