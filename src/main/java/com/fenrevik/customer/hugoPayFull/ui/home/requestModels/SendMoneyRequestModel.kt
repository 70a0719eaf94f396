/*
 * Describes a transfer to a nested ReceiverData, with Gson mapping clientId, referenceNumber,
 * appVersion and deviceType to snake_case keys while amount and note keep their names.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.requestModels

import com.google.gson.annotations.SerializedName

data class SendMoneyRequestModel(

    @SerializedName(value = "client_id")
    val clientId: String,
    val receiver: ReceiverData,

    @SerializedName(value = "reference_number")
    val referenceNumber: Int,
    val amount: Float,
    val note: String,
    @SerializedName(value = "app_version")
    val appVersion: String,
    @SerializedName(value = "device_type")
    val deviceType: String
)
