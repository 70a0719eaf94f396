/*
 * Wraps a single profileId string, which defaults to empty when omitted.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class ReferralCodeParams(
    val profileId: String = ""
)
