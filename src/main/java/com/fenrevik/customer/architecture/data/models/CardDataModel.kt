/*
 * Card record whose cardId, cardEnd and cardBrand Gson reads from the snake_case keys card_id,
 * card_end and card_brand.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class CardDataModel(
    val id: String = "",
    @SerializedName("card_id")
    val cardId: String = "",
    @SerializedName("card_end")
    val cardEnd: String = "",
    @SerializedName("card_brand")
    val cardBrand: String = "",
)
