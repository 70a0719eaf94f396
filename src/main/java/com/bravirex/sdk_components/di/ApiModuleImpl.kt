/*
 * Builds the network layer around one ApiRequestManager, made from the core component's prefetch
 * data holder, URL manager and device info. Every API class here is constructed with that
 * manager's HTTP client. Each API is a lazy property, so nothing is created until it is first
 * read. Reading any API forces httpClient, which in turn forces apiRequestManager. Many upload
 * APIs also take the URL manager, and the initialization API additionally takes the parser.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import app.upload.DocumentUploadApi
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.api.UserConsentApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.repo.ErrorApi
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputAPI
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import livenessupload.VideoLivenessUploadApi
import metamap.sdk.di.CoreComponent
import metamap.sdk.di.NetworkComponent
import selfieupload.SelfieUploadApi
import videokycupload.VideoKycUploadApi
import voiceupload.VoiceLivenessUploadApi
import vu.ESignatureTouchSignImageUploadAPI

/**
 * Every API shares the one Ktor client of apiRequestManager; each is built on first read.
 */
internal class ApiModuleImpl(
    private val application: Application,
    private val toolsModule: CoreComponent
) : NetworkComponent {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * manager and therefore one client.
     */
    override val apiRequestManager by lazy {
        ApiRequestManager(toolsModule.prefetchDataHolder, toolsModule.urlManager, toolsModule.deviceInfo)
    }
    /**
     * Every API below receives this same client instance, so they all share whatever configuration
     * the manager gave it.
     */
    override val httpClient by lazy { apiRequestManager.client }

    /**
     * Construction order does not matter across these properties, because each one depends only on
     * httpClient and toolsModule.
     */
    override val documentUploadApi by lazy { DocumentUploadApi(httpClient, toolsModule.urlManager) }
    override val errorApi by lazy { ErrorApi(httpClient) }
    override val selfieApi by lazy { SelfieUploadApi(httpClient, toolsModule.urlManager) }
    override val videoLivenessApi by lazy { VideoLivenessUploadApi(httpClient, toolsModule.urlManager) }
    override val dynamicInputApi by lazy { DynamicInputAPI(httpClient) }
    override val locationUploadApi by lazy { LocationUploadApi(httpClient) }
    override val voiceLivenessApi by lazy { VoiceLivenessUploadApi(httpClient, toolsModule.urlManager) }
    override val emailProcessApi by lazy { EmailProcessApi(httpClient) }
    override val uploadDocumentConsentApi by lazy { UploadDocumentConsentApi(httpClient) }
    override val customDocUploadApi by lazy { CustomDocUploadApi(httpClient, toolsModule.urlManager) }
    override val videoKycApi by lazy { VideoKycUploadApi(httpClient, toolsModule.urlManager) }
    override val eSignApi by lazy { ESignApi(httpClient) }
    override val eSignSignatureUploadApi by lazy { ESignatureTouchSignImageUploadAPI(httpClient, toolsModule.urlManager) }
    override val phoneInputApi by lazy { PhoneInputApi(httpClient) }
    override val translationsApi by lazy { TranslationsApi(httpClient, toolsModule.urlManager) }
    override val connectionApi by lazy { ConnectionApi(httpClient) }
    override val userConsentApi by lazy { UserConsentApi(httpClient) }
    /**
     * This is the only API built with toolsModule.parser in addition to the client.
     */
    override val initializationApi by lazy { InitializationApi(httpClient, toolsModule.parser) }
    override val skipApi by lazy { SkipApi(httpClient) }
    /**
     * Each property is built once on first access and then reused for the lifetime of this module
     * instance.
     */
    override val mediaDownloadApi by lazy { MediaDownloadApi(httpClient, toolsModule.urlManager) }
}
