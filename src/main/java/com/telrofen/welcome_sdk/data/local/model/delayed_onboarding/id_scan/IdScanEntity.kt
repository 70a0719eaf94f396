package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

/**
 * An ID captured in delayed mode: the front and back image files, the kind of ID, which sides the
 * flow scans and whether it is a second ID (what DelayedOnboardingHandler records). Stored by IdScanDao.
 */
data class IdScanEntity(
    val id: Long,
    val frontImagePath: String?,
    val backImagePath: String?,
    val idType: String? = null,
    val scanStep: String? = null,
    val isSecondId: Boolean = false
)
