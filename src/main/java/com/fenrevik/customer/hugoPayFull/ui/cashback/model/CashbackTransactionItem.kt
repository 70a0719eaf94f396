/*
 * Models one row of a cashback list, which is a section header, a transaction or a view-more entry
 * depending on type.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.model

import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.CashbackTransactionResponse

data class CashbackTransactionItem(
    val type: CashbackTransactionItemType,
    val sectionId: String = "",
    val sectionLabel: String = "",
    val transaction: CashbackTransactionResponse = CashbackTransactionResponse()
) {

    val drawableImage: Int = R.drawable.ic_partner_place_holder
    /**
     * Computed on each read, so it is true only while the transaction's logo string is non-empty.
     */
    val fromWeb: Boolean
        get() = transaction.logo.isNotEmpty()

}
