/*
 * Converts a reusage lookup response into ReusageData: a missing found flag becomes false, and the
 * inputs are filtered through toInputs.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.socket.response.reusage.ReusageDataResponse

internal fun ReusageDataResponse.toReusageData(): ReusageData {
    val isFound = this.found ?: false
    val inputs = this.inputs?.toInputs() ?: emptyList()

    // phoneNumber and profileId are passed positionally as the third and fourth arguments.
    return ReusageData(
        found = isFound,
        inputs = inputs,
        phoneNumber,
        profileId
    )
}
