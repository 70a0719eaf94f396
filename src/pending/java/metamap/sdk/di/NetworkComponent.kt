package metamap.sdk.di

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
import app.upload.DocumentUploadApi
import api.EvApi
import api.GvApi
import io.ktor.client.HttpClient
import api.IvApi
import api.KvApi
import api.VuApi

/**
 * Accessors for the HTTP client and the remote APIs. The interface fixes no lifetime, so whether
 * repeated calls return the same instance is up to the implementation.
 */
interface NetworkComponent {
  /**
   * This is a Ktor HttpClient; nothing here states whether the APIs below use this same client.
   */
  fun httpClient(): HttpClient

  fun documentUploadApi(): DocumentUploadApi
  fun errorApi(): ErrorApi
  fun vuApi(): VuApi
  fun kvApi(): KvApi
  internal fun dynamicInputApi(): DynamicInputAPI

  internal fun locationUploadApi(): LocationUploadApi

  fun gvApi(): GvApi

  internal fun emailProcessApi(): EmailProcessApi

  internal fun uploadDocumentConsentApi(): UploadDocumentConsentApi
  internal fun customDocUploadApi(): CustomDocUploadApi

  fun ivApi(): IvApi

  internal fun eSignApi(): ESignApi

  fun evApi(): EvApi

  fun phoneInputApi(): PhoneInputApi

  internal fun translationsApi(): TranslationsApi


  internal fun connectionApi(): ConnectionApi

  internal fun userConsentApi(): UserConsentApi

  internal fun initializationApi(): InitializationApi

  fun apiRequestManager(): ApiRequestManager

  internal fun skipApi(): SkipApi

  fun mediaDownloadApi(): MediaDownloadApi
}
