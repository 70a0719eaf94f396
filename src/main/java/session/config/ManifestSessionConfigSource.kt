/*
 * Reads session settings from the app's manifest meta-data bundle, which is loaded once at
 * construction. Each property returns null when its key is absent, so callers can tell an unset
 * value from a set one, and otherwise reads the value with the matching Bundle getter. The restart
 * timeout is stored as whole seconds and turned into a Duration.
 */
package session.config

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.DurationUnit
import kotlin.time.Duration
import kotlin.time.toDuration

internal class ManifestSessionConfigSource(
    context: Context
) : SessionConfigSource {
    /**
     * A missing meta-data block becomes Bundle.EMPTY, so every property then yields null.
     */
    private val metaData =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            ?: Bundle.EMPTY

    override val sessionEnabled: Boolean?
        get() {
            return if (metaData.containsKey(SESSION_ENABLED_KEY)) {
                metaData.getBoolean(SESSION_ENABLED_KEY)
            } else {
                null
            }
        }

    override val sessionRestartTimeout: Duration?
        get() {
            return if (metaData.containsKey(SESSION_RESTART_TIMEOUT_KEY)) {
                // For example a stored 1800 becomes a Duration of 30 minutes.
                metaData.getInt(SESSION_RESTART_TIMEOUT_KEY).toDuration(DurationUnit.SECONDS)
            } else {
                null
            }
        }

    override val sessionSamplingRate: Double?
        get() {
            return if (metaData.containsKey(SESSION_SAMPLE_RATE_KEY)) {
                // Read as-is with no range check on the sampling rate.
                metaData.getDouble(SESSION_SAMPLE_RATE_KEY)
            } else {
                null
            }
        }

    companion object {
        private const val SESSION_ENABLED_KEY = "firebase_sessions_enabled"
        private const val SESSION_SAMPLE_RATE_KEY = "firebase_sessions_sampling_rate"
        private const val SESSION_RESTART_TIMEOUT_KEY = "firebase_sessions_sessions_restart_timeout"
    }
}
