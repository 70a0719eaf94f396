/*
 * Gson-mapped response whose data holds configuration blocks; each block pairs a list of header
 * entries (text and type) with a list of body entries (title, comment, image and type).
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Configurations {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    /**
     * Starts as an empty list, so a response without a data key yields an empty list rather than
     * null.
     */
    @SerializedName("data")
    var data: ArrayList<ConfigurationBlock> = ArrayList()


    class ConfigurationBlock {

        @SerializedName("header")
        var header: ArrayList<HeaderBlock> = ArrayList()

        @SerializedName("body")
        var body: ArrayList<BodyBlock> = ArrayList()
    }


     class HeaderBlock {

        @SerializedName("text")
        var text: String = ""

        @SerializedName("type")
        var type: String = ""
    }


     /**
      * Each string field starts empty when its key is absent.
      */
     class BodyBlock {

         @SerializedName("title")
         var title: String = ""

        @SerializedName("comment")
        var comment: String = ""

        @SerializedName("image")
        var image: String = ""

        @SerializedName("type")
        var type: String = ""
    }
}
