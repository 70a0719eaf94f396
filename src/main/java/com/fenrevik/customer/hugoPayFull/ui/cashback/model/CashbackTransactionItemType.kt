/*
 * Lists the three kinds of row a cashback list item can be.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

enum class CashbackTransactionItemType {
    SECTION,
    TRANSACTION,
    VIEW_MORE
}
