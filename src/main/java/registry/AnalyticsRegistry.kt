package registry

import analytics.Analytics
import analytics.AnalyticsDataMapper
import com.bravirex.sdk_components.analytics.SocketAnalyticsTracker
import preferences.SharedPreferenceManager
import prefetch2.PrefetchDataHolder

/** Joins the SDK's analytics to its tracker: events go out on the verification's stats socket. */
internal class AnalyticsRegistry(
    sharedPreferenceManager: SharedPreferenceManager,
    prefetchDataHolder: PrefetchDataHolder
) {
    fun initialize() {
        Analytics.clear()
        Analytics.register(SocketAnalyticsTracker(AnalyticsDataMapper()))
    }
}
