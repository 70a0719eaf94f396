/*
 * Immutable saved-card summary whose Gson annotations map snake_case JSON keys onto camelCase
 * properties.
 */
package com.fenrevik.customer.payment.models

import com.google.gson.annotations.SerializedName

/**
 * The id property has no annotation, so Gson reads it from the key id.
 */
data class CcCardResponseModel(
    val id: String,
    @SerializedName("card_identifier_name")
    val cardIdentifierName: String,
    @SerializedName("card_holder")
    val cardHolder: String,
    @SerializedName("card_color")
    val cardColor: String,
    @SerializedName("cc_end")
    val cardEnd: String,
    @SerializedName("cc_brand")
    val brand: String,
)
