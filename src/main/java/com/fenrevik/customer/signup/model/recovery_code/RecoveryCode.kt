/*
 * Holds profile details as nullable strings. SerializedName maps the client_id and profile_id keys
 * onto camelCase properties.
 */
package com.fenrevik.customer.signup.model.recovery_code

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can pass between Android components.
 */
@Parcelize
data class RecoveryCode(
	val avatar: String? = "",

	@SerializedName("client_id")
	val clientId: String? = "",

	val name: String? = "",

	@SerializedName("profile_id")
	val profileId: String? = ""
) : Parcelable
