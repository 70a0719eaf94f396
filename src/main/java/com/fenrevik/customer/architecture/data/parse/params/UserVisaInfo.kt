/*
 * Pairs a user's name and email, both required with no defaults.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class UserVisaInfo(
    val name: String,
    val email: String,
)
