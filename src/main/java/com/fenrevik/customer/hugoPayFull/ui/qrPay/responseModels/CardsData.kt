/*
 * Gson model for one card entry: snake_case JSON keys map to camelCase fields through
 * SerializedName, while id, blocked, enabled, isPhysical and type match their JSON names directly.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a key missing from the JSON can leave a field
 * null at runtime.
 */
data class CardsData(
    val id: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_holder")
    val cardHolder: String,
    @SerializedName("card_identifier_name")
    val cardIdentifierName: String,
    @SerializedName("card_color")
    val cardColor: String,
    @SerializedName("cc_start")
    val ccStart: String,
    @SerializedName("cc_end")
    val ccEnd: String,
    @SerializedName("cc_brand")
    val ccBrand: String,
    val blocked: Boolean,
    val enabled: Boolean,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("auth_status")
    val authStatus: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("available_time")
    val availableTime: String,
    val isPhysical: Boolean,
    val type: String
)
