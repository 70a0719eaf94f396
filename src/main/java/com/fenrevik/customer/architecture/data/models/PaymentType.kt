/*
 * Describes one payment option parsed from JSON, with snake_case keys mapped to camelCase
 * properties through SerializedName.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default except the three card fields, which are nullable but must still be
 * passed when constructing in Kotlin; showInstructions alone defaults to true.
 */
data class PaymentType(
    val name: String = "",
    val type: String = "",
    val icon: String = "",
    var selected: Boolean = false,
    @SerializedName("code_required")
    val codeRequired: Boolean = false,
    @SerializedName("require_voucher")
    val requireVoucher: Boolean = false,
    @SerializedName("show_instructions")
    val showInstructions: Boolean = true,
    @SerializedName("instructions_title")
    val instructionsTitle: String = "",
    @SerializedName("instructions_content")
    val instructionsContent: String = "",
    var id: String = "",
    @SerializedName("cc_start")
    var ccStart: String?,
    @SerializedName("cc_end")
    var ccEnd: String?,
    @SerializedName("card_type")
    var cardType: String?
)
