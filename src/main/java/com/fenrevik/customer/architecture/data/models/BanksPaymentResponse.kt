/*
 * Reply envelope holding a success flag, a message, a code that defaults to -1, and the bank list.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class BanksPaymentResponse(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    val code: Int = -1,
    val data: BankListModel = BankListModel()
) : Model
