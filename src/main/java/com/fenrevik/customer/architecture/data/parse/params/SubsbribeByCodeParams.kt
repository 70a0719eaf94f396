/*
 * Immutable value holder for a user id, code, subscription, time zone, language and app string.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Only userId has a default, the empty string, so every other field must be passed.
 */
data class SubsbribeByCodeParams(val userId:String = "",
                                 val code:String,
                                 val subscription: String,
                                 val timeZone:String,
                                 val lang: String,
                                 val app:String)
