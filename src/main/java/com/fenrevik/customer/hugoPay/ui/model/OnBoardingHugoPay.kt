/*
 * Gson-mapped onboarding response: code, success and message wrap a list of entries, and each
 * entry holds title and body text pieces with font, size and text, plus an extra block and an
 * image string.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Each class has a no-argument constructor and defaulted vars, so Gson sets only the keys present
 * in the JSON, and absent ones keep these defaults.
 */
class OnBoardingHugoPay {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<OnBoarding> = arrayListOf()

    class OnBoarding {
        @SerializedName("title")
        var title: ArrayList<TitleOnBoarding> = arrayListOf()

        @SerializedName("body")
        var body: ArrayList<BodyOnBoarding> = arrayListOf()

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

        /**
         * This is the only key whose JSON name differs from its property name.
         */
        @SerializedName("background_color")
        var backgroundColor: String = ""
    }
}
