/*
 * Models the reply for a single transaction, where a success flag, message and code wrap a payload
 * that splits the transaction into partner, amount and cashback groups.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class TransactionInfo(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val id_transaction: String,
        val info_partner: InfoPartner,
        val info_amount: InfoAmount,
        val info_cashback: InfoCashback
    ) {
        data class InfoPartner(
            val name_partner: String,
            val name_location: String,
            val id_partner: String,
            val id_location: String,
            val logo: String
        )

        data class InfoAmount(
            val amount_label: String,
            val amount: Double
        )

        /**
         * Carries a use_cashback flag next to a labelled Double amount, mirroring the
         * label-and-value pair in InfoAmount.
         */
        data class InfoCashback(
            val use_cashback: Boolean,
            val amount_label: String,
            val amount: Double
        )
    }
}
