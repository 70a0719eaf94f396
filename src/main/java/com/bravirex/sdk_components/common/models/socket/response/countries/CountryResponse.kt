package com.bravirex.sdk_components.common.models.socket.response.countries

import kotlinx.serialization.Serializable

/** One country of the socket's "countries.list" data; dialingCode is the key the phone API uses too. */
@Serializable
data class CountryResponse(
    val code: String,
    val name: String,
    val dialingCode: Int = 0,
    val disabled: Boolean = false,
    val documentSubtypes: List<DocumentSubtypeResponse>? = null
)

@Serializable
data class DocumentSubtypeResponse(
    val id: String,
    val title: String
)
