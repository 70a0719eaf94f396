/*
 * Holds one location reading plus device metadata. lat and long stay null when no position is
 * known, and accuracy then defaults to 300 metres.
 */
package app.location

data class LocationData(
    val lat: Double? = null,
    val long: Double? = null,
    val accuracyInMeter: Float = 300f,
    val browser: String? = null,
    val device: String,
    val locationUpdateTime: Long,
    val platform: String,
    val version: String,
) {
    /**
     * Prints every field under its own fixed label rather than the class name.
     */
    override fun toString(): String =
        "MetaMapLocationData(" +
            "lat=$lat, " +
            "long=$long, " +
            "accuracyInMeter=$accuracyInMeter, " +
            "browser=$browser, " +
            "device=$device, " +
            "locationUpdateTime=$locationUpdateTime, " +
            "platform=$platform, " +
            "version=$version" +
            ")"
}
