package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/** The flow's "electronicSignature": the documents to sign and whether signing is mandatory. */
@Serializable
internal data class ElectronicSignatureResponse(
    val documents: List<DocToSignResponse>? = null,
    val isMandatory: Boolean? = null
)

@Serializable
internal data class DocToSignResponse(
    val id: String,
    val url: String
)
