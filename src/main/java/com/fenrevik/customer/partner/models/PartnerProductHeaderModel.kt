/*
 * Holds the partner header's mutable state: open and visible flags, the chosen delivery type,
 * which order kinds are allowed, a schedule time, whether an order draft exists, and the nearest
 * and current locations.
 */
package com.fenrevik.customer.partner.models

import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType

/**
 * By default the partner is open and visible, uses on-demand delivery, accepts every order kind,
 * is not limited to scheduled orders and has no draft.
 */
data class PartnerProductHeaderModel(
    var isOpen: Boolean = true,
    var isVisible: Boolean = true,
    var deliveryType: DeliveryType = DeliveryType.OnDemand,
    var canOnDemandOrders: Boolean = true,
    var canScheduledOrders: Boolean = true,
    var canTakeoutOrders: Boolean = true,
    var onlyScheduleOrders: Boolean = false,
    var currentScheduleTime: Long = 0,
    var existOrderDraft: Boolean = false,
    var nearestLocationId: String = "",
    var nearestLocation: LocationDataModel = LocationDataModel(),
    var currentLocation: LocationDataModel = LocationDataModel()
)
