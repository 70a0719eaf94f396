/*
 * Carries an error payload: name, message, numeric code and nested detail data.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys decode as null instead of failing.
 */
@Serializable
data class CreateVerificationErrorResponse(
    val name: String? = null,
    val message: String? = null,
    val code: Int? = null,
    val data: CreateVerificationErrorResponseData? = null,
)
