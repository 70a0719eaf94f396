/*
 * Holds onboarding data for Gson JSON mapping; annotated fields use snake_case keys, while country
 * keeps its property name.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

import com.google.gson.annotations.SerializedName

data class OnBoardingModel(
    @SerializedName("client_id")
    val clientId: String,
    val country: String,
    @SerializedName("customer_media")
    val customerMedia: List<ImageData>,
    @SerializedName("customer_info")
    val customerInfo: UserDataModel
)
