/*
 * Pairs each supported card brand with the name shown for it and its dropdown icon drawable.
 */
package com.fenrevik.customer.architecture.presentation.data.enums

import com.fenrevik.customer.R

/**
 * The Credit card type
 */
enum class CreditCardType(val value: String, val icon: Int) {
    VISA("Visa", R.drawable.ic_dropdown_visa),
    MASTERCARD("Mastercard", R.drawable.ic_dropdown_mastercard),
    AMEX("Amex", R.drawable.ic_dropdown_amex)
}
