/*
 * Enumerates two directions, each carrying a string identical to its constant name.
 */
package com.fenrevik.customer.architecture.features.success.data.enums

enum class SuccessDirection(val value: String) {
    SERVICES("SERVICES"),
    TRACKING("TRACKING")
}
