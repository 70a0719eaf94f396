/*
 * Pairs a verification identifier with the signal groups, which are encoded under the key
 * mobileSignal.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignalsDataBody(
    val verificationId: String,
    @SerialName("mobileSignal")
    val signalsData: SignalsData,
)
