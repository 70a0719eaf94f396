/*
 * Immutable value pairing a suggestion text with three flags and an optional BillParams.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * With no arguments it holds an empty suggestion, false flags and no bill.
 */
data class NoteParams(
    val suggestion: String = "",
    val panicModelAccepted: Boolean = false,
    val acceptSimilarProducts: Boolean = false,
    val hasProductRestriction: Boolean = false,
    val bill: BillParams? = null
)
