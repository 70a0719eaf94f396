/*
 * Exception thrown when a customer property has a type criteria evaluation cannot handle.
 */
package com.dranebex.core.exception

internal class KusUnsupportedCustomerPropertyException(property: String) : Exception(
    "[Chat Assistant Rules] " +
        "Error evaluating criteria. " +
        "Encountered unexpected type of KusCurrentCustomer property: " +
        property
)
