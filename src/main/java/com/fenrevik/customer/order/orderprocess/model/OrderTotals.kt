/*
 * Groups a Calculated, a CodeRest, rows, a Behavior and a card-payment flag into one Parcelable.
 */
package com.fenrevik.customer.order.orderprocess.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * If omitted, rows is an empty list and the flag is false, but the nested objects are null.
 */
@Parcelize
data class OrderTotals(val calculated: Calculated? = null, val code_rest: CodeRest? = null, val rows: List<Row>? = ArrayList(), val cc_payment_available: Boolean? = false, val behavior: Behavior? = null) : Parcelable
