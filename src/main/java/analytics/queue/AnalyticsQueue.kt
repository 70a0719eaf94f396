/*
 * Keeps analytics events in insertion order. Callers check isEmpty, read first, then call clear to
 * drop that head, because first throws on an empty queue.
 */
package analytics.queue

internal class AnalyticsQueue<T> {

    private val events = mutableListOf<AnalyticsQueueData<T>>()

    fun enqueue(eventName: String, data: T) {
        events.add(AnalyticsQueueData(eventName, data))
    }

    fun isEmpty() = events.isEmpty()

    fun first() = events.first()

    // Drops only the oldest queued event.
    fun clear() {
        if (events.isNotEmpty()) {
            events.removeFirst()
        }
    }

}
