/*
 * Forwards analytics events over the shared socket: the mapper converts each event, and the result
 * is sent under the "trackActivity" event name.
 */
package com.bravirex.sdk_components.analytics

import analytics.AnalyticsDataMapper
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import sdk.init.SdkModules

internal class SocketAnalyticsTracker(
    private val dataMapper: AnalyticsDataMapper
) : AnalyticsTracker {

    /**
     * Fetched from the SDK app module on first access rather than at construction time.
     */
    val socketManager: SocketManager by lazy {
        SdkModules.getAppModule().socketManager
    }

    override fun <T> track(event: AnalyticsEvent<T>) {
        val data = dataMapper.map(event)
        socketManager.trackEvent("trackActivity", data)
    }
}
