package analytics

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each analytics event of the SDK to the registered trackers; with none, events are dropped. */
object Analytics {
    private val trackers = CopyOnWriteArrayList<AnalyticsTracker>()

    fun register(tracker: AnalyticsTracker) {
        trackers.addIfAbsent(tracker)
    }

    fun clear() {
        trackers.clear()
    }

    fun track(event: AnalyticsEvent<*>) {
        trackers.forEach { it.track(event) }
    }
}
