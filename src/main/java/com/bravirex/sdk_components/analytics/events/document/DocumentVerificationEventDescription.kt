/*
 * Serializable description of a document verification event: the upload state stays raw JSON and
 * group is required, while every other detail is optional and defaults to null.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class DocumentVerificationEventDescription(
    val uploadState: JsonElement,
    val group: Int,
    val documentType: String? = null,
    val documentName: String? = null,
    val pages: Int? = null,
    val country: String? = null,
    val region: String? = null,
    val pageId: String? = null,
    val documentSubtype: String? = null,
)
