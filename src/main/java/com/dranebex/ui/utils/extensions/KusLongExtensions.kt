/*
 * Formats a millisecond timestamp as message text relative to now, at day resolution, and switches
 * to a fuller date and time once it is more than a week old. A zero timestamp is formatted as the
 * current time.
 */
package com.dranebex.ui.utils.extensions

import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar

internal fun Long.asMessageTimestampText(context: Context): CharSequence {
    // Zero is treated as unset and replaced by the current time, so it reads as today rather than
    // as the epoch.
    val timeAgo = if (this != 0L) {
        DateUtils.getRelativeDateTimeString(
            context,
            this,
            DateUtils.DAY_IN_MILLIS,
            DateUtils.WEEK_IN_MILLIS,
            0
        )
    } else DateUtils.getRelativeDateTimeString(
        context,
        Calendar.getInstance().timeInMillis,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.WEEK_IN_MILLIS,
        0
    )
    return timeAgo
}
