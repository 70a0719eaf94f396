/*
 * Starts and stops delivery of location results to a LocationCallback.
 */
package location.service

 internal interface LocationSource {

    fun start(callback: LocationCallback)

    fun stop()
}
