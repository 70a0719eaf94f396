/*
 * Carries two boolean flags, both false unless set, as a JSON body.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPubNubAuthBody(
    val authOrgKeysets: Boolean = false,
    val authVerified: Boolean = false
)
