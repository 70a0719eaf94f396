package com.garsatia.core.util.session

/**
 * Makes session ids.
 */
interface SessionGenerator {
    fun generateSessionId(): String
}
