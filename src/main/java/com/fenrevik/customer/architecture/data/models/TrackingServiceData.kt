/*
 * Carries a token, a Long time and a count, each defaulting to empty or zero.
 */
package com.fenrevik.customer.architecture.data.models

data class TrackingServiceData(
    var token: String = "",
    var time: Long = 0L,
    var count: Int =0
)
