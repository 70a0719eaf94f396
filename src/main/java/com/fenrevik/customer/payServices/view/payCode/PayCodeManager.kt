/*
 * Calls three pay-services endpoints and keeps their results for later reads: the list of pay-code
 * types, automatic code validation and manual code validation. Each request sends the same
 * authorization header and client fields. It then waits asynchronously for the reply. Replies
 * arrive untyped, so Gson serializes them back to JSON and parses them again into a typed result.
 * Every failure sets errorMessage to a numbered message and reports false through onSuccess. A
 * success stores the result in fields that getBundle, getvalidateCode and the getPayCodeType*
 * getters return. Callers must wait for onSuccess(true) before reading them, or they get the
 * previous or default values.
 */
package com.fenrevik.customer.payServices.view.payCode

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.PayCodeType
import com.fenrevik.customer.payServices.models.PayCodeTypeResult
import com.fenrevik.customer.payServices.models.ValidateAutomaticCode
import com.fenrevik.customer.payServices.models.ValidateCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ApiManager supplies provideRetrofit and errorMessage, which this class writes but does not
 * declare.
 */
class PayCodeManager : ApiManager() {
    /**
     * Filled only by a successful getPayCodeType reply whose code is not 1007. The selected and
     * isDefault flags on its elements hold the user's current choice.
     */
    private var payCodeTypeList = ArrayList<PayCodeType.DetailCode>()
    /**
     * Replaced in the same branch that refills payCodeTypeList, so the two describe the same
     * reply.
     */
    internal var payCodeType = PayCodeType()
    /**
     * Starts as an empty instance and is replaced only when a manual validation returns success
     * with isValidTransaction true.
     */
    private var validateCode = ValidateCode.IsValidateCode()
    private var validateAutomaticCodeCode = ValidateAutomaticCode.IsValidateCode()
    /**
     * Emptied at the start of every request, and set only to the server's numeric code when a
     * validation is rejected. A caller can therefore tell a server rejection (non-empty) from a
     * transport or decoding failure (empty).
     */
    var codeError = ""
        private set

    /**
     * The return type is Any because the two branches give different types. The caller must cast
     * to ValidateCode.IsValidateCode when isManual is true, or
     * ValidateAutomaticCode.IsValidateCode otherwise.
     */
    fun getBundle(isManual: Boolean): Any {
        return when (isManual) {
            true -> validateCode
            false -> validateAutomaticCodeCode
        }
    }

