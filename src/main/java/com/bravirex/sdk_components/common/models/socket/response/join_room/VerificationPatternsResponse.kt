/*
 * Kotlinx serialization model for the verification settings in a join-room socket response,
 * mapping hyphenated JSON keys to Kotlin properties whose names often differ, such as
 * brazilCreditCheck.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first six fields have no default, so decoding fails if any key is missing. The last three
 * default to null when absent, so readers must treat null as not sent.
 */
@Serializable
internal data class VerificationPatternsResponse(
    @SerialName("electronic-signature-document-validation")
    val electronicSignatureDocumentValidation: Boolean,

    @SerialName("biometrics")
    val biometrics: String,

    @SerialName("phone-ownership-validation")
    val phoneOwnershipValidation: String,

    @SerialName("email-ownership-validation")
    val emailOwnershipValidation: String,

    @SerialName("credit-brazilian-serasa-validation")
    val brazilCreditCheck: Boolean,

    @SerialName("credit-colombian-transunion-validation")
    val colombianCreditCheck: Boolean,

    @SerialName("ip-validation")
    val userLocationValidation: String? = null,

    @SerialName("high-accuracy")
    val isHighAccuracyLocationValidation: Boolean? = null,

    @SerialName("video-agreement-validation")
    val isVideoKYCPresent: Boolean? = null
)
