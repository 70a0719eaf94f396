/*
 * Holds a cash-in request in which every field has a default, so an instance can be built empty
 * and filled in afterward.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.requestModels

data class CashInRequestModel(

    var client_id: String = "",
    var amount: Double = 0.0,
    var country: String = "",
    var cc_end: String = "",
    var card_type: String = "",
    var id_card: String = "",

    var app_version: String = "",
    var device_type: String = "",
    var isPhysicalCardCashIn: Boolean = false

)
