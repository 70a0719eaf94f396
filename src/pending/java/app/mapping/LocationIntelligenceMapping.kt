package app.mapping

import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.socket.response.join_room.LocationAccuracyParams

/**
 * The flow is always marked as location intelligence. Accuracy and timeout pass through unchanged
 * and may be null.
 */
internal fun LocationAccuracyParams.toLocationIntelligenceStep(): LocationIntelligenceStep {
    val timeOutInSeconds = this.timeOutInSeconds
    val locationAccuracy = this.locationAccuracy
    return LocationIntelligenceStep(
        flowData = LocationIntelligenceFlowData(
            isLocationIntelligence = true,
            locationAccuracy = locationAccuracy,
            timeOutInSeconds = timeOutInSeconds
        )
    )
}
