/*
 * Defines the click events sent by the date-and-ticket list. Handlers match on the concrete
 * subclass, and each data class compares by its fields, so two events with equal payloads are
 * equal.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy

import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

open class DateTicketEpoxyEvent : EpoxyOnClickEvent {
    data class ShowAllDateEvent(val idExp: String) : DateTicketEpoxyEvent()
    /**
     * position is the index Epoxy reports for the tapped date cell inside its carousel.
     */
    data class SelectDateEvent(val position: Int, val data: AvailableModel) : DateTicketEpoxyEvent()
    data class SelectTicketEvent(val price: ExperiencePriceModel) : DateTicketEpoxyEvent()
    data class SelectMoreEvent(val price: ExperiencePriceModel) : DateTicketEpoxyEvent()
    data class SelectMinusEvent(val price: ExperiencePriceModel) : DateTicketEpoxyEvent()
}
