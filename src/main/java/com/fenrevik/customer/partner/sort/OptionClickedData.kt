/*
 * Holds the sort key, font and checked state for one sort click.
 */
package com.fenrevik.customer.partner.sort

import com.fenrevik.customer.R

data class OptionClickedData(
    var sortKey: Int = 0,
    var font: Int = R.font.gotan_book,
    var isChecked: Boolean = false
)
