/*
 * Holds a consent request: inputType defaults to "user-consent", and the nested
 * UserConsentRequestData is serialized under the key "data" and defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.privacy_policy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserConsentRequestBody(
    val inputType: String = "user-consent",
    @SerialName("data")
    val userConsentRequestData: UserConsentRequestData ?= null
)
