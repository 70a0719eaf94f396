/*
 * Gson model of a client profile, with each annotated property bound to the JSON key in its
 * @SerializedName. The class has a no-argument constructor, so keys missing from the payload keep
 * the starting values: empty strings, zero, false or an empty PrizeData. Nested types hold prize
 * data and payment instructions.
 */
package com.fenrevik.customer.models

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.payment.models.RechargeYummyCreditsModel

class ClientProfile {

    @SerializedName("code")
    var code = ""

    @SerializedName("profile_id")
    var profileId = ""

    @SerializedName("client_id")
    var clientId = ""

    @SerializedName("user_id")
    var userId = ""

    @SerializedName("client_image")
    var clientImage = ""

    @SerializedName("client_phone")
    var clientPhone = ""

    /**
     * The property name countSesion differs from its key count_session, so the property can be
     * renamed only while this annotation stays.
     */
    @SerializedName("count_session")
    var countSesion = 0

    @SerializedName("debit_count")
    var debitCount = 0.0

    @SerializedName("credit_count")
    var creditCount = 0.0

    @SerializedName("prize_data")
    var prizeData = PrizeData()

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor; price is an
     * ObservableField, so bound views refresh when its value is set.
     */
    data class ZelleInstructions(
        val text1: String? = "",
        val email: String? = "",
        val text2: String? = "",
        val code: String? = "",
        val text3: String? = "",
        val price: ObservableField<String>? = ObservableField("")
    )

    /**
     * This stays null when the payload lacks the key, and unlike the other keys this one is
     * camelCase.
     */
    @SerializedName("zelleInstructions")
    var instructions: ZelleInstructions? = null

    class PrizeData {

        @SerializedName("prize_count")
        var prizeCount: Int = 0

        /**
         * This is null, not empty, when prize_list is absent, so callers must null-check before
         * iterating.
         */
        @SerializedName("prize_list")
        var prizeList: MutableList<PrizeItem>? = null
    }

    class PrizeItem {

        @SerializedName("title")
        var title = ""

        @SerializedName("count")
        var count = 0

        @SerializedName("coupon")
        var coupon = ""
    }

    @SerializedName("current_address")
    var currentAddress = ""

    @SerializedName("client_name")
    var clientName = ""

    @SerializedName("client_email")
    var clientEmail = ""

    @SerializedName("masked_email")
    var maskedEmail = ""

    @SerializedName("gender")
    var gender = ""

    @SerializedName("birth_date")
    var birthDate = ""

    @SerializedName("name_message")
    var nameMessage = ""

    @SerializedName("email_message")
    var emailMessage = ""

    @SerializedName("validated_email")
    var validatedEmail = false

    @SerializedName("current_step")
    var currentStep = 0

    @SerializedName("step_message")
    var stepMessage = ""

    @SerializedName("total_steps")
    var totalSteps = 0

    @SerializedName("next_step_label")
    var nextStepLabel = ""

    @SerializedName("next_step")
    var nextStep = ""

    @SerializedName("pending_steps")
    var pendingSteps = 0

    @SerializedName("btn_label")
    var buttonLabel = ""

    var yummyCreditsWebApp = RechargeYummyCreditsModel()
}
