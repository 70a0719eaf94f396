/*
 * Upload state whose data is rebuilt on each read: the subclass supplies a payload and the given
 * serializer turns it into JSON.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import vr.UploadState

internal abstract class ComplexUploadState<T>(private val serializer: KSerializer<T>) : UploadState() {
    override val data: JsonElement
        get() = json.encodeToJsonElement(serializer, createPayload())

    abstract fun createPayload(): T

    /**
     * Writes null and default values explicitly, so every payload property appears in the output.
     */
    private val json = Json {
        explicitNulls = true
        encodeDefaults = true
    }
}
