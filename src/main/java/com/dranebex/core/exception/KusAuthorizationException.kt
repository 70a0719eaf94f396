/*
 * Separate exception class, so callers can catch this case by type.
 */
package com.dranebex.core.exception

class KusAuthorizationException(message: String? = null) : Exception(message)
