/*
 * Lists the discounts of a promo code response, empty unless supplied.
 */
package com.fenrevik.customer.architecture.data.models

data class CodePromoModelResponse(
    val discounts: List<Discount> = arrayListOf()
)
