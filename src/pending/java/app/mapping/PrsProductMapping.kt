package app.mapping

import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse
import prs.PrsBuildConfig
import prs.PrsProduct
import prs.PrsProductSettings
import prs.PrsSettings
import prs.PrsStep

/**
 * A null list yields an empty list. Otherwise the products keep the order of the responses.
 */
fun List<PrsProductResponse>?.toPrsProducts(): List<PrsProduct> {
    return this?.map { response -> response.toPrsProduct() } ?: emptyList()
}

/**
 * The response name becomes verificationId. The nested build config is copied field by field, and
 * its settings carry only inputs.
 */
fun PrsProductResponse.toPrsProduct(): PrsProduct =
    PrsProduct(
        verificationId = this.name,
        settings = PrsProductSettings(
            buildConfig = prsConfigResponse.buildConfig.let { buildConfigResponse ->
                val step = buildConfigResponse.step.let { stepResponse ->
                    PrsStep(
                        stepId = stepResponse.stepId,
                        stepVersion = stepResponse.stepVersion,
                        stepType = stepResponse.stepType
                    )
                }
                val settings = buildConfigResponse.settings.let { settingsResponse ->
                    PrsSettings(
                        inputs = settingsResponse.inputs
                    )
                }
                PrsBuildConfig(
                    step = step,
                    settings = settings,
                )
            },
            settingsName = prsConfigResponse.settingsName,
            settingsLocale = prsConfigResponse.settingsLocale,
            settingsCountry = prsConfigResponse.settingsCountry,
            settingsVersion = prsConfigResponse.settingsVersion,
            settingsPlatform = prsConfigResponse.settingsPlatform
        )
    )
