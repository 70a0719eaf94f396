/*
 * Mutable tip option and value; value is text, defaulting to "0.0".
 */
package com.fenrevik.customer.architecture.data.parse.params

data class TipsParams(
    var option: Int = 0,
    var value: String = "0.0"
)
