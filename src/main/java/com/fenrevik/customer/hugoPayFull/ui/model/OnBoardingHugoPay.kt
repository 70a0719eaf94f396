/*
 * Holds a Gson-parsed response with a status code, success flag and message, plus a list of
 * entries. Each entry carries title and body text pieces, an image string and an extra block with
 * a show flag, text and background colour.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Gson creates these classes through their no-argument constructors, so any key missing from the
 * JSON keeps the default written here, such as an empty list or zero.
 */
class OnBoardingHugoPay {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<OnBoarding> = ArrayList()


    class OnBoarding {

        @SerializedName("title")
        var title: ArrayList<TitleOnBoarding> = ArrayList()

        @SerializedName("body")
        var body: ArrayList<BodyOnBoarding> = ArrayList()

        @SerializedName("extra")
        var extra: ExtraOnBoarding = ExtraOnBoarding()

        @SerializedName("image")
        var image: String = ""
    }

    class TitleOnBoarding {

        @SerializedName("font")
        var font: Int = 0

        @SerializedName("size")
        var size: Double = 0.0

        @SerializedName("text")
        var text: String = ""
    }

    class BodyOnBoarding {

        @SerializedName("font")
        var font: Int = 0

        @SerializedName("size")
        var size: Double = 0.0

        @SerializedName("text")
        var text: String = ""
    }

    class ExtraOnBoarding {

        @SerializedName("show")
        var show: Boolean = false

        @SerializedName("text")
        var text: String = ""

        @SerializedName("background_color")
        var backgroundColor: String = ""
    }
}
