/*
 * Result holder with status fields and an optional DataOrder; with no @SerializedName, snake_case
 * names like partner_name must equal the JSON keys.
 */
package com.fenrevik.customer.models

class DuplicateOrderResult {

    var code = 0
    var success = false
    var message = ""
    var data: DataOrder? = null

    class DataOrder {
        var objectId = ""
        var partnerId = ""
        var partner_name = ""
        var qty = 0
        var min_order = 0.0
        var comission_percentage = 0.0
        var subtotal = 0.0
        var order_id = 0
        var is_digital = false
        var require_similar_products_check = false
    }
}
