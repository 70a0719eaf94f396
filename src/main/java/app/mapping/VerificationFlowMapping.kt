/*
 * Builds the VerificationFlow from the join-room flow response, filling defaults for absent fields
 * and deriving an ordered list of verification steps. toVerificationFlow copies the scalar fields
 * and delegates to toVerificationSteps. That function reads the verification patterns and appends
 * steps in a fixed order: location, one document step per document group, biometrics, phone,
 * email, electronic signature, consent and then video KYC. The list keeps the order in which steps
 * are added, so moving a block changes the order of the steps.
 */
package app.mapping

import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationFlowResponse
import kotlinx.serialization.json.Json

internal fun VerificationFlowResponse.toVerificationFlow(
    json: Json,
    appearanceData: AppearanceData
): VerificationFlow {
    val verificationPatterns = this.verificationPatternsResponse

    return VerificationFlow(
        id = this.id ?: "NONE",
        name = this.name ?: "NONE",
        verificationSteps = this.toVerificationSteps(json),
        denyUploadsFromMobileGallery = this.denyUploadsFromMobileGallery ?: false,
        pinnedCountries = this.pinnedCountries,
        supportedCountries = this.supportedCountries ?: emptyList(),
        logoUrl = this.logoUrl,
        ipValidation = this.ipValidationResponse?.toIpValidation(),
        verificationPatterns = VerificationPatterns(
            brazilCreditCheck = verificationPatterns?.brazilCreditCheck ?: false,
            colombianCreditCheck = verificationPatterns?.colombianCreditCheck ?: false
        ),
        appearanceData = appearanceData
    )
}

internal fun VerificationFlowResponse.toVerificationSteps(json: Json): List<VerificationStep> {
    val steps = mutableListOf<VerificationStep>()
    val verificationPatterns = verificationPatternsResponse
    val locationAccuracyParams = this.locationIntelligenceFlowMetadata

    // A null pattern counts as "none", so the location step needs both a real validation value and
    // location metadata.
    if ((verificationPatterns?.userLocationValidation ?: "none") != "none" && locationAccuracyParams != null) {
        val locationStep = locationAccuracyParams.toLocationIntelligenceStep()
        steps.add(locationStep)
    }

    // Each group becomes one document step, and group numbers run from 0 in list order.
    val groups: List<List<Document>> = toDocumentGroups(json = json)
    var index = 0
    for (group in groups) {
        // all returns true for an empty list, so an empty group counts as custom.
        val isCustomGroup = group.all { it is CustomDoc }
        val inputId = if (isCustomGroup) {
            InputIdType.CUSTOM_DOCUMENT_PHOTO.inputId
        } else {
            InputIdType.DOCUMENT_PHOTO.inputId
        }
        val tags = this.tags ?: emptyList()
        val canBeSkipped = tags.contains("can-skip-document-verification")
        // Custom document groups can never be skipped
        val canStepBeSkipped = if (canBeSkipped) {
            isCustomGroup.not()
        } else {
            false
        }
        val step = DocumentVerificationStep(
            acceptableDocuments = group,
            group = index++,
            isMeritBlockOmitable = canStepBeSkipped,
            inputId = inputId
        )
        steps.add(step)
    }

    // "voice+liveness" adds a voice step and then a selfie video step; any other value, or null,
    // adds no biometry step.
    when (verificationPatterns?.biometrics) {
        "selfie" -> {
            steps.add(
                BiometryUpload(BiometryType.SELFIE, InputIdType.SELFIE_PHOTO.inputId)
            )
        }

        "liveness" -> {
            steps.add(
                BiometryUpload(BiometryType.SELFIE_VIDEO, InputIdType.SELFIE_VIDEO.inputId)
            )
        }

        "voice+liveness" -> {
            steps.add(BiometryUpload(BiometryType.VOICE_LIVENESS, InputIdType.VOICE_VIDEO.inputId))
            steps.add(BiometryUpload(BiometryType.SELFIE_VIDEO, InputIdType.SELFIE_VIDEO.inputId))
        }
    }

    // The first SmsUpload argument is true for the "+optional" values and the second for the
    // "sms_not_needed" values; any other value adds no SMS step.
    when (verificationPatterns?.phoneOwnershipValidation) {
        "sms" -> {
            steps.add(SmsUpload(false, false))
        }

        "sms_not_needed" -> {
            steps.add(SmsUpload(false, true))
        }

        "sms+optional" -> {
            steps.add(SmsUpload(true, false))
        }

        "sms_not_needed+optional" -> {
            steps.add(SmsUpload(true, true))
        }
    }

    val emailOwnershipValidation = verificationPatterns?.emailOwnershipValidation
    // A null pattern set or a null email value is not equal to "none", so the email step is still
    // added. Only "optional" makes it optional, and every step gets a limit of 5 attempts with a
    // cool-down of 30000.
    if (emailOwnershipValidation != "none") {
        val isOptional = emailOwnershipValidation == "optional"

        steps.add(
            EmailVerification(
                optional = isOptional,
                attemptLimit = 5,
                coolDown = 30000
            )
        )
    }
    // The signature step needs both the flag and an electronic signature response; a null response
    // adds nothing.
    if (verificationPatterns?.electronicSignatureDocumentValidation ?: false) {
        val s = this.electronicSignatureResponse
        val step = s?.toElectronicSignatureStep()
        step?.let { steps.add(it) }
    }

    // Either credit check adds the consent step, but its argument is true only for the Brazilian
    // check, so a Colombian-only flow passes false.
    val shouldAddConsentStep = (verificationPatterns?.brazilCreditCheck ?: false)
            || (verificationPatterns?.colombianCreditCheck ?: false)

    if (shouldAddConsentStep) {
        val elem = ConsentVerificationStep(verificationPatterns?.brazilCreditCheck ?: false)
        steps.add(elem)
    }

    val videoAgreement = this.videoAgreement

    // The video KYC step needs isHighAccuracyLocationValidation to be true and a video agreement
    // to be present.
    if (verificationPatterns?.isHighAccuracyLocationValidation == true && videoAgreement != null) {
        val step = videoAgreement.toVideoKycStep()
        steps.add(step)
    }

    return steps
}
