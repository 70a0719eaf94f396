package app.imaging

import com.bravirex.sdk_components.core.utils.FlavorType

/** The flavour this SDK is built as: the released (production) one. */
object FlavorProvider {
    val flavorType: FlavorType = FlavorType.PROD
}
