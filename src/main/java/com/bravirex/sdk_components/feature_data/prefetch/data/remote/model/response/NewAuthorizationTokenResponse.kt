/*
 * Models the JSON body of the auth-token endpoint, with "error" optional and both tokens required
 * in the payload.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewAuthorizationTokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("id_token") val idToken: String,
    @SerialName("error") val errorMessage: String? = null,
)
