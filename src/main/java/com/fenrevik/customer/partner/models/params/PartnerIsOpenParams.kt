/*
 * Carries seven query values, each defaulting to empty text, zero or false, so callers can set
 * only some.
 */
package com.fenrevik.customer.partner.models.params

data class PartnerIsOpenParams(
    val partner: String = "",
    val territory: String = "",
    val range: Double = 0.0,
    val service: String = "",
    val isZoneMode: Boolean = false,
    val profileId: String = "",
    val geo: String = ""
)
