/*
 * Names the three time sections for transactions, each with a string id.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

enum class CashbackTransactionSection(val id: String) {
    TODAY("today"),
    MONTH("month"),
    PREVIOUS("previous"),
}
