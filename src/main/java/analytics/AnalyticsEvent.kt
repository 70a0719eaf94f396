package analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** An analytics event of the verification flow: its name and a payload built when it is sent. */
abstract class AnalyticsEvent<T>(
    val eventName: String,
    private val serializer: KSerializer<T>
) {
    abstract fun buildEventData(): T

    fun encodeData(json: Json): JsonElement = json.encodeToJsonElement(serializer, buildEventData())
}
