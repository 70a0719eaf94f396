package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/** An ID captured in delayed mode: the front and back image files. Stored by IdScanDao. */
data class IdScanEntity(
    val id: Long,
    val frontImagePath: String?,
    val backImagePath: String?
)
