/*
 * A server reply parsed by Gson, holding a success flag, an optional message and code, and
 * referral code data.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys missing from
 * the JSON keep these values.
 */
data class BasicResultModelResponse(
    override val id: String = "",
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("code")
    val code: Int? = 0,
    @SerializedName("data")
    val data: ReferralCodeData? = null
) : Model
