/*
 * Holds one processed input from a join-room socket response, with its document type, revision
 * details, pages, images, extracted fields and completion flags, decoded from JSON by
 * kotlinx.serialization.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode without error. Only isDynamicInputRequired
 * defaults to false rather than null. The JSON keys "pages" and "images" fill inputDataPages and
 * imagesDynamicInputExtract.
 */
@Serializable
internal data class InputProcessedData(
    val inputId: String? = null,
    val documentType: String? = null,
    val isBackPageOptional: Boolean? = null,
    val isCompleted: Boolean? = null,
    val revisionDocumentType: String? = null,
    val revisionCountry: String? = null,
    val revisionDocumentSubType: String? = null,
    @SerialName("pages")
    val inputDataPages: InputDataPagesResponse? = null,
    val countryCode: String? = null,
    val isDynamicInputRequired: Boolean? = false,
    val documentFields: List<DocumentFields>? = null,
    @SerialName("images")
    val imagesDynamicInputExtract: DynamicInputExtractImages? = null
) {
    companion object
}
