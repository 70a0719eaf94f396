/*
 * Downloads the documents to be signed, stores them as PDF files, stamps each document id with a
 * UTC timestamp and sends the e-sign acceptance. The PDF files go under an "esign" folder in the
 * app data directory, and the path of each saved file is returned to the caller. The acceptance
 * goes through NetManager.processVerification under the E_SIGN verification type, together with
 * the prefetched id held by PrefetchDataHolder.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import prefetch2.PrefetchDataHolder
import network.ApiResult
import app.verification2.StepVerificationResult
import app.input.InputStringValidator
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder
) {
    /**
     * The path is built from the app data directory only on first use, so the Application is not
     * read at construction time.
     */
    private val pdfDirectory: File by lazy { File("${AppFileManager.getDataDir(application)}/esign") }

    suspend fun accept(
        uuid: String,
        idTimestamps: Map<String, String>,
        applicantId: String
    ): StepVerificationResult<String> = netManager.processVerification(
        VerificationType.E_SIGN,
        InputStringValidator()
    ) {
        // This lambda is run by processVerification, and the prefetched id is read at call time.
        eSignApi.accept(
            prefetchDataHolder.getPrefetchedId(),
            uuid,
            idTimestamps,
            applicantId
        )
    }

    fun ensurePdfDirectory() {
        pdfDirectory.mkdirs()
        pdfDirectory.deleteRecursively()
    }

    /**
     * If the url has no "location=" part, substringAfter passes the whole url on. For example,
     * "…?location=abc" sends "abc". A result that is not Success gives null instead of a path.
     */
    suspend fun downloadDoc(docToSign: DocToSign) = mediaDownloadApi.downloadMedia(
        docToSign.url.substringAfter("location=")
    ).let { result ->
        if (result is ApiResult.Success) {
            // createTempFile needs the folder to exist. It adds random characters between the id
            // and ".pdf", and it throws if the id is shorter than three characters.
            pdfDirectory.mkdirs()
            File.createTempFile(docToSign.id, ".pdf", pdfDirectory)
                .also { it.writeBytes(result.data) }
                .path
        } else null
    }

    fun createIdTimestampPair(docToSign: DocToSign): Pair<String, String> {
        val tz: TimeZone = TimeZone.getTimeZone("GMT")
        // The 'Z' is a literal, so the output is only true UTC because the time zone is set to GMT
        // on the next line.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = tz


        return docToSign.id to sdf.format(Date())
    }
}
