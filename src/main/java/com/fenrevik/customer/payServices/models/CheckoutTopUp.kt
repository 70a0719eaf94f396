/*
 * Gson model of a top-up checkout: transaction number, provider identity, the BillTopUp being paid
 * and a DetailPay summary. The summary's DetailCheckout rows hold label and value text. Keys
 * missing from the JSON keep the defaults declared here.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CheckoutTopUp {
    /**
     * Declared as Long, so transaction numbers beyond the Int range parse without overflow.
     */
    @SerializedName("transaction")
    var transaction: Long = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("logo")
    var logo: String = ""

    @SerializedName("collector_name")
    var collectorName: String = ""

    @SerializedName("bill")
    var bill = BillTopUp()

    @SerializedName("detail_checkout")
    var detailCheckout = DetailPay()

    class BillTopUp {
        @SerializedName("is_value_provider")
        var isValueProvider: Boolean = false

        @SerializedName("total_value_amount")
        var totalValueAmount: Double = 0.0

        @SerializedName("phone")
        var phone: String = ""

        @SerializedName("country_flag")
        var countryFlag: String = ""

        @SerializedName("total_amount")
        var totalAmount: String = ""

        @SerializedName("reference")
        var reference: String = ""
    }

    class DetailPay {
        /**
         * totalToPayment and totalCheckout come from their own keys and are not computed from the
         * detail_checkout rows.
         */
        @SerializedName("total_to_payment")
        var totalToPayment: Double = 0.0

        @SerializedName("detail_checkout")
        var detailCheckout: ArrayList<DetailCheckout> = ArrayList()

        @SerializedName("total_checkout")
        var totalCheckout: String = ""
    }

    class DetailCheckout {
        var holder: Int = 0

        @SerializedName("label")
        var label: String = ""

        @SerializedName("value")
        var value: String = ""


    }
}
