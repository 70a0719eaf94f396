/*
 * Pairs cashback info with classified promotions; both default to new instances, so neither starts
 * null.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class GetPromitionDataResponse(
    val cashBackInfo: CashBackInfoResponse=CashBackInfoResponse(),
    val classifiedPromotions: ClassifiedPromotionsResponse = ClassifiedPromotionsResponse()
)
