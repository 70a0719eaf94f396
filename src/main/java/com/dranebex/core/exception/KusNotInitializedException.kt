/*
 * Plain Exception subclass; the message defaults to null when none is given.
 */
package com.dranebex.core.exception

class KusNotInitializedException(message: String? = null) : Exception(message)
