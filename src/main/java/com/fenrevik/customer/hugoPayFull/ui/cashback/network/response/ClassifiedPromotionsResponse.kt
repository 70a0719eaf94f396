/*
 * Splits promotions into special sales and top deals, each defaulting to an empty list.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class ClassifiedPromotionsResponse(
    val specialSales: List<CashBackPromotionResponse> = emptyList(),
    val topDeals: List<CashBackPromotionResponse> = emptyList()
)
