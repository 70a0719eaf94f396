/*
 * Plain mutable holder pairing a title with geo and address strings, all defaulting to empty.
 */
package com.fenrevik.customer.architecture.data.models

data class AddressPointData(
    var title: String = "",
    var geo: String = "",
    var address: String = ""
)
