/*
 * Holds one provider as Gson reads it from snake_case JSON keys; a key missing from the response
 * leaves its field at the initializer below.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class Provider {
    @SerializedName("id")
    var id:String = ""
    @SerializedName("name")
    var name:String = ""
    @SerializedName("logo")
    var logo:String = ""
    @SerializedName("background_color")
    var backgroundColor:String = ""
    var holder = 0

    @SerializedName("service_code")
    var serviceCode:String = ""

    @SerializedName("sort")
    var sort : Int = 1

    @SerializedName("manual")
    var manual : Boolean = true

    @SerializedName("enable")
    var enable : Boolean = false
    @SerializedName("collector_id")
    var collectorId:String = ""
    @SerializedName("collector_name")
    var collectorName:String = ""
    @SerializedName("simple_query_form")
    var simpleQueryForm: String =  ""

}
