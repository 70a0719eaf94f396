/*
 * Sends the "sendcodemessage" cloud request for a phone and emits the parsed DataUserResponse. On
 * success, the phone and client name in the reply are AES-decrypted in place and stored in the
 * user manager, and the auth value is set to "Hugo" before the emit. Failed replies are emitted
 * unchanged.
 */
package com.fenrevik.customer.signup.repository

import android.provider.Settings
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.signup.model.response.dataUser.DataUserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

internal fun RepositorySignup.verifyPhoneFlow(
    country: String?,
    countryCode: String?,
    phone: String?,
    getType: String?,
    provider: Int?
): Flow<DataUserResponse> {
    return flow {
        val map = HashMap<String, Any>()

        // Null inputs become empty strings because the map holds only non-null values, and the
        // country is also uppercased with Locale.ROOT, so "mx" becomes "MX".
        map["country"] = country?.uppercase(Locale.ROOT) ?: ""
        map["country_code"] = countryCode ?: ""
        map["phone"] = phone ?: ""
        map["build"] = Utils.getAppCodeVersionNumber()
        map["app"] = "ANDROID"
        map["api"] = "V3"

        map["get_type"] = getType ?: ""
        map["isYummy"] = isYummy()
        map["lang"] = resourceManager.getLanguage()

        val deviceId = Settings.Secure.getString(resourceManager.context.contentResolver, Settings.Secure.ANDROID_ID)
        map["device_id"] = deviceId

        // Only provider 1 adds a provider entry; any other value, or null, leaves the key out.
        if (provider == 1) map["provider"] = "conceptomovil_whatsapp"

        val response = callCloudFunction<Any?>("sendcodemessage", map)
        if (response != null) {
            val jsonString = gson.toJson(response)
            gson.fromJson(jsonString, DataUserResponse::class.java).let { userData ->
                if (userData.success) {
                    val data = userData.data
                    data.run {
                        // Decryption is skipped for null fields, which are then stored as empty
                        // strings.
                        this.phone = this.phone?.let { CryptoUtils.aesDecrypt(it, Keys.getKeyValue()) }
                        hugoUserManager.setPhone(this.phone ?: "")
                        this.clientName = this.clientName?.let { CryptoUtils.aesDecrypt(it, Keys.getKeyValue()) }
                        hugoUserManager.setName(this.clientName ?: "")

                    }
                    hugoUserManager.setAuth("Hugo")
                    userData.data = data
                    emit(userData)
                } else {
                    emit(userData)
                }
                // This runs only after emit returns, so a collector that throws or cancels stops
                // it.
                clevertapEvent(getType ?: "", countryCode, phone, country)
            }
        }
    }
}
