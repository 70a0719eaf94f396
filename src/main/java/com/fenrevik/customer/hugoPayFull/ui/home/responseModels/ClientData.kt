/*
 * Describes one client's profile: IDs, contact details, biometric, onboarding and block flags,
 * cashback and a screen string; @SerializedName binds annotated properties to snake_case JSON
 * keys.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName

data class ClientData(
    @SerializedName("is_first_time") val isFirstTime: Boolean,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("profile_id") val profileId: String,
    val biometrics: Boolean,
    @SerializedName("app_id_biometrics") val appIdBiometrics: String,
    val name: String,
    val phone: String,
    val email: String,
    @SerializedName("is_block") val isBlocked: Boolean,
    @SerializedName("cashback") val cashBack: Double,
    @SerializedName("accept_terms") val acceptTerms: Boolean,
    val onboarding: Boolean,
    @SerializedName("read_instructions") val readInstructions: Boolean,
    val isClientPayFull: Boolean,
    val screen: String,
    val feedback: FeedBackData? = null
)
