/*
 * Declares data-layer accessors grouped by feature: runtime repositories for biometrics, document
 * consent and location updates, and repositories for prefetch, translations, error messages,
 * dynamic input, document upload and hints, selfie, video and voice liveness, email, phone,
 * e-sign, location upload, video KYC and user consent. Each accessor is typed to a single class,
 * so a caller sees the concrete feature type it was given.
 */
package metamap.sdk.di

import com.bravirex.sdk_components.featue_common.consent.ConsentRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import errormessage.ErrorMessageRepository
import location.LocationUpdateRuntimeRepo
import repo.BiometricRuntimeRepo
import repo.DocumentConsentRuntimeRepo
import us.ESignSignatureTouchSignUploadRepo
import repository.VoiceConfig

/**
 * Accessors for the data layer, mostly one repository per feature. Only properties are declared, so
 * instance lifetime is left to the implementation.
 */
internal interface RepositoryComponent {

    /**
     * Runtime repositories such as this one are declared apart from the upload repositories of the
     * same feature further down.
     */
    val biometricRuntimeRepo: BiometricRuntimeRepo
    /**
     * documentConsentRuntimeRepo, locationUpdateRuntimeRepo and eSignSignatureTouchSignUploadRepo
     * are separate types, each reached through its own accessor.
     */
    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo
    /**
     * The prefetch repository is listed here, while CoreComponent exposes the PrefetchDataHolder
     * separately.
     */
    val dataPrefetchRepo: DataPrefetchRepo
    val translationsRepo: TranslationsRepo
    /**
     * Named errorMessageRepo while typed ErrorMessageRepository; the accessor name is shorter than
     * the type.
     */
    val errorMessageRepo: ErrorMessageRepository
    /**
     * This location runtime repository and locationUploadRepository below are two different types,
     * so location code may need both.
     */
    val locationUpdateRuntimeRepo: LocationUpdateRuntimeRepo
    val eSignSignatureTouchSignUploadRepo: ESignSignatureTouchSignUploadRepo
    val dynamicInputRepo: DynamicInputRepository
    val docUploadRepository: DocUploadRepository
    val selfieRepo: SelfieRepo
    val videoLivenessRepo: VideoLivenessRepo
    /**
     * The accessor exposes DefaultEmailVerificationRepository by that exact type name.
     */
    val defaultEmailVerificationRepository: DefaultEmailVerificationRepository
    val phoneVerificationRepo: PhoneVerificationRepo
    val voiceLivenessRepo: VoiceLivenessRepo
    val eSignRepo: ESignRepo
    /**
     * Typed LocationUploadRepository from a domain package, unlike most repositories here, which
     * come from data packages.
     */
    val locationUploadRepository: LocationUploadRepository
    val videoKYCRepo: VideoKYCRepo
    /**
     * This is a use case rather than a repository, although it sits among the repositories.
     */
    val getLocalizedLabelsUseCase: GetLocalizedLabelsUseCase

    /**
     * The property name says user consent, but its type is ConsentRepo from the common consent
     * package.
     */
    val userConsentRepo: ConsentRepo

    /** The digits of the voice-liveness step. */
    val voiceConfig: VoiceConfig

    /**
     * Document hints have their own repository, separate from docUploadRepository.
     */
    val docHintRepository: DocHintRepository
}
