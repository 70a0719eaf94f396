/*
 * Session id and timestamp for an event, with optional custom string keys, empty by default.
 */
package analytics.metadata

data class EventMetadata @JvmOverloads constructor(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String> = emptyMap(),
)
