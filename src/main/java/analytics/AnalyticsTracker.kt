package analytics

/** Somewhere analytics events go, such as the verification socket. */
interface AnalyticsTracker {
    fun <T> track(event: AnalyticsEvent<T>)
}
