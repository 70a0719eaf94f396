/*
 * Mutable card record holding the entered number, expiry and CVC, display fields such as brand and
 * color, and the owning customer and app ids.
 */
package com.fenrevik.customer.payment.models

class CardInfoModel {
    var build = 0
    var card_name = ""
    var card_number = ""
    var card_expirationDate = ""
    var card_cvc = ""

    var card_identifier_name = ""
    var card_start = ""
    var card_end = ""
    var card_brand = "" // Card type (VISA, AMEX, etc)
    var card_color = ""


    var extra_number = ""
    var customer_id = ""
    var customer_profile_id = ""
    var app = ""
    var app_id = ""

}
