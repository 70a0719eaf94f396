/*
 * Describes a double-sided national ID whose optional subtype and metadata feed the Document
 * fields and title.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.session.toDto

@Parcelize
data class NationalId(
    override var country: Country? = null,
    override var region: String? = null,
    val documentSubtypeTitle: String? = null,
    val documentSubtypeId: String? = null,
    val metadata: DocMetadata? = null,
) : Document {

    override val documentType: String get() = DOCUMENT_KEY

    /**
     * Yields null when there is no subtype id. Otherwise it yields a single entry, such as
     * "documentSubtype" to "dni" for an id of "dni".
     */
    override val fields: Map<String, String>?
        get() {
        return documentSubtypeId?.let {
            mapOf("documentSubtype" to it)
        }
    }

    /**
     * The metadata serialized as JSON, or null when there is none.
     */
    override val title: String?
        get() {
        // The metadata is first converted with toDto, and that object is encoded with the default
        // Json instance.
        return metadata?.let { nonNullProperty ->
            Json.encodeToString(nonNullProperty.toDto())
        }
    }

    override val isDoubleSided: Boolean get() = true

    override val id: String
        get() = DOCUMENT_ID

    companion object {
        const val DOCUMENT_ID = "national-id"
        const val DOCUMENT_KEY = "nationalId"
    }
}
