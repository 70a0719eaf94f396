/*
 * Describes one price line of an Order, with its quantity and unit cost.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

data class OrderPrices(
    val currency:String,
    val price_id:String,
    val quantity:Int,
    val title:String,
    val unit_cost:Float,
)
