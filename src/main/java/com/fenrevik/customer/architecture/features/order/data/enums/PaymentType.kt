/*
 * Each payment method carries a string value; CREDIT_CARD's is "CC".
 */
package com.fenrevik.customer.architecture.features.order.data.enums

enum class PaymentType(val value: String) {
    CASH("cash"),
    CREDIT_CARD("CC"),
    HUGO_PAY("hugoPay")
}
