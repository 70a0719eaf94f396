/*
 * Gson model of a checkout: an id, a numeric amount, a text total and a list of label/value lines.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class DetailPay {

    /**
     * The Kotlin name differs from the JSON key it reads.
     */
    @SerializedName("total_to_payment")
    var totalAmount: Double = 0.0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("detail_checkout")
    var detailCheckout: ArrayList<DetailCheckout> = ArrayList()

    @SerializedName("total_checkout")
    var total: String = ""


    class DetailCheckout {

        /**
         * Has no annotation, so Gson matches it against a JSON key named holder.
         */
        var holder: Int = 0

        @SerializedName("label")
        var label: String = ""

        @SerializedName("value")
        var value: String = ""

    }
}
