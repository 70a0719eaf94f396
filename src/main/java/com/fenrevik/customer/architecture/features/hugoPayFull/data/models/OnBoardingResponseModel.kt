/*
 * Wraps an onboarding reply with a success flag, message, numeric code and data payload.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

data class OnBoardingResponseModel(
    val success:Boolean,
    val message:String,
    val code:Int,
    val data:OnBoardingData
)
