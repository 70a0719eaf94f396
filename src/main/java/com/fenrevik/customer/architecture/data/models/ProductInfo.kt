/*
 * Holds one product's details as Gson reads them, with @SerializedName mapping snake_case JSON
 * keys onto camelCase properties. Every property starts with a value, so a key missing from the
 * JSON leaves that default rather than null.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

class ProductInfo {
    var id: String = ""
    var sku: String = ""
    var category: String = ""
    var name: String = ""
    /**
     * Price and the quantity fields are strings, so any arithmetic on them needs parsing first.
     */
    var price: String = ""

    @SerializedName("original_price")
    var originalPrice: String = ""
    var desc: String = ""

    @SerializedName("extra_description")
    var extraDescription: String = ""
    var img: String = ""
    var gallery: ArrayList<String> = arrayListOf()

    @SerializedName("qty_limit")
    var qtyLimit: String = ""

    @SerializedName("qty_available")
    var qtyAvailable: String = ""
    var enabled: Boolean = false
    var sort: Int = 9999

    @SerializedName("code_type")
    var codeType: String = ""

    @SerializedName("has_to_select_schedule")
    var hasToSelectSchedule: Boolean = false

    @SerializedName("doc_required")
    var docRequired = false

    @SerializedName("restriction_minimum_age")
    var restrictionMinimumAge = 18

    @SerializedName("restriction_message")
    var restrictionMessage: String = ""
}
