package payloads

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import com.bravirex.sdk_components.analytics.events.uploadState.FailedData
import kotlinx.serialization.serializer

/** Upload state of a failed upload: the error code, its message and the retry count. */
internal class ErrorAnalyticsPayload(
    private val errorCode: String,
    private val errorMessage: String?,
    private val retryCount: Int
) : ComplexUploadState<FailedData>(serializer<FailedData>()) {

    override fun createPayload() = FailedData("failed", errorCode, retryCount, errorMessage)
}
