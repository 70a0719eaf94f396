/*
 * Adds web verification steps to a verification step list, built from web container configs that
 * match an available input. Configs are deduplicated by retrieving URI; each kept config whose
 * inputID equals an input's id becomes a WebVerificationStep with https URLs on the request
 * manager's base URL, then is appended or inserted near the front by its order. The given list is
 * copied, not changed.
 */
package verification.steps

import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

internal class WebVerificationStepBuilder(
    private val requestManager: ApiRequestManager
) {

    fun buildVerificationSteps(
        stepsList: List<VerificationStep>,
        inputs: List<Input>?,
        webContainerConfig: List<WebContainerConfig>
    ): List<VerificationStep> {
        val stepsWithWeb = stepsList.toMutableList()

        // distinctBy keeps the first config per retrievingURI; when inputs is null nothing is
        // added and a plain copy of stepsList is returned.
        webContainerConfig.distinctBy { it.retrievingURI }.forEach { config->
            inputs?.find { it.id == config.inputID }?.let {

                val webVerificationStep = WebVerificationStep(
                    type = config.inputID,
                    retrievingUrl = "https://${requestManager.webVerificationBaseUrl}${config.retrievingURI}",
                    iconURI = "https://${requestManager.webVerificationBaseUrl}${config.iconURI}",
                    translationURI = "https://${requestManager.webVerificationBaseUrl}${config.translationURI}"
                )

                if (config.order == WebContainerConfig.Order.AFTER) {
                    stepsWithWeb.add(webVerificationStep)
                } else {
                    // Non-AFTER steps go to index 1 when any LocationIntelligenceStep is present,
                    // else 0; each later insert at that index lands ahead of earlier ones, so
                    // configs A then B give [B, A, ...].
                    stepsWithWeb.add(
                        if (stepsList.any { step -> step is LocationIntelligenceStep }) 1 else 0,
                        webVerificationStep
                    )
                }
            }
        }

        return stepsWithWeb
    }
}
