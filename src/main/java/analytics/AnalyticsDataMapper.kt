package analytics

import com.bravirex.sdk_components.featue_common.analyticsMapper.AnalyticsJsonConfigurer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** Turns an analytics event into the JSON that the socket sends: its name and its data. */
class AnalyticsDataMapper {
    private val json = Json(builderAction = AnalyticsJsonConfigurer)

    fun <T> map(event: AnalyticsEvent<T>): JSONObject = JSONObject()
        .put("eventName", event.eventName)
        .put("data", JSONObject(event.encodeData(json).toString()))
}
