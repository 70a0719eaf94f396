/*
 * Carries KYC feedback: error message, push type and blacklist flag.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName

data class FeedBackData(

    @SerializedName("kyc_error_message")
    val kycErrorMessage: String,

    @SerializedName("kyc_push_type")
    val kycPushType: String,

    @SerializedName("kyc_blacklist")
    val kycBlackList: Boolean

)
