/*
 * Converts the promotions payload into the UI Cashback model. Amount and label fields are copied
 * from cashBackInfo, and topDeals and specialSales are each mapped item by item through
 * toUICashbackPromotion, with specialSales landing in promotions.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

import com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion

fun GetPromitionDataResponse.toUICashback(): Cashback = Cashback(
    label = cashBackInfo.label,
    currencySymbol = cashBackInfo.currency,
    integerPart = cashBackInfo.integerPart,
    decimalPart = cashBackInfo.decimalLabel,
    topDeals = if (classifiedPromotions.topDeals.isEmpty()) {
        // An empty source list yields an empty list instead of being mapped.
        listOf()
    } else classifiedPromotions.topDeals.map { it.toUICashbackPromotion() },
    promotions = if (classifiedPromotions.specialSales.isEmpty()) {
        listOf()
    } else classifiedPromotions.specialSales.map { it.toUICashbackPromotion() }
)

fun CashBackPromotionResponse.toUICashbackPromotion(): CashbackPromotion = CashbackPromotion(
    id = cashBackId,
    image = image,
    percentage = percentage,
    partnerName = partnerName
)
