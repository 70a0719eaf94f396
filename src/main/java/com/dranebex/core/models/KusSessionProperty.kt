package com.dranebex.core.models

/**
 * Session properties that a chat assistant rule can test.
 */
enum class KusSessionPropertyType {
    CURRENT_PAGE, PREVIOUS_PAGE, TIME_ON_PAGE, LANGUAGE, USER_AGENT
}

data class KusSessionProperty(val propertyType: KusSessionPropertyType)
