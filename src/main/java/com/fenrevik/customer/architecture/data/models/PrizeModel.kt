/*
 * Gson-mapped prize summary pairing prize_count with prize_list; the count is a separate field and
 * is not computed from the list size.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PrizeModel(
    override val id: String = "",
    @field:SerializedName("prize_count")
    val prizeCount: Int = 0,
    @field:SerializedName("prize_list")
    val prizeList: List<ItemPrizeModel> = emptyList()
) : Model
