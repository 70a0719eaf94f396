/*
 * Holds the invoice fields as one immutable value, compared by content rather than identity.
 */
package com.fenrevik.customer.architecture.data.parse.params

/**
 * Every property has a default, so a bare call gives blank strings and a build of 0.
 */
data class InvoiceParams(val id: String = "",
                         val name : String = "",
                         val nit: String = "",
                         val address: String = "",
                         val email: String = "",
                         val profileId: String = "",
                         val build: Int = 0,
                         val app: String = "")
