/*
 * Serializable body pairing the phone upload data with an optional input type string.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class PhoneUploadRequestBody(
    val data: PhoneUploadData? = null,
    val inputType: String? = null
)
