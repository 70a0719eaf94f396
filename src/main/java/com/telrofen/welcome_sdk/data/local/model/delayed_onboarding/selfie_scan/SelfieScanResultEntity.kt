/*
 * Holds one selfie scan result with a version, timestamp, active flag, name and optional
 * description; code outside the module must use the public constructor.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

/**
 * Makes the generated copy() internal like the primary constructor, so code outside the module
 * cannot set version through copy().
 */
@kotlin.ConsistentCopyVisibility
data class SelfieScanResultEntity internal constructor(
    val version: Long,
    val timestamp: Long,
    val isActive: Boolean,
    val name: String,
    val description: String?
) {

    // New entities always start with version 0
    constructor(timestamp: Long, isActive: Boolean, name: String, description: String?) :
        this(0L, timestamp, isActive, name, description)
}
