/*
 * Holds three required serializable fields; verificationName is serialized under the key "skip",
 * and the other two under their own names.
 */
package com.bravirex.sdk_components.common.models.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OmitRequestBody(
    @SerialName("skip")
    val verificationName: String,
    val group: Int,
    val documentType: String
)
