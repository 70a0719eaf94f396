/*
 * Callback that reports a selected payment type to a listener.
 */
package com.fenrevik.customer.payment.type_select

import com.fenrevik.customer.architecture.data.models.PaymentTypeWhitCC

interface EventPaymenType{
    fun selected(paymentType: PaymentTypeWhitCC)
}
