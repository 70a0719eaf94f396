package vr

import kotlinx.serialization.json.JsonElement

/** The state an analytics event reports: what happened to an upload or which user action it was. */
abstract class UploadState {
    abstract val data: JsonElement

    fun toStatus(): JsonElement = data
}
