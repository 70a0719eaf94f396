/*
 * Deserializes a created verification, mapping JSON "identity" to identityId and "error" to
 * errorMessage, and derives values from the input whose id matches a VerificationType.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateVerificationResponse(

    val id: String? = null,

    @SerialName(value = "identity")
    val identityId: String? = null,

    val inputs: List<CreateVerificationInputResponse>? = null,

    @SerialName(value = "error")
    val errorMessage: String? = null
) {
    /**
     * Only the first matching input counts; a missing inputs list, input, data object or consents
     * list gives an empty list, never null.
     */
    val additionalConsents: List<Consent>
        get() = inputs
            ?.find { inputResponse ->
                inputResponse.id == VerificationType.ADDITIONAL_CONSENT.id
            }
            ?.createVerificationInputDataResponse
            ?.consents ?: listOf()

    /**
     * Unlike additionalConsents, this returns null when any link in the chain is absent.
     */
    val voiceLivenessData: String?
        get() = inputs
            ?.find { inputResponse ->
                inputResponse.id == VerificationType.VOICE_LIVENESS.id
            }
            ?.createVerificationInputDataResponse
            ?.text
}
