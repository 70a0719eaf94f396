/*
 * Body for ordering a physical card, carrying app, device, build and location details; Gson writes
 * annotated fields under snake_case keys, others under their own names.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request

import com.google.gson.annotations.SerializedName

data class OrderCardRequest(
    val app: String,
    @SerializedName("device_id")
    val deviceId: String,
    val build: Int,
    val service: String,
    @SerializedName("client_device_info")
    val clientDeviceInfo: String,
    @SerializedName("client_version")
    val clientVersion: String,
    @SerializedName("client_id")
    val clientId: String,
    val territory: String,
    val country: String
)
