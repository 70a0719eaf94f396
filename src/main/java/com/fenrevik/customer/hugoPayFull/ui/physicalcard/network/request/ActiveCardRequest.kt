/*
 * Body for card activation; Gson writes the two fields under client_id and card_number keys.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request

import com.google.gson.annotations.SerializedName

data class ActiveCardRequest(
    @SerializedName("client_id")
    val clientId: String,
      @SerializedName("card_number")
    val cardNumber: String
)
