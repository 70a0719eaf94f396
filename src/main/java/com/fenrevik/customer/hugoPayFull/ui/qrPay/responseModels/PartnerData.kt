/*
 * Holds the partner and location of a checkout, nested under the info_partner key of
 * CheckoutResponseData. Both ids and the logo are kept as strings.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

data class PartnerData(
    @SerializedName("name_partner")
    val partnerName: String,

    @SerializedName("name_location")
    val locationName: String,

    @SerializedName("id_partner")
    val partnerId: String,

    @SerializedName("id_location")
    val locationId: String,

    val logo: String
)
