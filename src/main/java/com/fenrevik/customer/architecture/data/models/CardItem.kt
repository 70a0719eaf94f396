/*
 * Holds one card record as parsed from JSON by Gson, with snake_case keys mapped through
 * SerializedName and unannotated properties keyed by their own names. Every parameter has a
 * default, so Kotlin also generates a no-argument constructor, and keys missing from the JSON take
 * those defaults. The selection flag is an ObservableBoolean so data-bound views can follow
 * changes to it.
 */
package com.fenrevik.customer.architecture.data.models

import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName

/**
 * copy() passes the same selection ObservableBoolean reference to the new instance. Each property
 * is a constructor parameter, so equals and hashCode compare all of them. Unlike the other flags,
 * available defaults to true.
 */
data class CardItem(
        var id: String = "",
        @SerializedName("card_name")
        var cardName: String = "",
        @SerializedName("card_identifier_name")
        var cardIdentifierName: String = "",
        @SerializedName("card_holder")
        var cardHolder: String = "",
        @SerializedName("card_color")
        var cardColor: String = "",
        @SerializedName("cc_start")
        var ccStart: String = "",
        @SerializedName("cc_end")
        var ccEnd: String = "",
        @SerializedName("cc_brand")
        var ccBrand: String = "",
        var blocked: Boolean = false,
        var enabled: Boolean = false,
        @SerializedName("is_default")
        var isDefault: Boolean = false,
        @SerializedName("card_type")
        var cardType: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("generated_id")
        var generatedId: Boolean = false,
        @SerializedName("point_redemptions")
        var pointRedemption: Boolean = false,
        var selected: Boolean = false,
        var label: String = "",
        @SerializedName("amount_string")
        var amountString: String = "",
        var description: String = "",
        var amount: Double = 0.0,
        @SerializedName("apply_redemption")
        var applyRedemption: Boolean = false,
        @SerializedName("auth_status")
        var authStatus: String = "",
        var isCardAvailable: Boolean = false,
        var isEdit: Boolean = false,

        val selection: ObservableBoolean = ObservableBoolean(false),

        var timeRemaining: Int = 0,
        var available: Boolean = true
)
