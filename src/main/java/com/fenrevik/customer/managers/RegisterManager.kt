/*
 * Every server call goes through call, which adds the app and lang keys and sends the request to a
 * named Parse cloud function. Replies come back as loose maps. read turns a reply into a model
 * class by a Gson round trip, and isSuccess and message pick fields out of it. Login first calls
 * the server, then opens the Parse session with becomeInBackground. The companion holds static
 * view helpers used from Java.
 */
package com.fenrevik.customer.managers

import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseCloud
import com.parse.ParseUser
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.models.CallNewCodeResult
import com.fenrevik.customer.models.CheckProfile
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.models.VerifyCodeResult
import com.fenrevik.customer.models.VerifyCodeUpdate
import com.fenrevik.customer.models.VerifyUpdatePassword
import com.fenrevik.customer.register.validation_account.validation_new_password.PasswordValidation
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes
import java.io.File

/**
 * The model of the register and profile screens: each call is a cloud function of the Parse
 * server, whose reply is read into the app's model classes; the session is the Parse user's.
 * A failed call (a Parse error or a reply that is not the expected shape) goes to the error
 * callback, or to the result callback as false.
 */
class RegisterManager {

    /**
     * One Gson is shared by read and every conversion of a reply or request.
     */
    private val gson = Gson()

    /**
     * The params are copied, so the caller's map is not changed; app and lang overwrite any keys
     * of the same names.
     */
    private fun call(name: String, params: Map<String, Any?>, onResult: (Any) -> Unit, onError: (String) -> Unit) {
        val request = HashMap<String, Any?>(params)
        request["app"] = "ANDROID"
        request["lang"] = AppApplication.language
        // A Parse error or a null result goes to onError, with an empty string when there is no
        // message.
        ParseCloud.callFunctionInBackground<Any>(name, request) { result, e ->
            if (e == null && result != null) {
                try {
                    // Any RuntimeException thrown while handling the reply goes to onError with
                    // its message. This covers Gson failures in read and also exceptions thrown by
                    // the caller's own callback.
                    onResult(result)
                } catch (error: RuntimeException) {
                    onError(error.message.orEmpty())
                }
            } else {
                onError(e?.message.orEmpty())
            }
        }
    }

    /**
     * The reply is serialized to JSON and parsed into the class, so map keys must match the
     * class's Gson field names.
     */
    private fun <T> read(result: Any, type: Class<T>): T = gson.fromJson(gson.toJson(result), type)

    /** True when the reply is true itself or holds `success: true`. */
    private fun isSuccess(result: Any): Boolean =
        result == true || (result as? Map<*, *>)?.get("success") == true

    /** The reply's `message`, when there is one. */
    private fun message(result: Any): String = (result as? Map<*, *>)?.get("message")?.toString().orEmpty()

    fun updateClientProfile(clientProfile: ClientProfile, isUpdate: Boolean, onResult: (Boolean, String) -> Unit) {
        // The profile is turned into a map through JSON, so its keys are the Gson field names;
        // Gson leaves out null fields by default.
        val params: HashMap<String, Any?> = gson.fromJson(gson.toJson(clientProfile), object : TypeToken<HashMap<String, Any?>>() {}.type)
        params["is_update"] = isUpdate
        // A failed call gives false with the error text in place of the reply's message.
        call("updateclientprofile", params, { onResult(isSuccess(it), message(it)) }, { onResult(false, it) })
    }

    fun verifyCode(phone: String, code: String, profileId: String?, country: String, countryCode: String, display: String,
                   onSuccess: (VerifyCodeResult) -> Unit, onError: (String) -> Unit) {
        call("verifycode", mapOf("phone" to phone, "code" to code, "profile_id" to profileId, "country" to country,
            "country_code" to countryCode, "display" to display), { onSuccess(read(it, VerifyCodeResult::class.java)) }, onError)
    }

    fun verifyCodeUpdate(phone: String, code: String, profileId: String?, country: String, countryCode: String, isFirebase: Boolean,
                         onSuccess: (VerifyCodeUpdate) -> Unit, onError: (String) -> Unit) {
        call("verifycodeupdate", mapOf("phone" to phone, "code" to code, "profile_id" to profileId, "country" to country,
            "country_code" to countryCode, "is_firebase" to isFirebase), { onSuccess(read(it, VerifyCodeUpdate::class.java)) }, onError)
    }

