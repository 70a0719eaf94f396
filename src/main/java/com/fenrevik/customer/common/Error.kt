/*
 * Failure case of Result, carrying the throwable, its message and a numeric code.
 */
package com.fenrevik.customer.common

class Error(val exception: Throwable,
            val message: String? = exception.localizedMessage,
            val errorCode: Int = 0) : Result<Nothing>()
