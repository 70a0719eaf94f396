/*
 * Holds one payment method for an order, with the amount and the voucher and instruction fields
 * held as mutable vars. From its type, brand and icon URL it derives which local drawable to show
 * and whether a remote icon applies.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import androidx.annotation.DrawableRes
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.enums.PaymentType
import com.fenrevik.customer.architecture.presentation.data.enums.CreditCardType
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PaymentModel(
    override val id: String = "",
    val name: String = "",
    val type: String = "",
    val iconUrl: String? = "",
    val redemptionType: String = "",
    val cardEnd: Int = 0,
    val brand: String = "",
    var amount: Double = 0.0,
    var requireVoucher: Boolean = false,
    var instructionsTitle: String = "",
    var instructionsContent: String = ""
) : Model {
    /**
     * Checks run top to bottom, so a HUGO_PAY type wins over any brand, and an empty brand gives
     * the money icon.
     */
    @get:DrawableRes
    val drawable: Int
        get() = when (true) {
            (type == PaymentType.HUGO_PAY.value) -> {
                R.drawable.ic_payment_hugopay
            }

            (brand == "") -> {
                R.drawable.ic_icon_money
            }

            (brand == CreditCardType.VISA.value) -> {
                CreditCardType.VISA.icon
            }

            (brand == CreditCardType.MASTERCARD.value) -> {
                CreditCardType.MASTERCARD.icon
            }

            else -> {
                // Any other non-empty brand, whether known or not, falls back to the AMEX icon.
                CreditCardType.AMEX.icon
            }
        }

    /**
     * True only when the type is not HUGO_PAY and iconUrl is neither null nor empty.
     */
    val sourceType: Boolean
        get() = when {
            (type != PaymentType.HUGO_PAY.value && !iconUrl.isNullOrEmpty()) -> true
            else -> false
        }


}
