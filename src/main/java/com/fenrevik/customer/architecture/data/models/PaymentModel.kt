/*
 * Describes one payment method read from JSON, including whether a code is required and its cards.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class PaymentModel(
    override val id: String = "",
    val name: String = "",
    val type: String = "",
    @SerializedName("code_required")
    val isCodeRequire: Boolean = false,
    @SerializedName("card_list")
    val cards: List<CreditCardModel> = emptyList()
):Model {
}
