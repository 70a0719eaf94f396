/*
 * Gson model of one provider entry, with its enable flag, id, name, logo and background colour.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class Correspondent {
    var holder: Int = 0

    @SerializedName("enable")
    var enable: Boolean = false

    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("logo")
    var logo: String = ""

    @SerializedName("background_color")
    var backgroundColor: String = ""
}
