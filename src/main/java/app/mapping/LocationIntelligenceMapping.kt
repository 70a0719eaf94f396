/*
 * Wraps the location accuracy params of the join-room response into a LocationIntelligenceStep,
 * whose flow data carry the mandatory flag, the accuracy and the timeout.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams

/**
 * The mandatory flag, accuracy and timeout pass through unchanged.
 */
internal fun LocationAccuracyParams.toLocationIntelligenceStep(): LocationIntelligenceStep {
    val timeOutInSeconds = this.timeOutInSeconds
    val locationAccuracy = this.locationAccuracy
    // toVerificationSteps adds this step first, and only when userLocationValidation is set to
    // something other than "none".
    return LocationIntelligenceStep(
        verificationFDLocationIntelligence = LocationIntelligenceFlowData(
            isMandatory = isLocationFlowMandatory,
            accuracy = locationAccuracy,
            locationTimeOut = timeOutInSeconds
        )
    )
}
