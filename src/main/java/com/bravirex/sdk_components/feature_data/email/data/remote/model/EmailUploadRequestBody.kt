/*
 * Serializable request wrapper pairing an optional EmailUploadData payload with an optional input
 * type string.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
internal class EmailUploadRequestBody(
    val data: EmailUploadData? = null,
    val inputType: String? = null
)
