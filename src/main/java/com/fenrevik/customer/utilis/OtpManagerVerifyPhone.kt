/*
 * Asks the sendcodemessage cloud function to send an OTP for a phone number. On success it stores
 * the decrypted phone and name in the user manager and opens OTP verification; on failure it shows
 * a general error alert. The request map is built first, and progress is shown only while the
 * suspended call runs.
 */
package com.fenrevik.customer.utilis

import android.provider.Settings
import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import java.util.HashMap

suspend fun OtpManager.verifyPhone(
    country: String?,
    countryCode: String?,
    phone: String?,
    getType: String?,
    resourceManager: ResourceManager,
    hugoUserManager: HugoUserManager
) {
    val map = HashMap<String, Any>().apply {
        // Null inputs become empty strings because the map holds only non-null values.
        this["country"] = country?.uppercase() ?: ""
        this["country_code"] = countryCode ?: ""
        this["phone"] = phone ?: ""
        this["build"] =
            Utils.getAppCodeVersionNumber()
        this["app"] = "ANDROID"
        this["api"] = "V3"
        this["get_type"] = getType ?: ""
        this["isYummy"] =
            isYummy()
        this["lang"] = resourceManager.language
        this["device_id"] = Settings.Secure.getString(
            resourceManager.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // An optionCode of 1 sends the code by WhatsApp; any other value falls back to SMS.
        this["provider"] = if (optionCode == 1)
            "WHATSAPP"
        else
            "SMS"
    }
    otpEvent.showProgress(true)
    val data = callCloudFunction<Any?>("sendcodemessage", map)
    // Progress is hidden as soon as the call returns, before the reply is parsed.
    otpEvent.showProgress(false)
    // A null reply skips both success and error handling. Otherwise the untyped reply goes through
    // Gson JSON to map it onto DataUserResponse.
    data?.let {
        val gson = Gson()
        val json = gson.toJson(it)
        val response = gson.fromJson(json, DataUserResponse::class.java)
        if (response.success) {
            val userData = response.data
            // Phone and name arrive encrypted and are AES-decrypted with the key from Keys; a null
            // field leaves the matching manager value as an empty string.
            userData.phone = userData.phone?.let { CryptoUtils.aesDecrypt(it, Keys.getKeyValue()) }
            hugoUserManager.phone = userData.phone ?: ""
            userData.clientName = userData.clientName?.let { CryptoUtils.aesDecrypt(it, Keys.getKeyValue()) }
            hugoUserManager.name = userData.clientName ?: ""
            hugoUserManager.auth = "Hugo"
            response.data = userData
            showVerifyOTP()
        } else
            activity.showAlert(activity.getString(R.string.text_message_error_general))
    }

    // Reached after the reply is handled, whether it was null, unsuccessful or successful.
    clevertapEvent(getType ?: "", countryCode, phone, country)
}
