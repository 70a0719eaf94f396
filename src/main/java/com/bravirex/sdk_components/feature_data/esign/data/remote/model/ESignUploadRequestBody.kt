/*
 * Serializable top-level request body that nests the acceptance payload under the data key.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
class ESignUploadRequestBody(
    val data: ESignData? = null,
)
