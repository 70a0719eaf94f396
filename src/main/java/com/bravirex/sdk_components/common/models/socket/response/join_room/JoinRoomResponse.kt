/*
 * Holds a join-room socket response decoded with kotlinx.serialization, where the JSON keys flow,
 * webContainerConfig, sdkConfig and consentDetails map onto differently named properties.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if flow or webContainerConfig is missing, because only the other four properties
 * default to null.
 */
@Serializable
internal data class JoinRoomResponse(
    val inputs: List<InputProcessedResponse>? = null,
    @SerialName("flow")
    val verificationFlowResponse: VerificationFlowResponse,
    @SerialName("webContainerConfig")
    val webContainerConfigs: List<WebContainerConfigResponse>,
    @SerialName("sdkConfig")
    val sdkConfigResponse: SdkConfigResponse? = null,
    val products: List<PrsProductResponse>? = null,
    @SerialName("consentDetails")
    val consentDetailsResponse: ConsentDetailsResponse? = null
)
