package com.bravirex.sdk_components.feature.location.locationservice

/** No location can be had: the network provider is off or was disabled while listening. */
class LocationException : Exception("Location is not available")
