/*
 * Holds mutable location state in one app-wide singleton, starting empty or null.
 */
package com.fenrevik.customer.order.orderprocess.location

import com.fenrevik.customer.order.orderprocess.location.models.Location

object CurLocation {
    var currentLocation: String = ""
    var partnerId: String = ""
    var locationToProcess: Location? = null
}
