/*
 * Model reporting whether a card exists and whether it is available, with a message.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Gson fills cardId from the JSON key card_id; the exist and available flags default to false.
 */
data class CardAvailableModel(
    override val id: String = "",
    @SerializedName("card_id")
    val cardId: String = "",
    val exist: Boolean = false,
    val available: Boolean = false,
    val message: String = ""
): Model
