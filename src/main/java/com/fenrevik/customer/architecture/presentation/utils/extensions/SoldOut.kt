package com.fenrevik.customer.architecture.presentation.utils.extensions

/**
 * What the ticket and calendar bindings ask of a remaining quota (quota less sold): true while
 * tickets remain, so the date or ticket can be chosen; null counts as none left.
 */
fun soldOut(remaining: Int?): Boolean = (remaining ?: 0) > 0

@JvmName("soldOutOf")
fun Int?.soldOut(): Boolean = soldOut(this)
