/*
 * Pulls the JSON error body of a failed create-verification call out of an error message's text,
 * using a lenient JSON reader that ignores unknown keys.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.common.models.socket.response.join_room.CreateVerificationErrorResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

val jsonResponseMapper = Json {
    isLenient = true
    ignoreUnknownKeys = true
}

/**
 * Uses the text after the first "Text:" and cuts it from its first "{" to its last "}" before
 * decoding; a null message, a missing marker, missing braces or bad JSON all return null.
 */
fun parseCreateVerificationError(errorMessage: String?): CreateVerificationErrorResponse? {
    return try {
        //Splitting the error message to get the error message we need
        val responseErrorBody = errorMessage!!.split("Text:")[1]

        var errorBody: CreateVerificationErrorResponse? = null

        if (responseErrorBody.length > 2) {
            errorBody = jsonResponseMapper.decodeFromString<CreateVerificationErrorResponse>(
                responseErrorBody.substring(
                    responseErrorBody.indexOf("{"),
                    responseErrorBody.lastIndexOf("}") + 1
                )
            )
        }
        errorBody
    } catch (ex: Exception) {
        null
    }
}
