/*
 * Builds Android LocationData either without coordinates, keeping the 300 m default accuracy, or
 * from a Location's latitude, longitude and accuracy. Both set platform to "android".
 */
package app.location

import android.location.Location

internal fun createDefault(
    deviceName: String,
    osVersion: String,
    locationUpdateTime: Long,
): LocationData =
    LocationData(
        device = deviceName,
        version = osVersion,
        locationUpdateTime = locationUpdateTime,
        platform = "android",
    )

internal fun Location.fromLocation(
    deviceName: String,
    osVersion: String,
    locationUpdateTime: Long,
): LocationData =
    LocationData(
        lat = latitude,
        long = longitude,
        accuracyInMeter = accuracy,
        device = deviceName,
        version = osVersion,
        locationUpdateTime = locationUpdateTime,
        platform = "android",
    )
