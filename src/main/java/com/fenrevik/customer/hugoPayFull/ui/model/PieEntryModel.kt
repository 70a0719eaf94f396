/*
 * Bundles a charting PieEntry with a colour and a values total.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.github.mikephil.charting.data.PieEntry

data class PieEntryModel(
    val entry: PieEntry = PieEntry(0f, 0f),
    val color: Int = 0,
    val sumAllValues: Int = 0
)
