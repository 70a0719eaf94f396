/*
 * Holds a banner and a payment type list, each non-null by default.
 */
package com.fenrevik.customer.payment.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.data.models.PaymentType

/**
 * Gson fills paymentTypes from the payment_types JSON key.
 */
data class PaymentTypeResponseData(

        var banner: Banner = Banner(),
        @SerializedName("payment_types")
        var paymentTypes: ArrayList<PaymentType> = ArrayList()

)
