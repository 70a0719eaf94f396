/*
 * Maps PRS product responses from the join-room data into PrsProduct models, one for each
 * response. The nested build config (step and settings), build name, URIs and version are copied
 * field by field, and a null list maps to an empty one.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.socket.response.join_room.PrsProductResponse
import prs.PrsBuildConfig
import prs.PrsProduct
import prs.PrsProductSettings
import prs.PrsSettings
import prs.PrsStep

fun List<PrsProductResponse>?.toPrsProducts(): List<PrsProduct> {
    return this?.map { response -> response.toPrsProduct() } ?: emptyList()
}

/**
 * The response name becomes the product's verificationId. The build config is rebuilt from its
 * step response (icon URI, translations URI, params) and its settings response.
 */
fun PrsProductResponse.toPrsProduct(): PrsProduct =
    PrsProduct(
        verificationId = this.name,
        settings = PrsProductSettings(
            buildConfig = prsConfigResponse.buildConfigResponse.let { buildConfigResponse ->
                val step = buildConfigResponse.stepResponse.let { stepResponse ->
                    PrsStep(
                        iconUri = stepResponse.iconUri,
                        translationsUri = stepResponse.translationsUri,
                        params = stepResponse.params
                    )
                }
                // PrsSettings carries only the inputs of the settings response.
                val settings = buildConfigResponse.settingsResponse.let { settingsResponse ->
                    PrsSettings(
                        inputs = settingsResponse.inputs
                    )
                }
                // The build config pairs the mapped step with the mapped settings; the remaining
                // fields come straight from prsConfigResponse.
                PrsBuildConfig(
                    step = step,
                    settings = settings,
                )
            },
            buildName = prsConfigResponse.buildName,
            resultsBuildUri = prsConfigResponse.resultsBuildUri,
            settingsBuildUri = prsConfigResponse.settingsBuildUri,
            stepBuildUri = prsConfigResponse.stepBuildUri,
            version = prsConfigResponse.version
        )
    )
