/*
 * Banner content plus a show flag, the only mutable property.
 */
package com.fenrevik.customer.architecture.data.models

data class Banner(
    var show: Boolean = false,
    val content: String = ""
)
