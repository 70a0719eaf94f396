/*
 * Response for a code validation; the data object becomes IsValidateCode, giving the transaction
 * number, the editable and multiple flags, capture text and the current bill.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class ValidateCode {
    @SerializedName("code")
    var code = 0

    @SerializedName("success")
    var success = false

    @SerializedName("message")
    var message = ""

    @SerializedName("data")
    var data = IsValidateCode()

    class IsValidateCode {
        @SerializedName("is_valid_transaction")
        var isValidTransaction = false

        @SerializedName("transaction")
        var transaction:Long = 0
        @SerializedName("editable")
        var editable = false
        @SerializedName("multiple")
        var multiple = false
        // reference, service_code and value are the fields this nested class has beyond the
        // ValidateAutomaticCode version; each defaults to an empty string.
        @SerializedName("reference")
        var reference = ""
        @SerializedName("service_code")
        var serviceCode =""
        @SerializedName("value")
        var value =""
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
