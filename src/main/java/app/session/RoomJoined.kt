package app.session

import com.bravirex.sdk_components.common.models.clean.consent_data.ConsentDetails
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * Immutable value bundling the inputs, verification flow and web container configs with nullable
 * SDK configuration and consent details; data-class equality compares all five fields.
 */
internal data class RoomJoined(
    val inputs: List<Input>,
    val verificationFlow: VerificationFlow,
    val webContainerConfig: List<WebContainerConfig>,
    val sdkConfig: SdkConfig?,
    val consentDetails: ConsentDetails?,
)
