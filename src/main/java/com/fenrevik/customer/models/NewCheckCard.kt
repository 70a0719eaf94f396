/*
 * Gson-mapped response envelope with code, success, message and a data payload about points
 * redemption. The payload holds a show_button flag and a list of cards, each with ids, start and
 * end strings, a type, and enabled and redemption flags.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

 class NewCheckCard {
     class CheckCardPoints {
         @SerializedName("id")     val id = ""
         @SerializedName("generated_id")     private var generatedId = false
         @SerializedName("card_type")     private val cardType = ""
         @SerializedName("cc_start")     val cc_start = ""
         @SerializedName("cc_end")     val cc_end = ""
         @SerializedName("type")     val type = ""
         @SerializedName("point_redemptions")
         var pointsRedemption = false
             /**
              * The private setter leaves assignment to Gson, which writes the field directly, so
              * callers can only read it.
              */
             private set
         @SerializedName("enabled")     var enabled = false
             private set
     }

     class PointsRedemption {
         @SerializedName("show_button")
         var showButton = false
             private set
         @SerializedName("cards")         val cards = ArrayList<CheckCardPoints>()
     }

     @SerializedName("code")     var code = 0
     @SerializedName("success")     var success = false
     @SerializedName("message")     var message = ""
     @SerializedName("data")
     var data: PointsRedemption = PointsRedemption()
}
