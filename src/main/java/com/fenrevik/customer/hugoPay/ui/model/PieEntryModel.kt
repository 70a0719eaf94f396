/*
 * Pairs a chart PieEntry with a color and sumAllValues; defaults give a zero entry, color 0 and
 * sum 0.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.github.mikephil.charting.data.PieEntry

data class PieEntryModel(
    val entry: PieEntry = PieEntry(0f, 0f),
    val color: Int = 0,
    val sumAllValues: Int = 0
)
