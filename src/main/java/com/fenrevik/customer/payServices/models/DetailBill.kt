/*
 * Gson model of a bill: total, id, currency and one label/value detail pair, keyed by the
 * annotated JSON names.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DetailBill : Serializable {

    @SerializedName("total_amount")
    var totalAmount: Double = 0.0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("detail_bill")
    var detailBill: LabelsBill = LabelsBill()

    /**
     * Also Serializable, since Java serialization of DetailBill writes this nested object.
     */
    class LabelsBill : Serializable {
        @SerializedName("label")
        var label: String = ""

        @SerializedName("value")
        var value: String = ""
    }

}
