package errors

import analytics.AnalyticsEvent
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable
data class SdkErrorEventData(val type: String, val message: String)

/** Analytics event of an error inside the SDK (such as a join-room payload that fails to decode). */
class SdkError(
    private val errorType: ErrorType,
    private val message: String
) : AnalyticsEvent<SdkErrorEventData>("sdkError", serializer<SdkErrorEventData>()) {

    override fun buildEventData() = SdkErrorEventData(errorType.type, message)
}
