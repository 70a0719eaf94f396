/*
 * Pairs nullable access and refresh tokens, both defaulting to empty.
 */
package com.fenrevik.customer.architecture.data.models

data class RideData(
    val accessToken: String? = "",
    val refreshToken: String? = "",
)
