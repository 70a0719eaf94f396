/*
 * Mutable values for a pay transaction; each field starts empty, false or zero until set.
 */
package com.fenrevik.customer.hugoPay.ui.model

class PayTransactionParams {
    var client_id: String = ""
    var country: String = ""
    var cc_end: String = ""
    var card_type: String = ""
    var id_card: String = ""
    var cashback_use: Boolean = false
    var cashback_amount: Double = 0.0
}
