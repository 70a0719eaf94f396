/*
 * Gson model of one history record of a paid service: identifiers, provider and collector text,
 * date, time, total and logo, plus nested top-up and billing sections and a list of charges. The
 * record carries both bill_topup and billing_info objects, and each starts as an empty instance,
 * so a response that omits one still yields a non-null section. BillDetailsTopup is the shared
 * label/value shape, used once for phone_topup and as the element of billing_details.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class HistoryPayService {

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("service_name")
    var serviceName: String = ""

    @SerializedName("transaction_id")
    var transactionId: String = ""

    @SerializedName("hugo_code")
    var hugoCode: String = ""

    @SerializedName("call_center")
    var callCenter: String = ""

    @SerializedName("provider")
    var provider: String = ""

    @SerializedName("message")
    var message: String = ""

    @SerializedName("collector_name")
    var collectorName: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("time")
    var time: String = ""

    @SerializedName("total")
    var total: String = ""

    @SerializedName("logo")
    var logo: String = ""

    /**
     * Unlike its siblings, keeps the JSON snake_case spelling as its Kotlin name.
     */
    @SerializedName("type_name")
    var type_name: String = ""

    @SerializedName("bill_topup")
    var billTopup: BillInfoTopup = BillInfoTopup()

    @SerializedName("billing_info")
    var billingInfo: BillInfoPayService = BillInfoPayService()

    @SerializedName("charges")
    var charges: ArrayList<Charges> = ArrayList()

    class BillInfoTopup {

        @SerializedName("flag")
        var flag: String = ""

        @SerializedName("phone_topup")
        var phone_topup: BillDetailsTopup = BillDetailsTopup()

        @SerializedName("reference")
        var reference: String = ""
    }

    class BillInfoPayService {

        @SerializedName("reference")
        var reference: String = ""

        @SerializedName("billing_details")
        var billingDetails: ArrayList<BillDetailsTopup> = ArrayList()

    }

    class BillDetailsTopup {

        @SerializedName("label")
        var label: String = ""

        @SerializedName("value")
        var value: String = ""


    }

    class Charges {

        /**
         * Without an annotation, Gson fills this only from a JSON key literally named holder;
         * otherwise it stays 0.
         */
        var holder: Int = 0

        @SerializedName("label")
        var label: String = ""

        @SerializedName("value")
        var value: String = ""


    }
}