    /**
     * Reports through onSuccess(ok, flag): (true, false) after the list is refreshed, (true, true)
     * when the server answers success with code 1007 and nothing is stored, and (false, false) on
     * any failure, with errorMessage set.
     */
    fun getPayCodeType(
        ctx: Context,
        service_code: String,
        onSuccess: ((Boolean, Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?) {

        // Cleared here as well, so a code left by an earlier validation is not read as belonging
        // to this request.
        codeError = ""
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["X-Authorization"] = Keys.payServicesKey()

        val fields = HashMap<String, Any>()
        fields["service_code"] = service_code
        fields["build"] = Utils.getAppCodeVersionNumber()
        fields["app"] = "ANDROID"
        fields["lang"] = AppApplication.language

        // A new API proxy is created from provideRetrofit on every call. Requests do not share
        // one.
        val api: ListPayCodeApi = provideRetrofit(ctx).create(ListPayCodeApi::class.java)
        val call = api.getInfoTypeCode(headers, fields)
        // enqueue returns at once, and the reply is handled later in the callback below. State
        // changes only become visible when onSuccess runs.
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Covers transport problems where no HTTP reply arrived, reported with code 10000.
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                onSuccess?.invoke(false, false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Each failed step sets errorMessage with its own code and yields null. A 2xx
                // other than 200 gives 10003, a missing body 10004, a parse exception 10002 and a
                // null parse result 10005. For example, a 204 reply passes isSuccessful but fails
                // the 200 check, so it ends as 10003.
                val listCategories: PayCodeTypeResult? =
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if(response.body() != null){
                            try {
                                val json: Gson = Gson()
                                // Retrofit delivers the body as Any, so it is converted back to
                                // JSON text. It is then parsed into PayCodeTypeResult through a
                                // TypeToken.
                                val result: PayCodeTypeResult? = json.fromJson(json.toJson(response.body()!!),object : TypeToken<PayCodeTypeResult?>() {}.type)
                                if (result == null) {
                                    errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                }
                                result
                            } catch (e: Exception){
                                errorMessage = ctx.getString(R.string.error_services_categories, "10002")
                                null
                            }
                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "10004")
                            null
                        }

                    } else {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                        null
                    }
                } else {
                    // For a non-2xx reply the error body is parsed as ErrorResponse, giving
                    // "message (code)". A missing body makes the !! throw into the catch, and a
                    // failed parse does the same, both falling back to 10001.
                    try{
                        val gson = Gson()
                        val erroResponse: ErrorResponse? = gson.fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                        errorMessage = if(erroResponse != null){
                            "${erroResponse.message} (${erroResponse.code})"
                        } else {
                            ctx.getString(R.string.error_services_categories, "10001")
                        }
                    }catch (e:Exception){
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                    null
                }

                // A null here means errorMessage was already set above. Only the parsed result's
                // success flag and code are checked next.
                if(listCategories != null){
                    if(listCategories.success){
                        // With code 1007 the stored type and list stay as they were, and the
                        // second flag tells the caller about this case.
                        if(listCategories.code == 1007){
                            onSuccess?.invoke(true, true)
                        } else {
                            payCodeType = listCategories.data
                            // The list is cleared and refilled in place, not replaced.
                            payCodeTypeList.clear()
                            payCodeTypeList.addAll(listCategories.data.combobox_values)
                            onSuccess?.invoke(true, false)
                        }
                    } else {
                        // The server's own text is shown with its code appended. For example,
                        // message "Not found" with code 20 becomes "Not found (20)".
                        errorMessage = listCategories.message + " (${listCategories.code})"
                        onSuccess?.invoke(false, false)
                    }
                } else {
                    onSuccess?.invoke(false, false)
                }
            }
        })
    }

    /**
     * Returns the first element whose selected flag is set. It returns null when the list is empty
     * or nothing is selected, for example before getPayCodeType has succeeded.
     */
    fun getPayCodeTypeDefault(): PayCodeType.DetailCode? {
        for (x in payCodeTypeList.indices) {
            if(payCodeTypeList[x].selected) {
                return payCodeTypeList[x]
            }
        }
        return null
    }

    /**
     * Leaves exactly the element at position selected and marked default, and clears every other
     * one. For example, position 2 in a four-item list sets only index 2. A position outside the
     * list clears all flags, and getPayCodeTypeDefault then returns null.
     */
    fun updatePayCodeTypeDefault(position: Int) {
        for (x in payCodeTypeList.indices) {
            payCodeTypeList[x].isDefault = x == position
            payCodeTypeList[x].selected = x == position
        }
    }

    /**
     * Sends the captured code together with countryId. The reply goes through the same decoding
     * chain as getPayCodeType, and onSuccess gets a single ok flag.
     */
    fun validateAutomaticCode(
        ctx: Context,
        code: String,
        countryId: String,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?) {

        codeError = ""
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["X-Authorization"] = Keys.payServicesKey()

        val fields = HashMap<String, Any>()
        fields["capture"] = code
        fields["build"] = Utils.getAppCodeVersionNumber()
        fields["app"] = "ANDROID"
        fields["country"] = countryId
        fields["lang"] = AppApplication.language

        val api: ListPayCodeApi = provideRetrofit(ctx).create(ListPayCodeApi::class.java)
        val call = api.validateAutomaticCode(headers, fields)
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                onSuccess?.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val validateAutomaticCode: ValidateAutomaticCode? =
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            if(response.body() != null){
                                try {
                                    val json: Gson = Gson()
                                    val result: ValidateAutomaticCode? = json.fromJson(json.toJson(response.body()!!),object : TypeToken<ValidateAutomaticCode?>() {}.type)
                                    if (result == null) {
                                        errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                    }
                                    result
                                } catch (e: Exception){
                                    errorMessage = ctx.getString(R.string.error_services_categories, "10002")
                                    null
                                }
                            } else {
                                errorMessage = ctx.getString(R.string.error_services_categories, "10004")
                                null
                            }

                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                            null
                        }
                    } else {
                        try{
                            val gson = Gson()
                            val erroResponse: ErrorResponse? = gson.fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                            errorMessage = if(erroResponse != null){
                                "${erroResponse.message} (${erroResponse.code})"
                            } else {
                                ctx.getString(R.string.error_services_categories, "10001")
                            }
                        }catch (e:Exception){
                            errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                        }
                        null
                    }

                if(validateAutomaticCode != null){
                    if(validateAutomaticCode.success){
                        // A reply can be successful and still reject the code. Only
                        // isValidTransaction true replaces the stored automatic result. Otherwise
                        // the previous value is kept, and the server code is exposed.
                        if(validateAutomaticCode.data.isValidTransaction){
                            validateAutomaticCodeCode = validateAutomaticCode.data
                            onSuccess?.invoke(true)
                        } else {
                            // With code 45 and message "Expired", codeError becomes "45" and
                            // errorMessage becomes "Expired (45)". The same mapping is used when
                            // success is false.
                            codeError = validateAutomaticCode.code.toString()
                            errorMessage = validateAutomaticCode.message + " (${validateAutomaticCode.code})"
                            onSuccess?.invoke(false)
                        }

                    } else {
                        codeError = validateAutomaticCode.code.toString()
                        errorMessage = validateAutomaticCode.message + " (${validateAutomaticCode.code})"
                        onSuccess?.invoke(false)
                    }
                } else {
                    onSuccess?.invoke(false)
                }
            }
        })
    }

    /**
     * Sends the entered value with its reference, service code and transaction number. It follows
     * the same flow as validateAutomaticCode, but it fills validateCode instead.
     */
    fun validateManualCode(
        ctx: Context,
        code: String,
        reference: String,
        service_code: String,
        transaction: Long,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?) {

        codeError = ""
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        headers["X-Authorization"] = Keys.payServicesKey()

        val fields = HashMap<String, Any>()
        fields["service_code"] = service_code
        fields["reference"] = reference
        fields["value"] = code
        // Kept as a Long in the map, so it goes out as a number rather than as text.
        fields["transaction"] = transaction
        fields["build"] = Utils.getAppCodeVersionNumber()
        fields["app"] = "ANDROID"
        fields["lang"] = AppApplication.language

        val api: ListPayCodeApi = provideRetrofit(ctx).create(ListPayCodeApi::class.java)
        val call = api.validateManualCode(headers, fields)
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                onSuccess?.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val validateCode: ValidateCode? =
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            if(response.body() != null){
                                try {
                                    val json: Gson = Gson()
                                    val result: ValidateCode? = json.fromJson(json.toJson(response.body()!!),object : TypeToken<ValidateCode?>() {}.type)
                                    if (result == null) {
                                        errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                    }
                                    result
                                } catch (e: Exception){
                                    errorMessage = ctx.getString(R.string.error_services_categories, "10002")
                                    null
                                }
                            } else {
                                errorMessage = ctx.getString(R.string.error_services_categories, "10004")
                                null
                            }

                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                            null
                        }
                    } else {
                        try{
                            val gson = Gson()
                            val erroResponse: ErrorResponse? = gson.fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                            errorMessage = if(erroResponse != null){
                                "${erroResponse.message} (${erroResponse.code})"
                            } else {
                                ctx.getString(R.string.error_services_categories, "10001")
                            }
                        }catch (e:Exception){
                            errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                        }
                        null
                    }

                if(validateCode != null){
                    if(validateCode.success){
                        if(validateCode.data.isValidTransaction){
                            // The local val named validateCode shadows the property. The
                            // this@PayCodeManager qualifier is what makes the assignment update
                            // the stored field.
                            this@PayCodeManager.validateCode = validateCode.data
                            onSuccess?.invoke(true)
                        } else {
                            codeError = validateCode.code.toString()
                            errorMessage = validateCode.message + " (${validateCode.code})"
                            onSuccess?.invoke(false)
                        }

                    } else {
                        codeError = validateCode.code.toString()
                        errorMessage = validateCode.message + " (${validateCode.code})"
                        onSuccess?.invoke(false)
                    }
                } else {
                    onSuccess?.invoke(false)
                }
            }
        })
    }

    /**
     * Returns the live backing list, not a copy. Changes made by updatePayCodeTypeDefault or a
     * later refresh show up in it directly. This overload has no parameters, which sets it apart
     * from the network call with the same name.
     */
    fun getPayCodeType(): ArrayList<PayCodeType.DetailCode> {
        return payCodeTypeList
    }

    fun getPayCodeTypeItem(position: Int): PayCodeType.DetailCode? {
        // Reads the list directly. An index outside 0 until size throws IndexOutOfBoundsException
        // instead of returning null.
        return payCodeTypeList[position]
    }

    /**
     * Gives the last payCodeType stored by a getPayCodeType success, or the default-constructed
     * instance before one.
     */
    fun getPayCodeTypeObject(): PayCodeType {
        return payCodeType
    }

    /**
     * Typed access to the same object that getBundle(true) returns as Any.
     */
    fun getvalidateCode(): ValidateCode.IsValidateCode {
        return validateCode
    }
}
