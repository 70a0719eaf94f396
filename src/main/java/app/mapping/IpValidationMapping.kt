/*
 * Builds an IpValidation from the country codes of the allowed regions, dropping regions that have
 * no code; a missing list gives an empty one.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse

internal fun IpValidationResponse.toIpValidation(): IpValidation {
    return IpValidation(
        allowedRegions = allowedRegions
            ?.mapNotNull { it.countryCode }
            ?: emptyList()
    )
}
