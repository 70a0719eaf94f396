/*
 * Carries a single access token string, empty by default.
 */
package com.fenrevik.customer.architecture.data.models

data class ZendeskTokenData(
    val accessToken : String = ""
)
