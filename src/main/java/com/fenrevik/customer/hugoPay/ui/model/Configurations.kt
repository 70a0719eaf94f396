/*
 * Models a configuration response for Gson as an envelope with code, success and message around a
 * list of blocks. Each block splits into header text items and body items with title, comment and
 * image. Every list starts empty, so a key absent from the JSON leaves an empty list.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class Configurations() {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<ConfigurationBlock> = ArrayList()

    /**
     * The header and body lists are filled independently and may differ in length.
     */
    class ConfigurationBlock {
        @SerializedName("header")
        var header:  ArrayList<HeaderBlock> = ArrayList()

        @SerializedName("body")
        var body:  ArrayList<BodyBlock> = ArrayList()
    }

    class HeaderBlock{
        @SerializedName("text")
        var text: String = ""

        @SerializedName("type")
        var type: String = ""
    }

    class BodyBlock{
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