    fun sendCode(phone: String, countryCode: String, country: String, profileId: String?, isCall: Boolean,
                 onSuccess: (Boolean) -> Unit, onError: (String) -> Unit) {
        // A false reply goes to onError with the reply's message, so onSuccess is only ever called
        // with true.
        call("sendcode", mapOf("phone" to phone, "country_code" to countryCode, "country" to country, "profile_id" to profileId,
            "is_call" to isCall), { if (isSuccess(it)) onSuccess(true) else onError(message(it)) }, onError)
    }

    /** [option] tells how [param] (a phone or an e-mail) receives the recovery code. */
    fun sendRecoveryCode(profileId: String?, param: String, option: Int, countryCode: String, onResult: (Boolean, String, String) -> Unit) {
        // display comes from the reply map, or is empty when the key is missing; a failed call
        // gives false, the error text and an empty display.
        call("sendrecoverycode", mapOf("profile_id" to profileId, "param" to param, "option" to option, "country_code" to countryCode),
            { onResult(isSuccess(it), message(it), (it as? Map<*, *>)?.get("display")?.toString().orEmpty()) },
            { onResult(false, it, "") })
    }

    /** The result carries the layout (screen) to go to next. */
    fun verifyRecoveryCode(profileId: String?, code: String, param: String, option: Int, country: String, onResult: (Boolean, String) -> Unit) {
        // A failed call gives false and an empty layout, and the error text is dropped.
        call("verifyrecoverycode", mapOf("profile_id" to profileId, "code" to code, "param" to param, "option" to option, "country" to country),
            { onResult(isSuccess(it), (it as? Map<*, *>)?.get("layout")?.toString().orEmpty()) }, { onResult(false, "") })
    }

    fun callRequestNewRegister(profileId: String, phone: String, countryCode: String, country: String, type: String, subType: String,
                               email: String, onResult: (Boolean) -> Unit, onError: (String) -> Unit) {
        // Only the success flag is passed on; the reply's message is not.
        call("callrequestnewregister", mapOf("profile_id" to profileId, "phone" to phone, "country_code" to countryCode, "country" to country,
            "type" to type, "sub_type" to subType, "email" to email), { onResult(isSuccess(it)) }, onError)
    }

    fun generateCall(profileId: String, phone: String, countryCode: String, country: String, type: String, email: String,
                     recoveryType: String, onResult: (Boolean) -> Unit, onError: (String) -> Unit) {
        // Like callRequestNewRegister: only the success flag reaches onResult, and failures go to
        // onError.
        call("generatecall", mapOf("profile_id" to profileId, "phone" to phone, "country_code" to countryCode, "country" to country,
            "type" to type, "email" to email, "recovery_type" to recoveryType), { onResult(isSuccess(it)) }, onError)
    }

    fun getCodeUpdatePhone(phone: String, countryCode: String, country: String, profileId: String?,
                           onSuccess: (CallNewCodeResult) -> Unit, onError: (String) -> Unit) {
        // The reply must read as a CallNewCodeResult; otherwise the exception from read goes to
        // onError.
        call("getcodeupdatephone", mapOf("phone" to phone, "country_code" to countryCode, "country" to country, "profile_id" to profileId),
            { onSuccess(read(it, CallNewCodeResult::class.java)) }, onError)
    }

    /** The area code entry of [country] from the server's list of area codes. */
    fun getInfoCountryPhone(country: String, onSuccess: (AreaCodes) -> Unit, onError: (String) -> Unit) {
        call("newgetareacodelist", mapOf("country" to country), {
            // A reply that is not a list makes Gson throw, and call sends that to onError.
            val codes: List<AreaCodes> = gson.fromJson(gson.toJson(it), object : TypeToken<List<AreaCodes>>() {}.type)
            // The country is matched case-insensitively, for example "sv" matches "SV"; with no
            // match the first entry is used, and an empty list gives onError("").
            val areaCodes = codes.firstOrNull { code -> code.code.equals(country, true) } ?: codes.firstOrNull()
            if (areaCodes != null) onSuccess(areaCodes) else onError("")
        }, onError)
    }

