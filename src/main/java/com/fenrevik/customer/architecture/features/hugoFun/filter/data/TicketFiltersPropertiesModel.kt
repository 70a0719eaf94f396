/*
 * Holds the ticket filter choices in one data class, with a callback that receives a CloseDialog
 * event.
 */
package com.fenrevik.customer.architecture.features.hugoFun.filter.data

import com.fenrevik.customer.architecture.features.hugoFun.filter.epoxy.FilterEpoxyEvent
import com.fenrevik.customer.architecture.presentation.data.models.Model
import java.util.Calendar

/**
 * All filter fields are mutable and default to null; onCloseDialog defaults to a no-op.
 */
data class TicketFiltersPropertiesModel(

    var orderBy: Boolean? = null,
    var duration: Int? = null,
    var today: Boolean? = null,
    var since: Calendar? = null,
    var until: Calendar? = null,
    var priceCode: String? = null,
    var distance: Int? = null,


    override val id: String = "", val onCloseDialog: (FilterEpoxyEvent.CloseDialog) -> Unit = {},
) : Model
