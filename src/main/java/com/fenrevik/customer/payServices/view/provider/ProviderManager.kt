/*
 * Fetches the provider list for one correspondent from the pay-services API and keeps it in memory
 * for the provider screen. getProvider sends the request asynchronously, maps each failure path to
 * a numbered error text in errorMessage, and reports the outcome through onSuccess with true or
 * false. On success it fills two lists: a working list that callers may clear and refill with a
 * filtered subset, and an untouched copy of the full fetch that filtering can start from.
 */
package com.fenrevik.customer.payServices.view.provider

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.Provider
import com.fenrevik.customer.payServices.models.ProviderList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProviderManager : ApiManager() {

    /**
     * Working list read by the adapter; filtering swaps its contents through clearProviders and
     * setProviders.
     */
    private var providerList: ArrayList<Provider> = arrayListOf()
    /**
     * Full result of the last successful fetch; only getProvider changes it.
     */
    private val providerListOriginal: ArrayList<Provider> = arrayListOf()

    fun getProvider(
        ctx: Context,
        idCorrespondent: String,
        onSuccess: ((Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?
    ) {
        val headersParameters = hashMapOf(
            "Content-Type" to "application/json",
            "X-Authorization" to Keys.payServicesKey()
        )

        val providers = provideRetrofit(ctx).create(ListProvidersApi::class.java)

        val query = hashMapOf("lang" to AppApplication.language)

        // Strips every ".0" from the id, so "12.0" is sent as "12".
        val call = providers.getProviders(headersParameters, idCorrespondent.replace(".0", ""), query)
        // Runs asynchronously; both lists stay as they were until a response arrives.
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Network-level failures get code 10000 and report false.
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                onSuccess?.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // This local shadows the field of the same name, so the field is reached below
                // through this@ProviderManager; it ends up null on every error path.
                val providerList = if (response.isSuccessful) {
                    // A successful response with a code other than 200 falls to 10003.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                // The body is typed Any, so it is serialized back to JSON and
                                // parsed again as ProviderList; a parse exception gives 10002 and
                                // a null result gives 10005.
                                val responseObject: ProviderList? =
                                    Gson().fromJson(
                                        Gson().toJson(response.body()!!),
                                        object : TypeToken<ProviderList?>() {}.type
                                    )
                                if (responseObject != null) {
                                    responseObject
                                } else {
                                    errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                    null
                                }
                            } catch (e: Exception) {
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
                    // For an error response the server's own message and code are shown when the
                    // error body parses; a missing or unreadable body, including a throw from
                    // errorBody()!!, falls back to 10001.
                    try {
                        val error: ErrorResponse? = Gson().fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )
                        errorMessage = if (error != null) {
                            "${error.message} (${error.code})"
                        } else {
                            ctx.getString(R.string.error_services_categories, "10001")
                        }
                    } catch (e: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                    null
                }

                if (providerList != null) {
                    // A parsed list can still carry success false, in which case the server's
                    // message and code become the error text.
                    if (providerList.success) {
                        // Both lists are replaced by each fetch, so earlier entries and any
                        // filtered subset are dropped. The original list copies the fresh providerList.
                        this@ProviderManager.providerList.clear()
                        providerListOriginal.clear()
                        this@ProviderManager.providerList.addAll(providerList.data)
                        providerListOriginal.addAll(this@ProviderManager.providerList)
                        onSuccess?.invoke(true)
                    } else {
                        errorMessage = "${providerList.message} (${providerList.code})"
                        onSuccess?.invoke(false)
                    }
                } else {
                    onSuccess?.invoke(false)
                }

            }
        })
    }

    /**
     * Appends without clearing, so call clearProviders first or entries pile up.
     */
    fun setProviders(providers: ArrayList<Provider>) {
        providerList.addAll(providers)
    }

    fun clearProviders() {
        providerList.clear()
    }

    fun getProviderItem(position: Int): Provider? {
        // An index outside the list throws IndexOutOfBoundsException rather than returning null.
        return providerList[position]
    }

    fun getProviders(): ArrayList<Provider> {
        // Returns the live list, not a copy; changes made by the caller show up here.
        return providerList
    }

    fun getProvidersOriginal(): ArrayList<Provider> {
        return providerListOriginal
    }
}
