package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Body of the request that creates a verification: the flow, the identity, the metadata and the encryption keys. */
@Serializable
internal data class CreateVerificationRequestBody(
    val flowId: String?,
    val identityId: String?,
    val metadata: JsonElement?,
    val encryptionId: String?,
    val encryptionPublicKey: String?
)
