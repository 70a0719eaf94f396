/*
 * Reads and writes KusPubnubMessageEvent as a JSON object keyed name and eventType. Both values go
 * through one shared Moshi adapter for KusPubnubMessageEventType.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class KusPubnubMessageEventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusPubnubMessageEvent>() {

    /**
     * The key order here fixes the selectName results: 0 is name and 1 is eventType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "eventType")

    /**
     * One adapter serves both fields. The "name" argument only labels this field in Moshi's error
     * messages.
     */
    private val nullableKusPubnubMessageEventTypeAdapter: JsonAdapter<KusPubnubMessageEventType?> =
            moshi.adapter(
                    KusPubnubMessageEventType::class.java,
                    emptySet(),
                    "name"
            )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusPubnubMessageEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): KusPubnubMessageEvent {
        var name: KusPubnubMessageEventType? = null
        var eventType: KusPubnubMessageEventType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                1 -> eventType = nullableKusPubnubMessageEventTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null. A repeated key keeps its last value.
        return KusPubnubMessageEvent(
                name = name,
                eventType = eventType
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPubnubMessageEvent?) {
        // Null is rejected here; callers wanting null output use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.name)
        writer.name("eventType")
        nullableKusPubnubMessageEventTypeAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
