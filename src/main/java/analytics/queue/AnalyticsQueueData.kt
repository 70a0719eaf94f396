/*
 * Pairs an event name with its payload as one queued entry.
 */
package analytics.queue

data class AnalyticsQueueData<T>(
    val eventName: String,
    val data: T
)
