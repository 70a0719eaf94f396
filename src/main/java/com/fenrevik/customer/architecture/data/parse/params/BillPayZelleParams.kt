/*
 * Mutable holder whose var fields can be set after a no-argument construction; build defaults to
 * zero.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class BillPayZelleParams(
    var countryCode: String = "",
    var objectId: String = "",
    var clientId: String = "",
    var service:String = "",
    var invoice: String = "",
    var build: Int = 0,
    var app: String = "",
    var api: String = ""
)
