/*
 * Bundles a flat list of payment options with a banner and a recharge model into one payload.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.payment.models.RechargeYummyCreditsModel

/**
 * The JSON key payment_types fills paymentTypes; banner and yummyCreditsWebApp use their property
 * names as keys.
 */
data class PaymentTypeData(
    @SerializedName("payment_types")
    var paymentTypes: ArrayList<PaymentType> = ArrayList(),
    var banner: Banner = Banner(),
    var yummyCreditsWebApp: RechargeYummyCreditsModel = RechargeYummyCreditsModel()
)
