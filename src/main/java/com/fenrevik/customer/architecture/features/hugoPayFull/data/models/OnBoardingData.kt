/*
 * Holds four onboarding status flags: account held, blocked, assistance requested and in progress,
 * each filled by Gson from a snake_case key.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.data.models

import com.google.gson.annotations.SerializedName

data class OnBoardingData(
    @SerializedName("have_account")
    val hasAccount: Boolean,
    val blocked: Boolean,
    @SerializedName("request_assistance")
    val isRequestAssistance: Boolean,
    @SerializedName("in_progress")
    val isInProgress: Boolean
)
