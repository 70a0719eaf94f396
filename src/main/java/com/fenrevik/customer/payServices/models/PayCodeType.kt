/*
 * Gson model of a payment code type: whether it is manual or selectable, a text box description
 * and a list of combobox options, both described by DetailCode.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class PayCodeType {

    /**
     * holder, isDefault and selected have no annotation, so Gson reads them only from keys with
     * those exact names.
     */
    var holder: Int = 0

    var isDefault: Boolean = false

    var selected: Boolean = false

    @SerializedName("transaction")
    var transaction: Long = 0

    @SerializedName("is_selectable")
    var isSelectable: Boolean = false

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("text_box_detail")
    var text_box_detail: DetailCode = DetailCode()

    /**
     * Defaults to true, so a response without is_manual treats the type as manual.
     */
    @SerializedName("is_manual")
    var isManual: Boolean = true

    @SerializedName("combobox_values")
    var combobox_values: ArrayList<DetailCode> = ArrayList()



    class DetailCode {

        var holder: Int = 0

        var isDefault: Boolean = false

        var selected: Boolean = false

        @SerializedName("label_text")
        var labelText: String = ""

        @SerializedName("mask_text")
        var maskText: String = ""

        @SerializedName("max_length_text")
        var maxLengthText: Int = 0

        @SerializedName("type")
        var type: String = ""

        @SerializedName("label_combobox")
        var labelComboBox: String = ""

        @SerializedName("reference_value")
        var referenceValue: String = ""
    }

}
