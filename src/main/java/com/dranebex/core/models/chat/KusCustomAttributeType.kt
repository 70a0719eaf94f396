package com.dranebex.core.models.chat

/** Type of a custom attribute of the current customer, from the JSON value it holds. */
enum class KusCustomAttributeType {
    String, Bool, Double, Date, Undefined
}
