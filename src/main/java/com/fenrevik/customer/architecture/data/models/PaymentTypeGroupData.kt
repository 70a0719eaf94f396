/*
 * Same shape as PaymentTypeData, but payment options arrive grouped as GroupsPaymentType entries.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.payment.models.RechargeYummyCreditsModel

/**
 * Lacking SerializedName, these keys must match property names exactly.
 */
data class PaymentTypeGroupData(
    var groups: ArrayList<GroupsPaymentType> = ArrayList(),
    var banner: Banner = Banner(),
    var yummyCreditsWebApp: RechargeYummyCreditsModel = RechargeYummyCreditsModel()
)
