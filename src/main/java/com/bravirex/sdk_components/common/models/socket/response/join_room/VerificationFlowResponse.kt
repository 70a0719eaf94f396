/*
 * Holds a verification flow's settings as decoded from JSON by kotlinx.serialization, including
 * nested models for patterns, signature, IP validation, location, video agreement and appearance.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import com.bravirex.sdk_components.common.models.socket.response.join_room.appearance.AppearanceResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property is nullable and defaults to null, so a missing key decodes to null rather than
 * failing. SerialName maps JSON keys such as "_id" and "locationAccuracyParams" onto differently
 * named properties, while customDocumentConfig stays an untyped JsonObject.
 */
@Serializable
internal data class VerificationFlowResponse(

    @SerialName("_id")
    val id: String? = null,

    val name: String? = null,

    val verificationSteps: List<List<String>>? = null,

    @SerialName("verificationPatterns")
    val verificationPatternsResponse: VerificationPatternsResponse? = null,

    @SerialName("electronicSignature")
    val electronicSignatureResponse: ElectronicSignatureResponse? = null,

    val customDocumentConfig: JsonObject? = null,

    val denyUploadsFromMobileGallery: Boolean? = null,

    val supportedCountries: List<String>? = null,

    val pinnedCountries: List<String>? = null,

    val logoUrl: String? = null,

    @SerialName("ipValidation")
    val ipValidationResponse: IpValidationResponse? = null,

    @SerialName("locationAccuracyParams")
    val locationIntelligenceFlowMetadata: LocationAccuracyParams? = null,

    val videoAgreement: VideoAgreementData? = null,

    val tags: List<String>? = null,

    @SerialName("appearance")
    val appearanceResponse: AppearanceResponse? = null

)
