package com.dranebex.core.models

/** Comparison of an assistant rule criterion. */
enum class KusOperator {
    EQUALS, NOT_EQUALS, CONTAINS, NOT_CONTAINS, GREATER_THAN, LESS_THAN, IS_SET, IS_NOT_SET
}
