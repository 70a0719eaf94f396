/*
 * Holds a date label and first/last flags parsed from JSON, where the key is_firts keeps that
 * exact spelling.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

class HistoryDateModel {

    @SerializedName("is_firts")
    var isFirts: Boolean = false

    @SerializedName("is_last")
    var isLast: Boolean = false

    @SerializedName("date_string")
    var dateString: String = ""

    @SerializedName("date")
    var date: String = ""

    var viewHolder: Int = 9
}
