/*
 * Names a customer property by its type and an optional name, which defaults to null.
 */
package com.dranebex.core.models

data class KusCustomerProperty(
    val propertyType: KusCustomerPropertyType,
    val name: String? = null,
)
