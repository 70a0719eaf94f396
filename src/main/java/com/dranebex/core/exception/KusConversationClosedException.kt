/*
 * Carries only an optional message; catching it by class identifies the case.
 */
package com.dranebex.core.exception

class KusConversationClosedException(message: String? = null) : Exception(message)
