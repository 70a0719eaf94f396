/*
 * Receives converted location data or an error from a location source.
 */
package location.service

import app.location.LocationData

internal interface LocationCallback {

    fun onLocationReceived(location: LocationData)

    fun onError(error: Exception)
}
