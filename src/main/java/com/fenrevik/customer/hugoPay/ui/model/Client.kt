/*
 * Maps a client record for Gson, using @SerializedName so the Kotlin property names can differ
 * from the snake_case JSON keys. Every field is a mutable var with a default, so keys absent from
 * the JSON keep those defaults.
 */
package com.fenrevik.customer.hugoPay.ui.model

import com.google.gson.annotations.SerializedName

class Client(){

    @SerializedName("id")
    var id: Int = 0

    /**
     * A String keeps any leading zeros that a numeric type would drop.
     */
    @SerializedName("pin")
    var pin: String = ""

    @SerializedName("client_id")
    var clientId: String = ""

    @SerializedName("profile_id")
    var profileId: String = ""

    @SerializedName("app_id_biometrics")
    var appIdBiometrics: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("email")
    var email: String = ""

    /**
     * Cashback is held as display text, not a number, and reads $0.00 until a value arrives.
     */
    @SerializedName("cashback")
    var cashback: String = "$0.00"

    @SerializedName("is_first_time")
    var isFirstTime :Boolean = false

    @SerializedName("accept_terms")
    var acceptTerms :Boolean = false

    @SerializedName("biometrics")
    var biometrics :Boolean = false

    @SerializedName("is_block")
    var isBlock :Boolean = false

    @SerializedName("read_instructions")
    var readInstructions :Boolean = false

    @SerializedName("screen")
    var screen: String = ""

}
