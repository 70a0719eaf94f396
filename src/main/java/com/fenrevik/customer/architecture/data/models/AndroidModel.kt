/*
 * Pairs a label with a value, both of one type T.
 */
package com.fenrevik.customer.architecture.data.models

data class AndroidModel<T>(
    val label: T,
    val value: T
)
