/*
 * Fetches pay-service categories and validates automatic capture codes against a remote service,
 * keeping the results in memory for later reads. Both request methods build the same JSON headers
 * and a body carrying the build number, platform and language, then enqueue an asynchronous
 * Retrofit call. In each callback, the untyped response body is turned into a model by serializing
 * it with Gson and parsing it back. On every failure path errorMessage is set before onResult
 * receives false, so callers should read errorMessage after a false result. Successful calls
 * replace the stored categories or validation data, which the getters then expose; until then they
 * return the initial empty values.
 */
package com.fenrevik.customer.payServices.view.servicesCategories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.Correspondent
import com.fenrevik.customer.payServices.models.CorrespondentList
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.ValidateAutomaticCode
import com.fenrevik.customer.payServices.view.payCode.ListPayCodeApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServicesCategoriesManager : ApiManager(){
    /**
     * Filled only by a successful getCorrespondent response; getCorrespondents hands out this same
     * instance, so readers see later clears and additions.
     */
    private val correspondentList = ArrayList<Correspondent>()
    /**
     * Starts as a default IsValidateCode and is replaced only when a validation response reports a
     * valid transaction.
     */
    private var validateAutomaticCodeCode = ValidateAutomaticCode.IsValidateCode()
    /**
     * Holds the flag from the last successful category response and stays false until one arrives.
     */
    var automaticCaptureVisible = false
        private set

    /**
     * Requests the categories for a country, profile and client, and invokes onResult exactly once
     * per request: true only when the body parsed and its success flag was set.
     */
    fun getCorrespondent(ctx: Context, profileId: String, clientId: String, countryId:String, onResult: ((Boolean) -> Unit)?, onFail: ((Int) -> Unit)?){
       val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["X-Authorization"] = Keys.payServicesKey()
        val body = HashMap<String, Any>()
        body["country"] = countryId
        body["profile_id"] = profileId
        body["client_id"] =  clientId
        body["build"] = Utils.getAppCodeVersionNumber()
        body["app"] = "ANDROID"
        body["lang"] = AppApplication.language

        // The call returns immediately and results arrive only through the callbacks, so the list
        // cannot be read right after this method returns.
        provideRetrofit(ctx).create(ListServicesCategoriesApi::class.java).getCorrespondents(header, body).enqueue(object: Callback<Any>{
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // A transport failure such as no network is reported with code 10000 formatted
                // into the shared error string; the throwable itself is not kept.
                errorMessage = ctx.getString(R.string.error_services_categories,"10000")
                onResult?.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // resp ends up as the parsed model or null, and every branch that yields null has
                // already set errorMessage.
                val resp = if (response.isSuccessful) {
                    // isSuccessful is true for any 2xx status, so a status such as 204 reaches the
                    // else branch and is reported as 10003.
                    when (response.code()) {
                        200 -> {
                            if (response.body() != null) {
                                try {
                                    val g = Gson()
                                    // The body is declared as Any, so Gson has produced generic
                                    // maps and lists; writing them back to JSON and parsing with a
                                    // TypeToken converts them into a CorrespondentList.
                                    val json = g.toJson(response.body()!!)
                                    val user = object : TypeToken<CorrespondentList>() {}.type
                                    val ls =
                                        g.fromJson<CorrespondentList?>(
                                            json,
                                            user
                                        )

                                    // Gson returns null rather than throwing for a JSON null,
                                    // which is reported separately as 10005.
                                    if (ls == null) {
                                        errorMessage = ctx.getString(R.string.error_services_categories,"10005")
                                        null
                                    } else {
                                        ls
                                    }
                                } catch (e: Exception) {
                                    // Any exception while converting, such as a field type
                                    // mismatch, is reported as 10002.
                                    errorMessage = ctx.getString(R.string.error_services_categories,"10002")
                                    null
                                }
                            } else {
                                errorMessage = ctx.getString(R.string.error_services_categories,"10004")
                                null
                            }
                        }
                        else -> {
                            errorMessage = ctx.getString(R.string.error_services_categories,"10003")
                            null
                        }
                    }
                } else {
                    // For a non-2xx status the error body is parsed as an ErrorResponse and shown
                    // as "message (code)"; a missing or unreadable error body falls back to 10001.
                    try {
                        val g = Gson()
                        val ll = g.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )
                        if (ll != null) {
                            errorMessage = "${ll.message} (${ll.code})"
                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories,"10001")
                        }
                    } catch (e: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories,"10001")
                    }
                    // This branch always yields null, so the final block only reports false.
                    null
                }

                // The model's own success flag is checked apart from the HTTP status, so a 200
                // carrying success false shows the server's message and code.
                if (resp != null) {
                    if (resp.success) {
                        if (resp.success) {
                            // Only a success flag replaces the categories and updates
                            // automaticCaptureVisible; a failed response leaves both as they were.
                            correspondentList.clear()
                            correspondentList.addAll(resp.data.categories)
                            automaticCaptureVisible = resp.data.automCaptureIsVisible
                            onResult?.invoke(true)
                        } else {
                            errorMessage = "${resp.message} (${resp.code})"
                            onResult?.invoke(false)
                        }
                    } else {
                        errorMessage = "${resp.message} (${resp.code})"
                        onResult?.invoke(false)
                    }
                } else {
                    onResult?.invoke(false)
                }
            }
        })
    }

    /**
     * Validates a captured code for a country, succeeding only when the response has both its
     * success flag and data.isValidTransaction set.
     */
    fun validateAutomaticCode (ctx: Context, code: String, countryId: String, onResult: ((Boolean) -> Unit)?, onFail: ((Int) -> Unit)?){
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["X-Authorization"] = Keys.payServicesKey()
        val body = HashMap<String, Any>()
        body["capture"] = code
        body["build"] = Utils.getAppCodeVersionNumber()
        body["app"] = "ANDROID"
        body["country"] = countryId
        body["lang"] = AppApplication.language

        // Uses ListPayCodeApi instead of the categories API, but keeps the same headers, body
        // fields and error codes.
        provideRetrofit(ctx).create(ListPayCodeApi::class.java).validateAutomaticCode(header, body).enqueue(object: Callback<Any>{
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories,"10000")
                onResult?.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val resp = if (response.isSuccessful) {
                    when (response.code()) {
                        200 -> {
                            if (response.body() != null) {
                                try {
                                    val g = Gson()
                                    val json = g.toJson(response.body()!!)
                                    // Same round trip as for the categories: the generic body is
                                    // re-serialized, then parsed into ValidateAutomaticCode.
                                    val user = object : TypeToken<ValidateAutomaticCode>() {}.type
                                    val ls =
                                        g.fromJson<ValidateAutomaticCode?>(
                                            json,
                                            user
                                        )

                                    if (ls == null) {
                                        errorMessage = ctx.getString(R.string.error_services_categories,"10005")
                                        null
                                    } else {
                                        ls
                                    }
                                } catch (e: Exception) {
                                    errorMessage = ctx.getString(R.string.error_services_categories,"10002")
                                    null
                                }
                            } else {
                                errorMessage = ctx.getString(R.string.error_services_categories,"10004")
                                null
                            }
                        }
                        else -> {
                            errorMessage = ctx.getString(R.string.error_services_categories,"10003")
                            null
                        }
                    }
                } else {
                    // Error bodies are handled exactly as in getCorrespondent, falling back to
                    // 10001.
                    try {
                        val g = Gson()
                        val ll = g.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )
                        if (ll != null) {
                            errorMessage = "${ll.message} (${ll.code})"
                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories,"10001")
                        }
                    } catch (e: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories,"10001")
                    }
                    null
                }

                if (resp != null) {
                    if (resp.success) {
                        // A successful response whose transaction is not valid still counts as a
                        // failure and shows the server's message and code.
                        if (resp.data.isValidTransaction) {
                            // Stores the whole data payload for getBundle; a failed validation
                            // leaves the earlier value in place.
                            validateAutomaticCodeCode = resp.data
                            onResult?.invoke(true)
                        }else{
                            errorMessage = "${resp.message} (${resp.code})"
                            onResult?.invoke(false)
                        }
                    } else {
                        errorMessage = "${resp.message} (${resp.code})"
                        onResult?.invoke(false)
                    }
                } else {
                    onResult?.invoke(false)
                }
            }
        })
    }

    /**
     * Returns the data from the last valid validation, or the default instance if none has
     * succeeded.
     */
    fun getBundle() = validateAutomaticCodeCode
    /**
     * Indexes straight into the list, so position must lie within the current list size.
     */
    fun getCorrespondentItem(position: Int): Correspondent? = correspondentList[position]
    /**
     * Returns the live backing list, not a copy, so it changes when a later request succeeds.
     */
    fun getCorrespondents() = correspondentList
}
