/*
 * Describes a client user whose id, name and photo come from JSON keys with the client_ prefix.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * isPrime has no SerializedName, so Gson matches it by its own name, and it stays false when
 * absent.
 */
data class UserModel(
    @SerializedName("client_id") override val id: String = "",
    @SerializedName("client_name") val name: String = "",
    @SerializedName("client_image") val photo: String = "",
    val isPrime: Boolean = false,
): Model
