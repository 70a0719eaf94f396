/*
 * Holds a cashback balance as separate currency, integer and decimal strings, plus promotion and
 * top-deal lists, all defaulting to empty.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

data class Cashback(
    val label: String = "",
    val currencySymbol: String = "",
    val integerPart: String = "",
    val decimalPart: String = "",
    val promotions: List<CashbackPromotion> = emptyList(),
    val topDeals: List<CashbackPromotion> = emptyList(),

) {
}
