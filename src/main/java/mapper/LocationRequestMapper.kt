/*
 * Copies each LocationData field into the location upload body, one to one.
 */
package mapper

import app.location.LocationData
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceData
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody

/** A location record as the location upload sends it. */
internal object LocationRequestMapper {
    /**
     * Latitude and longitude are converted to Float and stay null when missing; a null browser
     * becomes an empty string, and the other fields pass through unchanged.
     */
    fun toRequestBody(locationData: LocationData) = LocationIntelligenceRequestBody(
        LocationIntelligenceData(
            accuracy = locationData.accuracyInMeter,
            latitude = locationData.lat?.toFloat(),
            longitude = locationData.long?.toFloat(),
            device = locationData.device,
            version = locationData.version,
            browser = locationData.browser ?: "",
            timestamp = locationData.locationUpdateTime,
            platform = locationData.platform
        )
    )
}
