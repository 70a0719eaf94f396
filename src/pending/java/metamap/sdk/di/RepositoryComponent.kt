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
import repository.ErrorMessageRepository
import repository.UsRepo
import repository.UsRepoSecondary
import repository.UsRepoTertiary
import repository.YuRepo

/**
 * Accessors for the data layer, mostly one repository per feature. Only functions are declared, so
 * instance lifetime is left to the implementation.
 */
interface RepositoryComponent {

    fun yuRepo(): YuRepo
    /**
     * usRepo, usRepoSecondary and usRepoTertiary are separate types, each reached through its own
     * accessor.
     */
    fun usRepo(): UsRepo
    fun dataPrefetchRepo(): DataPrefetchRepo
    fun translationsRepo(): TranslationsRepo
    fun errorMessageRepository(): ErrorMessageRepository
    fun usRepoSecondary(): UsRepoSecondary
    fun usRepoTertiary(): UsRepoTertiary
    internal fun dynamicInputRepository(): DynamicInputRepository
    internal fun docUploadRepository(): DocUploadRepository
    internal fun selfieRepo(): SelfieRepo
    internal fun videoLivenessRepo(): VideoLivenessRepo
    internal fun emailVerificationRepository(): DefaultEmailVerificationRepository
    fun phoneVerificationRepo(): PhoneVerificationRepo
    internal fun voiceLivenessRepo(): VoiceLivenessRepo
    internal fun eSignRepo(): ESignRepo
    internal fun locationUploadRepository(): LocationUploadRepository
    internal fun videoKYCRepo(): VideoKYCRepo
    /**
     * This returns a use case rather than a repository, although it sits among the repositories.
     */
    internal fun localizedLabelsUseCase(): GetLocalizedLabelsUseCase

    fun consentRepo(): ConsentRepo

    internal fun docHintRepository(): DocHintRepository
}
