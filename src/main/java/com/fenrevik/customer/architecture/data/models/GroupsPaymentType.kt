/*
 * Payment-type group whose list Gson reads from the payment_types key, not from paymentTypes.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class GroupsPaymentType(
    var name:String,
    var type: String,
    var icon:String,
    @SerializedName("payment_types")
    var paymentTypes:ArrayList<PaymentTypeWhitCC> = arrayListOf()
)
