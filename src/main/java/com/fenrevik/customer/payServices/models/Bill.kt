/*
 * Gson model of a service's bill status: flags for current and pending bills, the provider's
 * identity, one current DetailBill, a list of pending ones and electronic-invoice flags. Each
 * DetailBill holds its line items as LabelsBill label and value pairs. Every field has a default,
 * so a key missing from the JSON leaves an empty string, false, zero or an empty object.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Bill {
    @SerializedName("has_current_bill")
    var hasCurrentBill: Boolean = false

    @SerializedName("has_pending_bills")
    var hasPendingBills: Boolean = false

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("logo")
    var logo: String = ""

    @SerializedName("collector_name")
    var collectorName: String = ""

    @SerializedName("current_bill")
    var currentBill = DetailBill()

    @SerializedName("pending_bills")
    var bills = ArrayList<DetailBill>()

    @SerializedName("electronic_invoice")
    var eInvoice = EInvoice()


    class DetailBill {
        // This field has no @SerializedName, and neither do edited or labelIndication, so Gson
        // matches each by its Kotlin name.
        var holder: Int = 0

        @SerializedName("selected")
        var selected: Boolean = false

        @SerializedName("editable")
        var editable: Boolean   = false

        // This numeric amount and the string totalAmount are read from separate keys. Neither is
        // worked out from the other.
        @SerializedName("total_value_amount")
        var totalValueAmount: Double = 0.0

        var edited                  : Boolean = false
        var labelIndication         : String = ""

        @SerializedName("id")
        var id: String = ""

        @SerializedName("total_amount")
        var totalAmount: String = ""

        @SerializedName("currency")
        var currency: String = ""

        @SerializedName("detail_bill")
        var detailBill = ArrayList<LabelsBill>()
    }

    class LabelsBill {
        @SerializedName("label")
        var label: String = ""

        @SerializedName("value")
        var value: String = ""
    }

    class EInvoice {
        @SerializedName("is_required")
        var isRequired: Boolean = false

        @SerializedName("is_visible")
        var isVisible: Boolean = false
    }
}
