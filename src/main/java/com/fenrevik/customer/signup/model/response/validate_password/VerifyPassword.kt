/*
 * Holds the user, session and token fields from a password check as a Parcelable value that
 * Android components can pass along; every field is nullable and has a default.
 */
package com.fenrevik.customer.signup.model.response.validate_password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so each nested info type must also be parcelable.
 */
@Parcelize
data class VerifyPassword(
    val address_default_info: AddressDefaultInfo? = null,
    val avatar: String? = "",
    val client_id: String? = "",
    val email: String? = "",
    val name: String? = "",
    val pending_steps: Int? = 0,
    val phone: String? = "",
    val profile_id: String? = "",
    val session_token: String? = "",
    val accessToken: String? = "",
    val refreshToken: String? = "",
    val territory_info: TerritoryInfo? = null,
    val info: InfoData? = null,
): Parcelable
