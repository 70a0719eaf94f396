/*
 * Cashback summary that implements Model through its id, with cashback_card_label mapped to
 * cardLabel and a numeric amount that defaults to 0.0.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CashbackModel  (
    override val id: String = "",
    val label: String = "",

    @SerializedName("cashback_card_label")
    val cardLabel: String = "",

    val amount:Double = 0.0
): Model
