/*
 * Payload holding the Correspondent list and the flag read from visible_automatic_capture. When
 * the key is absent, categories stays an empty list.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CorrespondentData {
    @SerializedName("visible_automatic_capture")
    var automCaptureIsVisible: Boolean = false

    @SerializedName("categories")
    var categories: ArrayList<Correspondent> = ArrayList()
}
