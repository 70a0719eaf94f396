/*
 * Defines the invoice list's click event: SelectRow carries the item id, its selection flag as
 * read at click time, and whether the click was long.
 */
package com.fenrevik.customer.architecture.features.invoice.epoxy

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

sealed class EpoxyInvoiceEvent : EpoxyOnClickEvent {
    data class SelectRow(val id: String, val isCurrentSelected: Boolean, val isRowEvent: Boolean) :
        EpoxyInvoiceEvent()
}
