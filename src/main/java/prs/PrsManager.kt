package prs

import app.verification2.VerificationStep
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/**
 * The flow's PRS products become web verification steps, in product order; each one stands for the
 * flow inputs that its settings name.
 */
internal class PrsManager(private val requestManager: ApiRequestManager) {

    /** One web step per product that covers at least one of the flow's inputs. */
    fun createVerificationSteps(consentDetails: List<PrsProduct>, inputs: List<Input>): List<VerificationStep> {
        val inputIds = inputs.map { it.id }.toSet()
        return consentDetails
            .filter { product -> product.settings.buildConfig.settings.inputs.any { it in inputIds } }
            .map { product ->
                val base = "https://${requestManager.webVerificationBaseUrl}"
                WebVerificationStep(
                    type = product.verificationId,
                    retrievingUrl = base + product.settings.stepBuildUri,
                    iconURI = base + product.settings.buildConfig.step.iconUri,
                    translationURI = base + product.settings.buildConfig.step.translationsUri
                )
            }
    }

    /** The flow input ids that the products cover. */
    fun getStepIds(consentDetails: List<PrsProduct>): List<String> =
        consentDetails.flatMap { it.settings.buildConfig.settings.inputs }.distinct()
}
