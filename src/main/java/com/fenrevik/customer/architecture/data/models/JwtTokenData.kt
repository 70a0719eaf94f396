/*
 * Holds an access token read from the JSON key accessToken, which stays null by default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class JwtTokenData(@SerializedName("accessToken") val accessToken: String? = null)
