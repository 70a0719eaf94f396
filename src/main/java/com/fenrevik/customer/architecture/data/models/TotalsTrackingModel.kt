/*
 * Groups TotalTrackingRow entries in an ordered, mutable list under a Model id.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class TotalsTrackingModel(
    override val id: String = "",
    val rows: ArrayList<TotalTrackingRow> = arrayListOf()
): Model
