/*
 * Reports an e-sign verification step to analytics under the event name "esign", serialized with
 * the generated serializer for its payload type.
 */
package app.analytics

import analytics.AnalyticsEvent
import vr.UploadState
import com.bravirex.sdk_components.analytics.events.eSign.ESignVerificationAnalyticsEventData
import kotlinx.serialization.serializer

internal class ESignVerificationEvent(
    private val uploadState: UploadState,
    private val attempt: Int,
    private val details: String? = null
) : AnalyticsEvent<ESignVerificationAnalyticsEventData>("esign", serializer<ESignVerificationAnalyticsEventData>()) {
    /**
     * The attempt number is sent in the documentsToSignCount field, and details may stay null.
     */
    override fun buildEventData(): ESignVerificationAnalyticsEventData =
        ESignVerificationAnalyticsEventData(
            uploadState = uploadState.toStatus(),
            documentsToSignCount = attempt,
            message = details
        )
}
