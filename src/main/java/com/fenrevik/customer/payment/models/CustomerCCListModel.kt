/*
 * Response envelope listing a customer's saved cards, with each entry holding display fields,
 * state flags and an amount.
 */
package com.fenrevik.customer.payment.models

class CustomerCCListModel {
    var code = 0
    var success = false
    var message = ""
    /**
     * Starts as an empty list, so callers can iterate it without a null check.
     */
    var data = ArrayList<DataCustomerCCList>()

    /**
     * One card entry, with every field defaulting to false, zero or empty text.
     */
    class DataCustomerCCList {
        //region Data
        var amount = 0.0
        var apply_redemption = false
        var blocked = false
        var enabled = false
        var generated_id = false
        var is_default = false
        var point_redemptions = false
        var selected = false

        var id = ""
        var card_identifier_name = ""
        var card_holder = ""
        var card_color = ""
        var cc_start = ""
        var cc_end = ""
        var cc_brand = ""
        var card_type = ""

        var label = ""
        var amount_string = ""
        var description = ""

        var auth_status = ""
        //endregion
    }
}
