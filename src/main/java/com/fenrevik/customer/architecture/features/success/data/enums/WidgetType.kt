/*
 * Enumerates four widget kinds, with NONE among them.
 */
package com.fenrevik.customer.architecture.features.success.data.enums

enum class WidgetType {
    CASHBACK,
    BALANCE_AND_CASHBACK,
    MESSAGE,
    NONE
}
