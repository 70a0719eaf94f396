/*
 * Holds a shipment check result that Gson fills from JSON: price, distance, geometry, the ETA
 * strings, rows and an optional billing setting.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class CheckShipment {
    @SerializedName("billing_setting")
    var billingSetting: BillingSetting? = null

    /**
     * Has no SerializedName, so Gson matches the JSON key rows by field name; it stays null when
     * absent.
     */
    var rows: List<Rows>? = null

    var price = 0.0

    @SerializedName("eta_time")
    var etaTime: String = ""

    @SerializedName("eta_total")
    var etaTotal: String = ""

    @SerializedName("eta_date")
    var etaDate: String = ""

    var distance: String = ""

    var geometry: String = ""

    class BillingSetting {
        @SerializedName("is_mandatory")
        var isMandatory = false

        @SerializedName("billing_label")
        var billingLabel = ""

        @SerializedName("tax_document_label")
        var taxDocumentLabel = ""
    }
}
