/*
 * Mutable holder for an order response, with a nested Data block for the order itself. Every field
 * starts with a default value such as zero, false, an empty string or an empty nested object.
 */
package com.fenrevik.customer.models

import com.fenrevik.customer.architecture.data.models.OrderSummaryData

class OrderModel {
    var code = 0
    var success = false
    var message = ""
    /**
     * Starts as an empty Data, so reading data on a fresh instance gives defaults rather than
     * null.
     */
    var data = Data()

    class Data {
        var _id = ""
        var order_id = 0
        var order_status = ""
        var service = ""
        var service_id = ""
        var partnerId = ""
        var partner_name: String = ""
        // Created eagerly, so chained reads such as location_id work before any values are
        // assigned.
        var initial_delivery_type = DeliveryData()
        var detail = OrderSummaryData()
        var favorite = false
        var territory: String = ""
        var territory_name: String = ""
        var require_similar_products_check = false
        var min_order: Double = 0.0
        var is_digital = false
        var is_zone_mode = false

        class DeliveryData {
            var delivery_type = ""
            var location_id = ""
            var location_name = ""
            var location_address = ""
        }
    }
}
