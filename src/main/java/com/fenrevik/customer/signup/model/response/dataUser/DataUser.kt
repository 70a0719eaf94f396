/*
 * Parcelable user record read from JSON by Gson; @SerializedName maps snake_case keys like
 * client_name onto camelCase properties.
 */
package com.fenrevik.customer.signup.model.response.dataUser

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only clientName, country, countryCode and phone are var, so only they can be reassigned after
 * creation.
 */
@Parcelize
data class DataUser(

    @SerializedName("client_name")
    var clientName: String? = "",

    var country: String? = "",

    @SerializedName("country_code")
    var countryCode: String? = "",

    val display: String? = "",

    var phone: String? = "",
    @SerializedName("message_result")
    val messageResult: String? = "",
    @SerializedName("count_session")
    val countSession: Int? = 0,
    @SerializedName("existing_phone")
    val existingPhone: Boolean? = false


) : Parcelable
