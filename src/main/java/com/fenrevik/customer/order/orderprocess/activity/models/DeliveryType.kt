/*
 * Lists the delivery modes, each paired with the exact string code that the server uses for it.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

enum class DeliveryType(val stringValue: String) {
    OnDemand("on_demand"),
    Scheduled("scheduled"),
    TakeOut("takeout"),
    Unknown("unknown");

    companion object {
        /**
         * Matches codes exactly and is case-sensitive; any other string, including an empty one,
         * becomes Unknown.
         */
        fun getType(value: String): DeliveryType {
            return when (value) {
                OnDemand.stringValue -> OnDemand
                Scheduled.stringValue -> Scheduled
                TakeOut.stringValue -> TakeOut
                else -> Unknown
            }
        }
    }
}
