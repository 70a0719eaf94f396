/*
 * Mutable data class for one location, holding its id, name, enabled, available and open flags,
 * distance, geo floats, address and external delivery and takeout options, each with a default.
 */
package com.fenrevik.customer.partner.models

import java.util.ArrayList

data class LocationDataModel(
    var id: String = "",
    var name: String = "",
    var enabled: Boolean = true,
    var available: Boolean = true,
    var isOpen: Boolean = true,
    var distance: Double = 0.0,
    var geo: ArrayList<Float> = arrayListOf(),
    var address: String = "",
    var externalDeliveryMessage: String = "",
    var externalDelivery: Boolean = false,
    var canTakeout: Boolean = false
)
