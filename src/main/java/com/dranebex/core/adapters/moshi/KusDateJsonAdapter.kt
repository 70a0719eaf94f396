/*
 * Converts @KusDate Long epoch milliseconds to and from ISO-8601 strings.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.google.gson.internal.bind.util.ISO8601Utils as DateFormatter
import java.text.ParsePosition
import java.util.Date

class KusDateJsonAdapter {
    @ToJson
    fun toJson(@KusDate timestamp: Long): String {
        // Writes UTC without milliseconds, so 1500 becomes "1970-01-01T00:00:01Z" and reads back
        // as 1000.
        return DateFormatter.format(Date(timestamp))
    }

    @FromJson
    @KusDate
    fun fromJson(dateString: String): Long {
        // Parse failures are not caught here.
        return DateFormatter.parse(dateString, ParsePosition(0)).time
    }
}
