/*
 * Nullable counterpart of the @KusDate adapter for Long? epoch milliseconds.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.google.gson.internal.bind.util.ISO8601Utils as DateFormatter
import java.text.ParsePosition
import java.util.Date

class KusOptionalDateJsonAdapter {
    @ToJson
    fun toJson(@KusOptionalDate timestamp: Long?): String {
        // Null is written as epoch 0, "1970-01-01T00:00:00Z", so null reads back as 0, not null.
        return DateFormatter.format(Date(timestamp ?: 0))
    }

    @FromJson
    @KusOptionalDate
    fun fromJson(dateString: String): Long? {
        return DateFormatter.parse(dateString, ParsePosition(0)).time
    }
}
