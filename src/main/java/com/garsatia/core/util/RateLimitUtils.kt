/*
 * Holds null-defaulting helpers and a throttling Flow operator that lets at most one value through
 * per fixed time window. Tracking events dropped inside a window get a failure callback.
 */
package com.garsatia.core.util

import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.util.ratelimit.ActionRegistry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object RateLimitUtils {
    fun isTrue(value: Boolean?): Boolean = value ?: false

    fun orZero(value: Long?): Long = value ?: 0L

    fun <T> Flow<T>.rateLimit(millis: Long): Flow<T> = flow {
        var lastEmissionTimeMs = System.currentTimeMillis()
        var blocked = false
        collect { value ->
            val now = System.currentTimeMillis()
            val elapsed = now - lastEmissionTimeMs

            if (elapsed >= millis) {
                // Move the window forward by exactly N periods (floor)
                val periods = elapsed / millis
                // With millis 1000 and 2500 ms elapsed, the window start moves by 2000 ms, so
                // windows stay aligned to when collection began.
                lastEmissionTimeMs += periods * millis
                blocked = false
            } else if (blocked) {
                (value as? ActionRegistry.TrackingEvent)?.callback?.failure(GarsatiaError("Event blocked by rate limiter"))
            }

            // Only the first value of each window passes, and later values in that window are
            // dropped.
            if (!blocked) {
                emit(value)
                blocked = true
            }
        }
    }
}
