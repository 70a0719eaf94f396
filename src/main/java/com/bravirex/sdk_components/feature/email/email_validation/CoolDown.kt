/*
 * Counts down to an absolute wall-clock deadline, passing the remaining time to onTick as an mm:ss
 * string about once per second, then calls onFinish unless the coroutine was cancelled.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun trackCoolDown(untilMillis: Long, onTick: (time: String) -> Unit, onFinish: () -> Unit) {
    var timeLeftMillis = untilMillis - System.currentTimeMillis()
    if (timeLeftMillis > 0) {
        val minSecFormat = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
            // UTC keeps the device's zone offset out of the duration; for example, 90000 ms
            // formats as 01:30.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val date = Date()
        do {
            date.time = timeLeftMillis
            val minSecString = minSecFormat.format(date)
            onTick(minSecString)
            delay(1000)
            timeLeftMillis = untilMillis - System.currentTimeMillis()
        } while (timeLeftMillis > 0 && currentCoroutineContext().isActive)
    }

    // Also reached at once when the deadline has already passed, so onFinish then runs with no
    // tick.
    if (currentCoroutineContext().isActive) {
        onFinish()
    }
}
