/*
 * Describes one transaction entry read by Gson, which maps snake_case JSON keys such as hugo_id
 * onto camelCase properties through SerializedName.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

import com.google.gson.annotations.SerializedName

/**
 * Date and amount stay raw strings here, and Gson can leave non-null fields null when the JSON
 * lacks them.
 */
data class TransactionItemModel(
    val id: Int,
    @SerializedName("hugo_id") val hugoId: String,
    val label: String,
    val type: String,
    val date: String,
    val amount: String,
    val logo: String,
    @SerializedName("movement_type") val movementType: String,
    val status: String,
    @SerializedName("issuer_name") val issuerName: String,
    @SerializedName("receiver_name") val receiverName: String
)
