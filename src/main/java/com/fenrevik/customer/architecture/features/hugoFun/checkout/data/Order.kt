/*
 * Holds one checkout order, with its price lines kept as OrderPrices entries.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

/**
 * Copies made by copy() share the same prices list.
 */
data class Order(
    val amount:Float,
    val discount:Boolean,
    val discount_code:String,
    val experienceId:String,
    val pay_card_token:String,
    val pay_method:String,
    val prices:ArrayList<OrderPrices>,
    val total:Float,
    val user_id:String,
)
