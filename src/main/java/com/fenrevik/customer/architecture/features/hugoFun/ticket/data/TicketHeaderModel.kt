/*
 * Holds the ticket header's display values; the companion `invoke` renames three inputs and
 * forwards everything else unchanged.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * `available` is not an `invoke` parameter, so only the primary constructor can set it to false.
 */
data class TicketHeaderModel(
    override val id: String = "",
    val title: String = "",
    val detail: String = "",
    val stream: Boolean = false,
    val duration: String = "",
    val location: String = "",
    val dates: String = "",
    val plannerId: String = "",
    val plannerName: String = "",
    val plannerAvatar: String = "",
    val available: Boolean = true
) : Model {
    /**
     * Arguments are passed by position, and most are Strings, so reordering constructor fields
     * would silently swap values rather than fail compilation.
     */
    companion object {
        /** The ticket screen's names: `name` the title, `description` the detail, `date` the dates. */
        operator fun invoke(
            id: String = "",
            name: String = "",
            description: String = "",
            stream: Boolean = false,
            duration: String = "",
            location: String = "",
            date: String = "",
            plannerId: String = "",
            plannerName: String = "",
            plannerAvatar: String = ""
        ): TicketHeaderModel = TicketHeaderModel(
            id, name, description, stream, duration, location, date, plannerId, plannerName, plannerAvatar
        )
    }
}
