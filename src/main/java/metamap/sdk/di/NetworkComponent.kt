/*
 * Declares the network layer an implementation must supply: a Ktor HttpClient plus one API object
 * per feature, covering uploads for documents, selfies, liveness video and voice, video KYC and
 * e-sign signatures, together with email, phone, location, consent, translations, connection
 * checks, initialization, skip, media download and error reporting. Each API is its own accessor,
 * so a caller depends only on the API it uses.
 */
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
import io.ktor.client.HttpClient
import livenessupload.VideoLivenessUploadApi
import selfieupload.SelfieUploadApi
import videokycupload.VideoKycUploadApi
import voiceupload.VoiceLivenessUploadApi
import vu.ESignatureTouchSignImageUploadAPI

internal interface NetworkComponent {
  /**
   * Whether the API objects below share this client depends on the implementation, since each API
   * is exposed as its own property.
   */
  val httpClient: HttpClient

  /**
   * This type comes from the app.upload package, apart from the other document APIs declared
   * below.
   */
  val documentUploadApi: DocumentUploadApi
  val errorApi: ErrorApi
  val selfieApi: SelfieUploadApi
  val videoLivenessApi: VideoLivenessUploadApi
  /**
   * The type is spelled DynamicInputAPI, with capitals, unlike most API types here.
   */
  val dynamicInputApi: DynamicInputAPI

  val locationUploadApi: LocationUploadApi

  val voiceLivenessApi: VoiceLivenessUploadApi

  val emailProcessApi: EmailProcessApi

  /**
   * Document consent upload and custom document upload are two separate APIs from the main
   * document upload API.
   */
  val uploadDocumentConsentApi: UploadDocumentConsentApi
  val customDocUploadApi: CustomDocUploadApi

  val videoKycApi: VideoKycUploadApi

  val eSignApi: ESignApi

  /**
   * Upload of the signature image is a separate type from eSignApi, so e-sign code may need both
   * accessors.
   */
  val eSignSignatureUploadApi: ESignatureTouchSignImageUploadAPI

  val phoneInputApi: PhoneInputApi

  val translationsApi: TranslationsApi


  val connectionApi: ConnectionApi

  val userConsentApi: UserConsentApi

  val initializationApi: InitializationApi

  /**
   * The request manager sits next to the APIs and is exposed by the same component.
   */
  val apiRequestManager: ApiRequestManager

  val skipApi: SkipApi

  val mediaDownloadApi: MediaDownloadApi
}
