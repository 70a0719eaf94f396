/*
 * Builds the web-verification event, whose payload merges the upload state's status fields with
 * the page URL.
 */
package app.analytics

import analytics.AnalyticsEvent
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationAnalyticsEventData
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.serializer
import vr.UploadState

/** An event of a web verification step: what happened ([uploadState]) on the page at [url]. */
internal class WebVerificationEvent(
    private val url: String,
    private val uploadState: UploadState
) : AnalyticsEvent<WebVerificationAnalyticsEventData>(
    "webVerification",
    serializer<WebVerificationAnalyticsEventData>()
) {
    /**
     * A status that is not a JSON object adds no fields, leaving only the url.
     */
    override fun buildEventData() = WebVerificationAnalyticsEventData(
        buildJsonObject {
            (uploadState.toStatus() as? JsonObject)?.forEach { (key, value) -> put(key, value) }
            // Put last, so it overwrites any "url" key the status carried.
            put("url", JsonPrimitive(url))
        }
    )
}
