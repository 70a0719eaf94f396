package com.garsatia.core.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The name of a tracked event and its custom data.
 */
@Serializable
class EventData(val eventName: String, val properties: JsonObject? = null) {

    /** Custom data as the track methods hand it: numbers, booleans and text keep their JSON type. */
    constructor(eventName: String, customData: Map<String, *>?) :
        this(eventName, customData?.let { data -> JsonObject(data.mapValues { (_, value) -> toJson(value) }) })

    private companion object {
        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
            else -> JsonPrimitive(value.toString())
        }
    }
}
