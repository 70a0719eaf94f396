package vr

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** An upload state that carries nothing but its name. */
open class SimpleUploadState(val name: String) : UploadState() {
    override val data: JsonElement
        get() = buildJsonObject { put("name", JsonPrimitive(name)) }
}
