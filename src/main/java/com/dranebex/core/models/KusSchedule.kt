/*
 * Holds weekly hours keyed by day-index text, each day a list of [start, end) minute pairs; [540,
 * 1020] means 9:00 to 17:00.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * Business hours of the chat team with their holidays.
 */
@JsonClass(generateAdapter = true)
data class KusSchedule(
    var id: String? = null,
    val name: String? = null,
    val hours: Map<String, List<List<Int>>>? = null,
    val timezone: String? = null,
    var holidays: List<KusHoliday>? = null,
    var rawJson: Any? = null
) {
    /**
     * Dates are compared by their first ten characters; a missing end means a one-day holiday.
     */
    @JsonClass(generateAdapter = true)
    data class KusHoliday(
        val name: String? = null,
        val startDate: String? = null,
        val endDate: String? = null
    )

    companion object {
        internal val requiredProperties = listOf("hours", "timezone")
    }
}
