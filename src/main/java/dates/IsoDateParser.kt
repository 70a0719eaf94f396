/*
 * Parses a timestamp with seconds and a numeric zone offset into a ZonedDateTime, building the
 * formatter anew on every call.
 */
package dates

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parse(isoDate: String): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern(PATTERN)
        return ZonedDateTime.parse(isoDate, formatter)
    }

    private const val PATTERN: String = "yyyy-MM-dd'T'HH:mm:ssZ"
}
