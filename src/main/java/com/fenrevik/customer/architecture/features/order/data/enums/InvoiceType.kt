/*
 * Two invoice line kinds, each carrying a capitalized string value.
 */
package com.fenrevik.customer.architecture.features.order.data.enums

enum class InvoiceType(val value: String) {
    SUBTOTAL("Subtotal"),
    TOTAL("Total")
}
