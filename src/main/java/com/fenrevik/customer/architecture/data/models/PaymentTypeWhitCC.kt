/*
 * Describes one payment option, either a general type or a saved card, mapped by Gson;
 * SerializedName ties snake_case JSON keys to properties, and the JSON key id lands in cardId.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument instance exists. The var fields, such as
 * selected, type and the card details, can change after creation, and enabled starts true while
 * blocked starts false.
 */
data class PaymentTypeWhitCC(
    val name: String? = null,
    var type: String? = null,
    val icon: String? = null,
    var selected: Boolean = false,

    @SerializedName("code_required")
    val codeRequired: Boolean = false,
    @SerializedName("require_voucher")
    val requireVoucher: Boolean = false,
    @SerializedName("show_instructions")
    val showInstructions: Boolean = false,
    @SerializedName("instructions_title")
    val instructionsTitle: String? = null,
    @SerializedName("instructions_content")
    val instructionsContent: String? = null,

    @SerializedName("id")
    var cardId: String? = null,
    @SerializedName("cc_start")
    var ccStart: String? = null,
    @SerializedName("cc_end")
    var ccEnd: String? = null,

    @SerializedName("card_type")
    var cardType: String? = null,
    @SerializedName("card_name")
    var cardName: String? = null,
    @SerializedName("card_color")
    var cardColor: String? = null,
    @SerializedName("cc_brand")
    var ccBrand: String? = null,

    var blocked: Boolean = false,
    var enabled: Boolean = true
)
