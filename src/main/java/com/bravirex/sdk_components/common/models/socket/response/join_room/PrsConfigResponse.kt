/*
 * Decodes the container configuration: the build config read from the buildConfig key, plus the
 * build name, version and three build URI strings.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrsConfigResponse(
    @SerialName("buildConfig") val buildConfigResponse: PrsBuildConfigResponse,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String
)
