package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Data class that stores detailed information related to a payment transaction.
 *
 * @property id The identifier of the payment transaction.
 * @property hugoId The Hugo ID associated with the payment transaction.
 * @property date The date of the transaction.
 * @property service The service used for the payment.
 * @property partnerName The name of the partner involved in the payment.
 * @property locationName The name of the location associated with the payment.
 * @property divisa The currency used for the payment.
 * @property cardNumber The card number used for the payment.
 * @property cardBrand The brand of the card used for the payment.
 * @property type The type of the transaction.
 * @property totalAmount The total amount of the transaction.
 * @property totalAmountLabel The label for the total amount.
 * @property cardAmount The amount charged to the card.
 * @property cardAmountLabel The label for the card amount.
 * @property cashBack The cashback amount of the transaction.
 * @property cashBackLabel The label for the cashback amount.
 * @property status The status of the transaction.
 * @property note A note associated with the transaction.
 * @property userType The type of user associated with the transaction.
 * @property clientName The name of the client involved in the transaction.
 * @property clientPhone The phone number of the client.
 * @property paymentType The type of payment used.
 */
data class DetailData(
    val id: Int,
    @SerializedName("hugo_id")
    val hugoId: String,
    val date: String,
    val service: String,
    @SerializedName("partner_name")
    val partnerName: String,
    @SerializedName("location_name")
    val locationName: String,
    val divisa: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_brand")
    val cardBrand: String,
    val type: String,
    @SerializedName("total_amount")
    val totalAmount: Float,
    @SerializedName("total_amount_label")
    val totalAmountLabel: String,
    @SerializedName("card_amount")
    val cardAmount: Float,
    @SerializedName("card_amount_label")
    val cardAmountLabel: String,
    @SerializedName("cashback")
    val cashBack: Float,
    @SerializedName("cashback_label")
    val cashBackLabel: String,
    val status: String,
    val note: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("client_phone")
    val clientPhone: String,
    @SerializedName("payment_type")
    val paymentType: String
)
