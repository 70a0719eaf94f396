/*
 * Models the telephony data: a transaction number, phone details and the selectable services, with
 * one nested Telephonies built from each element of the services array.
 */
package com.fenrevik.customer.payServices.models

import com.google.gson.annotations.SerializedName

class Telephony {
    @SerializedName("transaction")
    var transaction:Long = 0
    /**
     * Declared nullable, as is phone, so readers must handle a JSON null here.
     */
    @SerializedName("country_flag")
    var countryFlag:String? = ""
    @SerializedName("services")
    var services:ArrayList<Telephonies> = arrayListOf()
    @SerializedName("phone")
    var phone:String? = ""
    @SerializedName("country_phone_code")
    var countryPhoneCode:String = ""



    class Telephonies{
        @SerializedName("id")
        var id:String = ""
        @SerializedName("name")
        var name:String = ""
        @SerializedName("logo")
        var logo:String = ""
        @SerializedName("selected")
        var selected:Boolean = false
        @SerializedName("service_code")
        var serviceCode:String = ""
        var holder = 3
    }

}