    /** Becomes the Parse user of the profile's session token. */
    fun loginLocally(checkProfile: CheckProfile, onResult: (Boolean, CheckProfile) -> Unit) {
        // Succeeds only when there is no error and a user comes back; the same checkProfile is
        // passed back either way.
        ParseUser.becomeInBackground(checkProfile.sessionToken) { user, e -> onResult(e == null && user != null, checkProfile) }
    }

    /** Checks the password of [phone] with the server, then opens the session it returns. */
    fun loginClient(password: String, phone: String, type: String, onResult: (Boolean, CheckProfile) -> Unit) {
        // A failed call reports false with a new, empty CheckProfile.
        call("loginclient", mapOf("password" to password, "phone" to phone, "type" to type), {
            val profile = read(it, CheckProfile::class.java)
            // An empty session token means no session, so the result is false without trying
            // becomeInBackground.
            if (profile.sessionToken.isEmpty()) onResult(false, profile) else loginLocally(profile, onResult)
        }, { onResult(false, CheckProfile()) })
    }

    fun setProfileParams(hugoUserManager: HugoUserManager?, profile: CheckProfile) {
        // A null manager leaves everything unchanged.
        hugoUserManager ?: return
        hugoUserManager.profileId = profile.profileId
        hugoUserManager.clientId = profile.clientId
        hugoUserManager.name = profile.name
        hugoUserManager.email = profile.email
        hugoUserManager.phone = profile.phone
    }

    fun logoutUser(context: Context, onResult: (Boolean) -> Unit) {
        // The result is true when logging out raised no error.
        ParseUser.logOutInBackground { e -> onResult(e == null) }
    }

    fun updatePasswordProfile(profileId: String, password: String, onResult: (Boolean) -> Unit) {
        // Any failure, whether a call error or a false reply, gives false.
        call("updatepasswordprofile", mapOf("profile_id" to profileId, "password" to password), { onResult(isSuccess(it)) }, { onResult(false) })
    }

    fun updatePasswordFbProfile(profileId: String, password: String, onSuccess: (VerifyUpdatePassword) -> Unit, onError: (String) -> Unit) {
        call("updatepasswordfbprofile", mapOf("profile_id" to profileId, "password" to password),
            { onSuccess(read(it, VerifyUpdatePassword::class.java)) }, onError)
    }

    fun uploadProfileImage(profileId: String?, step: String, encodedImage: String, onResult: (Boolean) -> Unit) {
        // The image is sent as the string given, such as the output of encodeImage; any failure
        // gives false.
        call("uploadprofileimage", mapOf("profile_id" to profileId, "step" to step, "image" to encodedImage), { onResult(isSuccess(it)) }, { onResult(false) })
    }

    companion object {

        /** [type] 1 is a confirmation (green), any other value an error (red). */
        @JvmStatic
        fun showToast(context: Context, view: View, type: Int, message: String) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            // For example, type 1 gives colorGreen, while 0 or 2 give red_error.
            snackbar.view.setBackgroundColor(ContextCompat.getColor(context, if (type == 1) R.color.colorGreen else R.color.red_error))
            snackbar.show()
        }

        /** Shows a password rule's state: its dot beside the text, in the rule's text colour. */
        @JvmStatic
        fun changeIndicationStatus(context: Context, textView: TextView, indication: PasswordValidation.Indication) {
            // The dot goes on the start side only; 0 for the other sides means no drawable there.
            textView.setCompoundDrawablesWithIntrinsicBounds(indication.dot, 0, 0, 0)
            textView.setTextColor(ContextCompat.getColor(context, indication.colorText))
        }

        /** The file's bytes in Base64, as the upload sends them. */
        @JvmStatic
        fun encodeImage(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

        /** Facebook sign-in is not part of this build; there is no Facebook session to close. */
        @JvmStatic
        fun disconnectFromFacebook() {
        }
    }
}
