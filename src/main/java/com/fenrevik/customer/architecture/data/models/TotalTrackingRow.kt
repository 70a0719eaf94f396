/*
 * Pairs a description with a value as one row; both are mutable.
 */
package com.fenrevik.customer.architecture.data.models

data class TotalTrackingRow(
    var desc: String = "",
    var value: String = ""
)
