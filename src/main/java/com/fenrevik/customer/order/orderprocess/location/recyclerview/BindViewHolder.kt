/*
 * Lets the adapter fill any row holder from a LocationItem the same way.
 */
package com.fenrevik.customer.order.orderprocess.location.recyclerview

import com.fenrevik.customer.order.orderprocess.location.models.LocationItem

interface BindViewHolder {
    fun bind(item: LocationItem, position: Int)
}
