/*
 * Click events raised by the history detail rows and handled through the EventListener.
 */
package com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy

import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class HistoryDetailEpoxyEvent: EpoxyOnClickEvent {
    /**
     * position is the adapter position passed to the row's click listener.
     */
    data class ShowHistoryQr(val ticket: Ticket, val position: Int) : HistoryDetailEpoxyEvent()
    data class ShowTicket(val idExp: String) : HistoryDetailEpoxyEvent()
    data class ShowChat(val idExp: String) : HistoryDetailEpoxyEvent()
}
