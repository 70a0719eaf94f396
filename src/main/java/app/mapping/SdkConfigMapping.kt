/*
 * Maps an SDK config response to SdkConfig, carrying only the privacy policy URI.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.SdkConfigResponse

internal fun SdkConfigResponse.toSdkConfig(): SdkConfig = SdkConfig(
    privacyPolicyUri = privacyPolicyUri
)
