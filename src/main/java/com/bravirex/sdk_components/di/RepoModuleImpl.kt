/*
 * Builds the repository layer of the dependency graph by implementing RepositoryComponent over an
 * Application, a CoreComponent, an AppComponent and a NetworkComponent. Every repository here is a
 * Kotlin lazy property, so nothing is constructed until it is first read, and every later read
 * returns that same instance. Each initializer pulls its collaborators from the three components
 * at that moment. Most of them use an API from the network component plus the app component's
 * netManager. The only link between this module's own properties is that getLocalizedLabelsUseCase
 * reads dynamicInputRepo.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.featue_common.consent.ConsentRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo

import metamap.sdk.di.AppComponent
import metamap.sdk.di.CoreComponent
import metamap.sdk.di.NetworkComponent
import metamap.sdk.di.RepositoryComponent

import repo.BiometricRuntimeRepo
import repo.DocumentConsentRuntimeRepo

import location.LocationUpdateRuntimeRepo
import repository.VoiceConfig

/**
 * The initializers read these four references only when a property is first accessed, so the
 * components must be fully usable by then, not merely when this object is constructed.
 */
internal class RepoModuleImpl(
    val application: Application,
    val toolsModule: CoreComponent,
    val appModule: AppComponent,
    val apiModule: NetworkComponent
) : RepositoryComponent {

    /**
     * Needs only the translations API; unlike most repositories here it gets no netManager.
     */
    override val translationsRepo by lazy {
        TranslationsRepo(apiModule.translationsApi)
    }

    /**
     * The first read also reads toolsModule.countriesRepo, so that repository is resolved as a
     * side effect even if nothing else has asked for it yet.
     */
    override val phoneVerificationRepo by lazy {
        PhoneVerificationRepo(
            appModule.netManager,
            toolsModule.countriesRepo,
            apiModule.phoneInputApi,
            apiModule.skipApi
        )
    }
    override val docHintRepository by lazy {
        DocHintRepository(appModule.netManager, apiModule.skipApi)
    }
    /**
     * The three upload APIs are passed by position, so their order must match the
     * DocUploadRepository constructor.
     */
    override val docUploadRepository by lazy {
        DocUploadRepository(
            appModule.netManager,
            apiModule.documentUploadApi,
            apiModule.customDocUploadApi,
            apiModule.uploadDocumentConsentApi
        )
    }
    override val defaultEmailVerificationRepository by lazy {
        DefaultEmailVerificationRepository(
            appModule.netManager,
            apiModule.emailProcessApi,
            apiModule.skipApi
        )
    }
    /**
     * This is the only repository in this module given the Application itself, and it shares
     * toolsModule.prefetchDataHolder with locationUploadRepository.
     */
    override val eSignRepo by lazy {
        ESignRepo(
            application,
            apiModule.eSignApi,
            appModule.netManager,
            apiModule.mediaDownloadApi,
            toolsModule.prefetchDataHolder
        )
    }

    override val videoLivenessRepo by lazy {
        VideoLivenessRepo(
            appModule.netManager, apiModule.videoLivenessApi
        )
    }
    /**
     * The name is fully qualified because ErrorMessageRepoImpl is not among the imports.
     */
    override val errorMessageRepo by lazy {
        com.bravirex.sdk_components.common.repo.ErrorMessageRepoImpl(apiModule.errorApi)
    }
    override val voiceLivenessRepo by lazy {
        VoiceLivenessRepo(
            appModule.netManager, apiModule.voiceLivenessApi
        )
    }
    /**
     * Takes no dependencies. Each module instance owns its own copy, so any state it keeps lasts
     * as long as this module does.
     */
    override val biometricRuntimeRepo by lazy {
        BiometricRuntimeRepo()
    }
    /**
     * Decodes with the core component's shared parser and has no netManager.
     */
    override val dataPrefetchRepo by lazy {
        DataPrefetchRepo(
            apiModule.initializationApi,
            toolsModule.parser
        )
    }
    override val selfieRepo by lazy {
        SelfieRepo(appModule.netManager, apiModule.selfieApi)
    }
    override val documentConsentRuntimeRepo by lazy {
        DocumentConsentRuntimeRepo()
    }
    /**
     * Receives the same prefetchDataHolder object that eSignRepo gets, not a separate one.
     */
    override val locationUploadRepository by lazy {
        LocationUploadRepository(
            apiModule.locationUploadApi,
            toolsModule.prefetchDataHolder,
            appModule.netManager
        )
    }
    override val locationUpdateRuntimeRepo by lazy {
        LocationUpdateRuntimeRepo()
    }
    override val videoKYCRepo by lazy {
        VideoKYCRepo(appModule.netManager, apiModule.videoKycApi)
    }
    override val eSignSignatureTouchSignUploadRepo by lazy {
        ESignSignatureTouchSignUploadRepoImpl(appModule.netManager, apiModule.eSignSignatureUploadApi)
    }
    override val dynamicInputRepo by lazy {
        DynamicInputRepository(apiModule.dynamicInputApi, appModule.netManager)
    }

    /**
     * VoiceConfig is created with no arguments and cached like the repositories.
     */
    override val voiceConfig by lazy { VoiceConfig() }

    /**
     * Reading this first forces dynamicInputRepo to be created if it does not exist yet, so both
     * properties end up holding one DynamicInputRepository.
     */
    override val getLocalizedLabelsUseCase by lazy {
        GetLocalizedLabelsUseCase(dynamicInputRepo)
    }
    override val userConsentRepo by lazy {
        ConsentRepo(apiModule.userConsentApi)
    }

}
