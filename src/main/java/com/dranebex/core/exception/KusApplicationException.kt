/*
 * An Exception subclass that adds nothing beyond an optional message.
 */
package com.dranebex.core.exception

class KusApplicationException(message: String? = null) : Exception(message)
