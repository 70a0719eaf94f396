/*
 * Holds mutable message text plus a flag marking it an error.
 */
package com.fenrevik.customer.tracking.models

data class InfoMessage(var message: String = "", var isError: Boolean = false)
