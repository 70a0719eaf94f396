/*
 * Response for an automatic code validation: the envelope fields wrap an IsValidateCode, whose
 * flags and current bill Gson fills from the data object.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class ValidateAutomaticCode {
    @SerializedName("code")
    var code = 0

    @SerializedName("success")
    var success = false

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data = IsValidateCode()

    /**
     * Same shape as ValidateCode.IsValidateCode minus reference, service_code and value, so Gson
     * ignores those keys if this response sends them.
     */
    class IsValidateCode {
        @SerializedName("is_valid_transaction")
        var isValidTransaction = false

        @SerializedName("transaction")
        var transaction:Long = 0
        @SerializedName("editable")
        var editable = false
        @SerializedName("multiple")
        var multiple = false
        @SerializedName("capture")
        var capture = ""
        @SerializedName("logo")
        var logo:String = ""
        @SerializedName("name")
        var name:String = ""
        @SerializedName("current_bill")
        var currentBill = DetailBill()

    }
}
