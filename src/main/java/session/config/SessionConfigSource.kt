package session.config

import kotlin.time.Duration

/**
 * A source of session config values.
 */
internal interface SessionConfigSource {

    /**
     * The enabled-ness of the SDK.
     */
    val sessionEnabled: Boolean?

    /**
     * The sampling rate of sessions.
     */
    val sessionSamplingRate: Double?

    /**
     * The session restart timeout limit.
     */
    val sessionRestartTimeout: Duration?

    suspend fun updateCache(): Unit = Unit
}
