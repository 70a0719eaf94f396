/*
 * Holds one client's profile, cashback and onboarding flags as mutable properties that Gson fills
 * from the snake_case JSON keys named in @SerializedName; because the class has a no-argument
 * constructor, any key missing from the JSON leaves its default in place.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

class Client {
    @SerializedName("id" ) var id : Int = 0
    @SerializedName("pin" ) var pin : String = ""
    @SerializedName("name" ) var name : String = ""
    @SerializedName("email" ) var email : String = ""
    /**
     * Cashback is kept as preformatted text, not a number.
     */
    @SerializedName("cashback" ) var cashback : String = "$0.00"
    @SerializedName("screen" ) var screen : String = ""
    @SerializedName("read_instructions" ) var readInstructions : Boolean = false
    @SerializedName("accept_terms" ) var acceptTerms : Boolean = false
    @SerializedName("client_id" ) var clientId : String = ""
    @SerializedName("profile_id" ) var profileId : String = ""
    @SerializedName("app_id_biometrics" ) var appIdBiometrics : String = ""
    @SerializedName("phone" ) var phone : String = ""
    @SerializedName("biometrics" ) var biometrics : Boolean = false
    @SerializedName("is_first_time" ) var isFirstTime : Boolean = false
    @SerializedName("is_block" ) var isBlock : Boolean = false

}
