/*
 * Maps each supported verification step to the icon and label shown for it in the
 * start-verification list. The companion factory picks the fields from the step's runtime type
 * and, for biometry, from its biometry type. Web steps carry a remote icon URI and a ready
 * translation instead of resource ids. Any step type not listed makes the factory throw, so
 * callers must filter steps before calling it.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.annotation.DrawableRes
import app.resources.DrawableIds
import app.resources.StringResources
import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/**
 * Holds either a drawable and string resource id pair (image, description) or, for web steps only,
 * an icon URI and translation text; the factory leaves the other pair null.
 */
internal data class VerificationStepDescription(
    val verificationStep: VerificationStep,
    @DrawableRes val image: Int? = null,
    val description: Int? = null,
    val imageURI: String? = null,
    val translation: String? = null
) {
    companion object {
        /**
         * The branches are tested in the order written, so a step is matched by the first listed
         * type it belongs to; a VerificationStep that matches none of them throws a plain
         * Exception instead of getting a fallback description.
         */
        fun create(verificationStep: VerificationStep): VerificationStepDescription {
            // The when is used as an expression, so each branch must produce a description or
            // throw; nothing is cached, and each call builds a new instance.
            return when (verificationStep) {
                is DocumentVerificationStep -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    image = DrawableIds.metamap_ic_document_icon,
                    description = StringResources.metamap_label_upload_photos_proving_your_identity
                )

                is BiometryUpload -> when {
                    // Biometry uploads split by biometryType: SELFIE and SELFIE_VIDEO get their
                    // own icon and label, and every other biometry type falls through to the
                    // voice-liveness icon and title.
                    verificationStep.biometryType == BiometryType.SELFIE -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = DrawableIds.metamap_ic_biometric_selfie,
                        description = StringResources.metamap_label_take_a_selfie
                    )

                    verificationStep.biometryType == BiometryType.SELFIE_VIDEO -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = DrawableIds.metamap_ic_biometric_video,
                        description = StringResources.metamap_label_record_a_short_selfie_video
                    )

                    else -> VerificationStepDescription(
                        verificationStep = verificationStep,
                        image = DrawableIds.metamap_ic_biometric_selfie_voice,
                        description = StringResources.metamap_label_voiceliveness_title
                    )
                }

                is ESignVerificationStep -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    image = DrawableIds.metamap_ic_esign,
                    description = StringResources.metamap_label_signature_centerTitle
                )

                is SmsUpload -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    image = DrawableIds.metamap_ic_phone,
                    description = StringResources.metamap_label_sms_check_action
                )

                is EmailVerification -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    image = DrawableIds.metamap_ic_email_verification_step,
                    description = StringResources.metamap_label_email_validation_action
                )

                is WebVerificationStep -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    imageURI = verificationStep.iconURI,
                    translation = verificationStep.translation
                )

                is LocationIntelligenceStep -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    image = DrawableIds.metamap_ic_location_verification_step,
                    description = StringResources.metamap_label_location_validation_action
                )

                is VideoKYCStep -> VerificationStepDescription(
                    verificationStep = verificationStep,
                    image = DrawableIds.metamap_ic_action_video_kyc_verification_step,
                    description = StringResources.metamap_label_record_video
                )

                else -> throw Exception("Unable to parse verification step")
            }
        }
    }
}
