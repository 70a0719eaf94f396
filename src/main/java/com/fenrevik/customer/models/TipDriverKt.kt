/*
 * Tip choice pairing a label with an amount, defaulting to empty and 0.0.
 */
package com.fenrevik.customer.models

data class TipDriverKt(
    var label:String = "",
    var value:Double = 0.0
)
