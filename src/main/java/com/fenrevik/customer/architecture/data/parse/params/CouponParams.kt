/*
 * Holds coupon request fields. codeList defaults to an empty list and every other field to an
 * empty string.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class CouponParams(
    val amount: String = "",
    val code: String = "",
    val codeList: List<String> = emptyList(),
    val assign: String = "",
    val accessCode: String = "",
    val promoCode: String = ""
)
