/*
 * Models a filters response whose data list holds amount-range filters, each with an active flag,
 * bounds, labels, id and country.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Filters {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    /**
     * Starts as an empty list, not null, until a list is assigned.
     */
    @SerializedName("data")
    var data: ArrayList<Filter> = ArrayList()

    class Filter {
        @SerializedName("active")
        var active: Boolean = false

        // The annotations map snake_case keys such as end_amount onto camelCase properties.
        @SerializedName("end_amount")
        var endAmount: Double = 0.0

        @SerializedName("start_amount")
        var startAmount: Double = 0.0

        @SerializedName("id")
        var id: String = ""

        @SerializedName("country")
        var country: String = ""

        @SerializedName("start_amount_label")
        var startAmountLabel: String = ""

        @SerializedName("end_amount_label")
        var endAmountLabel: String = ""
    }
}
