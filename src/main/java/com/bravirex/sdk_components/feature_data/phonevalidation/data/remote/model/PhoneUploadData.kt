/*
 * Carries optional phone details that PhoneUploadRequestBody nests under its data field.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Fields missing on decoding take their null defaults.
 */
@Serializable
class PhoneUploadData(
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val dialingCode: Int? = null,
    val locale: String? = null,
    val confirmationCode: String? = null
)
