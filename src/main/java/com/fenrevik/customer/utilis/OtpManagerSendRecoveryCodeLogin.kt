/*
 * Sends a login or registration code through the sendcodemessage cloud function and emits the
 * reply as a SimpleResponse into the calling flow. The phone, country and request type come from
 * the caller. The country code, option and activity come from the OtpManager.
 */
package com.fenrevik.customer.utilis

import android.provider.Settings
import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

internal  suspend fun FlowCollector<SimpleResponse>.sendRecoveryCodeLogin(
   phone: String,
   manager: OtpManager,
   country: String?,
   getType: String?,
) {

   CryptoUtils.aesEncrypt(phone, Keys.getKeyValue())
   // This ResourceManager provides both the language and the content resolver used for the device
   // id.
   val res = ResourceManager(manager.activity)
   val map: HashMap<String, Any> = HashMap()
   // A null country or getType is sent as an empty string, and country is uppercased.
   map["country"] = country?.uppercase() ?: ""
   // The country code is taken from the manager, not from a parameter, and becomes "" when the
   // manager holds none.
   map["country_code"] = manager.countryCode ?: ""
   map["phone"] = phone ?: ""
   map["build"] = Utils.getAppCodeVersionNumber()
   map["app"] = "ANDROID"
   map["api"] = "V3"
   map["get_type"] = getType ?: ""
   // The flag is sent under the key isYummy here, whereas the recovery request uses is_yummy.
   map["isYummy"] = isYummy()
   map["lang"] = res.language
   // Sends the device's ANDROID_ID as device_id.
   val deviceId = Settings.Secure.getString(res.context.getContentResolver(),
      Settings.Secure.ANDROID_ID)

   map["device_id"] = deviceId
   // Only optionCode 1 selects WhatsApp; every other value falls back to SMS.
   if (manager.optionCode == 1) {
      map["provider"] = "WHATSAPP"
   } else {
      map["provider"] = "SMS"
   }
   // The call suspends until the cloud function replies; a thrown error propagates to the flow's
   // collector.
   val rs: Any? = callCloudFunction("sendcodemessage", map)

   (rs)?.let {
      // A null reply emits nothing. Any other reply is serialised to JSON and parsed back into
      // SimpleResponse.
      val gson = Gson()
      val jObj = gson.toJson(rs)
      val resData = gson.fromJson(jObj, SimpleResponse::class.java)
      emit( resData)
   }

}
