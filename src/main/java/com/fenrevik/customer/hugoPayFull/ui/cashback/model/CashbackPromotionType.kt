/*
 * Tells an ordinary cashback promotion apart from a top deal.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

enum class CashbackPromotionType {
    Promotion, TopDeal
}
