/*
 * Pairs a payment with an id, a display style and a total that is already held as text.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PaymentMethodModel(
    override val id: String = "",
    val payment: PaymentModel = PaymentModel(),
    val total: String = "",
    val style: PaymentMethodStyleModel = PaymentMethodStyleModel()
) : Model
