/*
 * WorkflowMapper turns one workflow node from the server into a configured SDK module, or null
 * when the node's key is not one it handles. toModule reads the node's module key, matches it
 * against Modules constant names and hands off to a private builder function or calls a
 * constructor directly. Most builder functions fetch the node's WorkflowModuleConfiguration and,
 * only if it is present, copy its fields onto the module's Builder before calling build(). When
 * the configuration is absent, the Builder's own defaults stay in place. The object holds no
 * state, so calls are independent and need no set order.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

object WorkflowMapper {
    /**
     * Makes toModule callable from Java as a static method on WorkflowMapper, so Java callers do
     * not need to go through INSTANCE.
     */
    @JvmStatic
    fun toModule(workflowNode: ResponseWorkflowNode): BaseModule? {
        // Matching is a plain string equality against enum constant names, so it is
        // case-sensitive: a key of "SELFIE" reaches buildSelfieScan, while "selfie" falls through
        // to the else branch and yields null.
        val type = workflowNode.module.key
        return when {
            // This subjectless when tests its branches top to bottom and takes the first match.
            // Because enum names are distinct, at most one branch can match a given key.
            type == Modules.USER_CONSENT.name -> userConsentFor(workflowNode)
            type == Modules.ML_CONSENT.name -> buildMachineLearningConsent(workflowNode)
            // Some branches, like this one, construct the module directly and never read the
            // node's configuration, so any settings the server sends for these keys are ignored
            // here.
            type == Modules.NAME_CAPTURE.name -> Name()
            type == Modules.PHONE.name -> buildPhone(workflowNode)
            type == Modules.EMAIL.name -> emailFor(workflowNode)
            type == Modules.ID_CAPTURE.name -> buildIdScan(workflowNode)
            type == Modules.ID.name -> buildProcessId(workflowNode)
            type == Modules.NFC_SCAN.name -> buildNfcScan(workflowNode)
            type == Modules.SELFIE.name -> buildSelfieScan(workflowNode)
            type == Modules.FACE_MATCH.name -> buildFaceMatch(workflowNode)
            type == Modules.GEOLOCATION.name -> Geolocation()
            type == Modules.INCODE_WATCHLIST.name -> CustomWatchlist()
            type == Modules.WATCHLIST.name -> GlobalWatchlist()
            // DOCUMENT_CAPTURE and ADDRESS both produce a DocumentScan. The two differ only in the
            // fixed document type set by their builder functions.
            type == Modules.DOCUMENT_CAPTURE.name -> buildOtherDocumentScan()
            type == Modules.ADDRESS.name -> buildAddressDocumentScan()
            type == Modules.AE_SIGNATURE.name -> buildAes(workflowNode)
            type == Modules.SIGNATURE.name -> Signature.Builder().build()
            type == Modules.CURP_VALIDATION.name -> CurpValidation.Builder().build()
            type == Modules.ID_OCR.name -> buildIdInfo(workflowNode)
            type == Modules.GOVT_VALIDATION.name -> buildGovernmentValidation(workflowNode)
            // The provisioning key reuses the same builder as GOVT_VALIDATION, so both keys give
            // an identical GovernmentValidation for the same configuration.
            type == Modules.GOVT_VALIDATION_PROVISIONING.name -> buildGovernmentValidation(workflowNode)
            type == Modules.ANTIFRAUD.name -> Antifraud()
            type == Modules.EKYB.name -> buildEkyb(workflowNode)
            // The EXTERNAL_VERIFICATION key produces an EKYC module, even though its key name
            // differs from the module class name.
            type == Modules.EXTERNAL_VERIFICATION.name -> buildEkyc(workflowNode)
            type == Modules.CONFERENCE.name -> Conference.Builder().build()
            type == Modules.VIDEO_ONBOARDING.name -> buildVideoSelfie(workflowNode)
            type == Modules.DYNAMIC_FORMS.name -> buildDynamicForms(workflowNode)
            else -> null
        }
    }

    /**
     * Shows the pattern most builders here follow: create a Builder, read the optional
     * configuration, apply fields only when it is non-null, then build.
     */
    private fun userConsentFor(workflowNode: ResponseWorkflowNode): UserConsent {
        val builder = UserConsent.Builder()
        // The result is nullable, and the ?.run block below runs only when a configuration came
        // with the node. Without one, the title and content stay at the Builder defaults.
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        // Inside run the configuration is also the receiver, so the explicit configuration prefix
        // and bare names such as rank elsewhere both read the same object.
        configuration?.run {
            builder.setTitle(configuration.title)
            builder.setContent(configuration.content)
        }
        return builder.build()
    }

    /**
     * Email carries only the OTP flag from the configuration, the same single field that
     * buildPhone copies.
     */
    private fun emailFor(workflowNode: ResponseWorkflowNode): Email {
        val builder = Email.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setOtpVerificationEnabled(configuration.isOtpVerificationEnabled)
        }
        return builder.build()
    }

    private fun buildPhone(workflowNode: ResponseWorkflowNode): Phone {
        val builder = Phone.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setOtpVerificationEnabled(configuration.isOtpVerificationEnabled)
        }
        return builder.build()
    }

    /**
     * Takes no node input, so every DOCUMENT_CAPTURE node yields the same DocumentScan, whatever
     * the server configured.
     */
    private fun buildOtherDocumentScan(): DocumentScan {
        val builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        return builder.build()
    }

    private fun buildAddressDocumentScan(): DocumentScan {
        val builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        return builder.build()
    }

    /**
     * Copies tutorials, document type, frame streaming, timeout, attempts and rank onto the ID
     * scan builder, in that order.
     */
    private fun buildIdScan(workflowNode: ResponseWorkflowNode): IdScan {
        val builder = IdScan.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setShowIdTutorials(configuration.showIdTutorials)
            // The allowed ID type is worked out from two flags by idTypeOf. A null result is still
            // passed to the builder.
            builder.setIdType(idTypeOf(configuration.hasIdCard(), configuration.hasPassport()))
            builder.setStreamFramesEnabled(configuration.isStreamFramesEnabled)
            builder.setAutoCaptureTimeout(configuration.autoCaptureTimeout)
            builder.setCaptureAttempts(configuration.captureAttempts)
            // rank is read from the configuration receiver. Only SECONDARY switches the category
            // to SECOND, and any other rank leaves the Builder's default category.
            if(rank == IdRank.SECONDARY) builder.setIdCategory(IdCategory.SECOND)
        }
        return builder.build()
    }

    // Both or neither document kinds allowed: no fixed ID type
    private fun idTypeOf(hasId: Boolean, hasPassport: Boolean): IdScan.IdType? {
        if (hasId && hasPassport) return null
        // For example, hasId = true with hasPassport = false gives ID, and hasId = false with
        // hasPassport = true gives PASSPORT.
        if (hasId) return IdScan.IdType.ID
        return if (hasPassport) IdScan.IdType.PASSPORT else null
    }

    /**
     * Copies the editable OCR flag and applies the same secondary-rank rule as buildIdScan.
     */
    private fun buildIdInfo(workflowNode: ResponseWorkflowNode): IdInfo {
        val builder = IdInfo.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setEditableOcr(configuration.isEditableOcr)
            if(rank == IdRank.SECONDARY) builder.setIdCategory(IdCategory.SECOND)
        }
        return builder.build()
    }

    /**
     * The only setting taken from the configuration here is the ID category, set to SECOND when
     * the rank is SECONDARY.
     */
    private fun buildProcessId(workflowNode: ResponseWorkflowNode): ProcessId {
        val builder = ProcessId.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            if(rank == IdRank.SECONDARY) builder.setIdCategory(IdCategory.SECOND)
        }
        return builder.build()
    }

    /**
     * Copies the match type and the animation flag, then applies the secondary-rank category rule.
     */
    private fun buildFaceMatch(workflowNode: ResponseWorkflowNode): FaceMatch {
        val builder = FaceMatch.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setMatchType(configuration.faceMatchType)
            builder.setFaceMatchAnimationEnabled(configuration.isFaceMatchAnimationEnabled)
            if(rank == IdRank.SECONDARY) builder.setIdCategory(IdCategory.SECOND)
        }
        return builder.build()
    }

    private fun buildSelfieScan(workflowNode: ResponseWorkflowNode): SelfieScan {
        val builder = SelfieScan.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setShowTutorials(configuration.isShowTutorials)
            builder.setLensesCheckEnabled(configuration.isLensesCheckEnabled)
            builder.setMaskCheckEnabled(configuration.isMaskCheckEnabled)
            // Frame streaming here comes from isStreamFramesAllowed, a different field from the
            // isStreamFramesEnabled that buildIdScan uses. The timeout and attempts below likewise
            // come from selfie-prefixed fields.
            builder.setStreamFramesEnabled(configuration.isStreamFramesAllowed)
            builder.setAutoCaptureTimeout(configuration.selfieAutoCaptureTimeout)
            builder.setCaptureAttempts(configuration.selfieCaptureAttempts)
            // The setter takes no argument, so it is called only when the flag is true. A false
            // flag leaves the Builder default untouched.
            if (configuration.isAssistedOnboardingEnabled) builder.setAssistedOnboardingEnabled()
        }
        return builder.build()
    }

    /**
     * Copies three NFC options directly. With no configuration, all three keep the Builder
     * defaults.
     */
    private fun buildNfcScan(workflowNode: ResponseWorkflowNode): NfcScan {
        val builder = NfcScan.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setProcessNfcData(configuration.processNfcData)
            builder.setShowNfcSymbolConfirmationScreen(configuration.showNfcSymbolConfirmation)
            builder.setShowInitialDataConfirmationScreen(configuration.showInitialDataConfirmation)
        }
        return builder.build()
    }

    /**
     * Shared by both government validation keys. Only the skip-animation flag is copied.
     */
    private fun buildGovernmentValidation(workflowNode: ResponseWorkflowNode): GovernmentValidation {
        val builder = GovernmentValidation.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setSkipAnimation(configuration.isSkipAnimation)
        }
        return builder.build()
    }

    /**
     * Copies the download and upload flags for the AE signature module.
     */
    private fun buildAes(workflowNode: ResponseWorkflowNode): AES {
        val builder = AES.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setDownloadDocument(configuration.downloadDocument)
            builder.setUploadDocument(configuration.uploadDocument)
        }
        return builder.build()
    }

    /**
     * Copies the consent type. Without a configuration, the Builder's default consent type
     * applies.
     */
    private fun buildMachineLearningConsent(workflowNode: ResponseWorkflowNode): MachineLearningConsent {
        val builder = MachineLearningConsent.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setConsentType(configuration.consentType)
        }
        return builder.build()
    }

    /**
     * Copies which business fields to show: address, business name and tax ID.
     */
    private fun buildEkyb(workflowNode: ResponseWorkflowNode): EKYB {
        val builder = EKYB.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setShowAddress(configuration.showAddress)
            builder.setShowBusinessName(configuration.showBusinessName)
            builder.setShowTaxId(configuration.showTaxId)
        }
        return builder.build()
    }

    /**
     * Copies each verification flag together with its source setting where one exists: name,
     * address and date of birth have sources, while email, phone, tax ID and nationality have only
     * flags.
     */
    private fun buildEkyc(workflowNode: ResponseWorkflowNode): EKYC {
        val builder = EKYC.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setVerifyName(configuration.verifyName)
            builder.setNameSource(configuration.nameSource)
            builder.setVerifyEmail(configuration.verifyEmail)
            builder.setVerifyAddress(configuration.verifyAddress)
            builder.setAddressSource(configuration.addressSource)
            builder.setVerifyPhone(configuration.verifyPhone)
            builder.setVerifyTaxId(configuration.verifyTaxId)
            builder.setVerifyDateOfBirth(configuration.verifyDateOfBirth)
            builder.setDateOfBirthSource(configuration.dateOfBirthSource)
            builder.setVerifyNationality(configuration.verifyNationality)
        }
        return builder.build()
    }

    /**
     * The bare names in this block resolve against the configuration receiver, the same object
     * referred to explicitly on the selfie-mode line.
     */
    private fun buildVideoSelfie(workflowNode: ResponseWorkflowNode): VideoSelfie {
        val builder = VideoSelfie.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        configuration?.run {
            builder.setShowTutorials(showVideoTutorials)
            builder.setLivenessEnabled(isLivenessEnabled)
            builder.setIdScanEnabled(isIdScanEnabled)
            builder.setDocumentScanEnabled(isDocumentScanEnabled)
            builder.setVoiceConsentEnabled(isVoiceConsentEnabled)
            // Random questions are turned on only for a positive count. For example, a count of 3
            // enables them with 3 questions, while 0 or a negative count calls neither setter.
            if (randomQuestionsCount > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(randomQuestionsCount)
            }
            // The selfie mode is set to FACE_MATCH only when the flag is true. Otherwise the
            // Builder's default mode is kept.
            if (configuration.isFaceMatchSelfie) builder.setSelfieMode(
                VideoSelfie.SelfieMode.FACE_MATCH)
        }
        return builder.build()
    }

    private fun buildDynamicForms(workflowNode: ResponseWorkflowNode): DynamicForms {
        val builder = DynamicForms.Builder()
        val configuration = workflowNode.getWorkflowConfiguration<WorkflowModuleConfiguration>()
        // The screens come from the configuration's dynamicScreens. Without a configuration, this
        // function adds no screens before build.
        configuration?.run { builder.addScreens(dynamicScreens) }
        return builder.build()
    }
}
