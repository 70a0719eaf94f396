/*
 * Holds the card-lookup request body, and Gson writes clientId under the JSON key client_id.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.requestModels

import com.google.gson.annotations.SerializedName

data class CardsRequestModel(val isVirtualCard : Boolean,
                             @SerializedName(value = "client_id")
    val clientId: String)
