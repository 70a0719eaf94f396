package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * Because the class is sealed, a `when` over its subclasses can be exhaustive. Adding a subclass
 * makes those `when` expressions fail to compile until the new case is handled.
 */
sealed class ModuleConfiguration {
    class IdCaptureConfiguration(
            val enableBack: Boolean,
            private val enableId: Boolean,
            private val enablePassport: Boolean,
            private val showInstruction: Boolean,
            val enableFront: Boolean,
            private val manualCapture: Boolean,
            private val manualEdit: Boolean,
            val maxTryCount: Int,
            val maxRetryCount: Int,
            val enableAutocapture: Boolean
    ) : ModuleConfiguration() {
        // No single type when both or neither document kinds are enabled.
        fun idType(): IdScan.IdType? = if (enableId && enablePassport) {
            // This branch must stay first. If the single-flag checks ran before it, having both
            // kinds enabled would return ID instead of null.
            null
        } else if (enableId) {
            IdScan.IdType.ID
        } else if (enablePassport) {
            IdScan.IdType.PASSPORT
        } else {
            null
        }
    }

    class FaceMatchConfiguration(
            val matchIdWithSelfie: FaceMatch.MatchType,
            val enableSelfie: Boolean,
            private val idRankMatch: IdRank
    ) : ModuleConfiguration()

    class GovtValidationConfiguration(
            private val enableGovt: Boolean,
            val isMock: Boolean
    ) : ModuleConfiguration()

    class EKYBConfiguration(
            private val skipPhotos: EKYCFieldSource,
            private val showStartModal: EKYCFieldSource,
            val allowReupload: Boolean,
            val allowManualReview: Boolean,
            val enableEkyb: Boolean,
            private val showEndModal: EKYCFieldSource
    ) : ModuleConfiguration()

    class EKYCConfiguration(
            val enableEkyc: Boolean,
            val showX: EKYC.DataInputSource,
            val showTutorial: Boolean,
            private val isLiveness: EKYC.DataInputSource,
            val recordVideo: Boolean,
            val enableBack: EKYC.DataInputSource,
            val maxLikeness: Boolean,
            private val minLikeness: EKYC.DataInputSource,
            val tryLimit: Boolean,
            private val maxTryCount: EKYC.DataInputSource,
            val learnMode: Boolean,
            val maxRetryCount: EKYC.DataInputSource,
            val enableMic: Boolean,
            private val previewVideo: EKYC.DataInputSource
    ) : ModuleConfiguration()

    class EmailConfiguration(
            val enableEmail: Boolean,
            private val resultId: Int
    ) : ModuleConfiguration()

    class FinishGPTConfiguration(
            val finishProcess: String
    ) : ModuleConfiguration()

    /**
     * A single shared instance with no fields, so it can be matched by identity. It carries no
     * settings.
     */
    object EmptyConfiguration : ModuleConfiguration()

    /**
     * This empty companion gives extension functions and properties a `ModuleConfiguration.`
     * receiver to attach to.
     */
    companion object
}
