/*
 * Each delivery mode carries a string value; SCHEDULE's is "scheduled".
 */
package com.fenrevik.customer.architecture.features.order.data.enums

enum class DeliveryType(val value: String) {
    ON_DEMAND("on_demand"),
    SCHEDULE("scheduled"),
    TAKEOUT("takeout")
}
