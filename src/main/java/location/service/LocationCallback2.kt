package location.service

import app.location.LocationData

/**
 * Receives location updates and failures from a LocationSource.
 */
internal interface LocationCallback2 {

    fun onLocationReceived(location: LocationData)

    fun onError(error: Exception)
}
