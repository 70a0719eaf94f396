/*
 * Represents a saved credit card as a Model, mapped by Gson from snake_case JSON keys through
 * SerializedName, with cc_start and cc_end read as Ints.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every field except amount is a val; amount is a var, so it can change on an existing instance,
 * and Gson maps it under its own name.
 */
data class CreditCardModel(
    override val id: String = "",
    @SerializedName("card_name")
    val name: String = "",
    @SerializedName("card_holder")
    val holder: String = "",
    @SerializedName("card_identifier_name")
    val identifier: String = "",
    @SerializedName("card_color")
    val color: String = "",
    @SerializedName("cc_start")
    val ccStart: Int = 0,
    @SerializedName("cc_end")
    val ccEnd: Int = 0,
    @SerializedName("cc_brand")
    val brand: String = "",
    val blocked: Boolean = false,
    val enabled: Boolean = false,
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("auth_status")
    val status: String = "",

    var amount: Double = 0.0
): Model
