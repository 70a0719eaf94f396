/*
 * Fetches two lists from a payments API through Retrofit and caches each one in the manager:
 * telephony services for a phone number, and top-up amounts for a service code and transaction.
 * Both requests send the same headers and the country, build, app and lang parameters. Each
 * converts the untyped body into its model with Gson and reports through callback(true/false),
 * setting the inherited errorMessage before every false. After a load, the selection is kept as a
 * flag on each cached item, and the position-based setters leave at most one item flagged.
 */
package com.fenrevik.customer.payServices.view.topup

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.Telephony
import com.fenrevik.customer.payServices.models.TelephonyList
import com.fenrevik.customer.payServices.models.TopUp
import com.fenrevik.customer.payServices.models.TopUpList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopUpManager : ApiManager() {
    /**
     * Holds the services of the last successful telephony response. It is internal, so code in the
     * same module can read it without the getter.
     */
    internal val telephonyList = ArrayList<Telephony.Telephonies>()
    /**
     * Starts as a default Telephony() and is replaced only by a successful response that has
     * non-null data. A failed load keeps the previous value.
     */
    private var telephony = Telephony()
    /**
     * Cleared and refilled only when an amount response reports success with non-null data. On any
     * failure the previous contents stay.
     */
    internal val amountList = ArrayList<TopUp>()

    /**
     * Asynchronous. The callback gets true only after telephonyList has been replaced, and false
     * after errorMessage has been set.
     */
    fun getTelephonyList(ctx: Context, profileId: String, clientId: String, countryId: String, phone: String, callback: ((Boolean) -> Unit)?, onFail: ((Int) -> Unit)?) {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["X-Authorization"] = Keys.payServicesKey()
        val params = HashMap<String, Any>()
        params["country"] = countryId
        params["profile_id"] = profileId
        params["client_id"] = clientId
        params["phone"] = phone
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language
        provideRetrofit(ctx).create(ListTopupApi::class.java).getTelephonies(headers, params).enqueue(object : Callback<Any?> {
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // Transport failure with no HTTP response: code 10000 is passed as the format
                // argument of the shared error string.
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                callback?.invoke(false)
            }

            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // Yields a TelephonyList or null. Each null branch records a distinct code: 10003
                // for a successful status other than 200, 10004 for an empty body, 10002 for a
                // parse exception, and 10005 when Gson returns null.
                val responseData: Any? = if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val gson = Gson()
                                // The body is typed Any?, so it is written back to JSON and parsed
                                // again as TelephonyList.
                                val telephonyListResponse = gson.fromJson<TelephonyList>(gson.toJson(response.body()), object : TypeToken<TelephonyList>() {}.type)
                                if (telephonyListResponse != null) {
                                    telephonyListResponse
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
                    // Non-2xx status: the error body is read as ErrorResponse and shown as message
                    // plus code, e.g. code 42 gives "<message> (42)". A missing error body (the !!
                    // throws), a parse failure or a null result all fall back to 10001.
                    try {
                        val gson = Gson()
                        val error = gson.fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                        errorMessage = if (error != null) error.message + " (" + error.code + ")" else ctx.getString(R.string.error_services_categories, "10001")
                    } catch (e: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                    null
                }
                // Every error branch above left responseData null, so the final else only signals
                // failure and keeps the errorMessage already set.
                val resultObject = responseData as? TelephonyList
                if (resultObject != null) {
                    // A parsed response can still report failure. The server's own message and
                    // code then form the error text.
                    if (resultObject.success) {
                        if (resultObject.data != null) {
                            telephony = resultObject.data!!
                            // The list is cleared only on this success path, so a failed reload
                            // leaves the old items in place.
                            telephonyList.clear()
                            for (data in telephony.services) {
                                // Each service is tagged with holder 3 before it is added. Amounts
                                // are tagged with 1 instead.
                                data.holder = 3
                                telephonyList.add(data)
                            }
                            callback?.invoke(true)
                        } else {
                            errorMessage = resultObject.message + " (" + resultObject.code + ")"
                            callback?.invoke(false)
                        }
                    } else {
                        errorMessage = resultObject.message + " (" + resultObject.code + ")"
                        callback?.invoke(false)
                    }
                } else {
                    // error
                    callback?.invoke(false)
                }
            }
        })
    }

    /**
     * Never null. It returns the default object until the first successful load.
     */
    fun getInfoTelephony(): Telephony {
        return telephony
    }

    /**
     * Sets each item's flag to whether its index equals position, so at most one item ends up
     * selected. A position at or past the size clears every flag, e.g. size 3 and position 5 leave
     * none selected.
     */
    fun setTelephonySelected(position: Int) {
        for ((index, data) in telephonyList.withIndex()) {
            telephonyList[index].selected = index == position
        }
    }

    /**
     * Linear scan that returns the first flagged item, or null when none is flagged or the list is
     * empty.
     */
    fun getTelephonySelected(): Telephony.Telephonies? {
        for (data in telephonyList) {
            if (data.selected)
                return data
        }
        return null
    }

    /**
     * Same scan as getTelephonySelected, returning the index instead, e.g. the flag on the third
     * item gives 2.
     */
    fun getPositionTelephonySelected(): Int? {
        for ((index, data) in telephonyList.withIndex()) {
            if (data.selected)
                return index
        }
        return null
    }

    fun getTelephonyByPosition(position: Int): Telephony.Telephonies? {
        // Positions at or beyond the size give null, e.g. size 4 and position 4.
        return if (position < telephonyList.size) telephonyList[position] else null
    }

    /**
     * Returns the live list, not a copy, so holders of it see the clear and refill of the next
     * load.
     */
    fun getTelephonyList(): ArrayList<Telephony.Telephonies> {
        return telephonyList
    }

    /**
     * Same request and error pipeline as the telephony load. service_code and transaction replace
     * the profile, client and phone parameters, and the Long transaction is stored in the map as a
     * number.
     */
    fun getAmountList(ctx: Context, serviceCode: String, transaction: Long, countryId: String, callback: ((Boolean) -> Unit)?, onFail: ((Int) -> Unit)?) {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["X-Authorization"] = Keys.payServicesKey()
        val params = HashMap<String, Any>()
        params["country"] = countryId
        params["service_code"] = serviceCode
        params["transaction"] = transaction
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language
        provideRetrofit(ctx).create(ListTopupApi::class.java).getAmounts(headers, params).enqueue(object : Callback<Any?> {
            override fun onFailure(call: Call<Any?>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                callback?.invoke(false)
            }

            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // Same error codes as the telephony request: 10003, 10004, 10002 and 10005 for the
                // success-side failures.
                val responseData: Any? = if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val gson = Gson()
                                val amountListResponse = gson.fromJson<TopUpList>(gson.toJson(response.body()), object : TypeToken<TopUpList>() {}.type)
                                if (amountListResponse != null) {
                                    amountListResponse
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
                    try {
                        val gson = Gson()
                        val error = gson.fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                        errorMessage = if (error != null) error.message + " (" + error.code + ")" else ctx.getString(R.string.error_services_categories, "10001")
                    } catch (e: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                    null
                }
                // A null result here means errorMessage was already set by one of the branches
                // above.
                val resultObject = responseData as? TopUpList
                if (resultObject != null) {
                    if (resultObject.success) {
                        if (resultObject.data != null) {
                            // Clearing happens before the size check, so an empty data array still
                            // succeeds with callback(true) and leaves amountList empty.
                            amountList.clear()
                            if (resultObject.data!!.size > 0) {
                                for (d in resultObject.data!!) {
                                    // Amount items are tagged with holder 1 before they are
                                    // cached.
                                    d.holder = 1
                                    amountList.add(d)
                                }
                            }
                            callback?.invoke(true)
                        } else {
                            errorMessage = resultObject.message + " (" + resultObject.code + ")"
                            callback?.invoke(false)
                        }
                    } else {
                        errorMessage = resultObject.message + " (" + resultObject.code + ")"
                        callback?.invoke(false)
                    }
                } else {
                    // error
                    callback?.invoke(false)
                }
            }
        })
    }

    fun getAmountList(): ArrayList<TopUp> {
        return amountList
    }

    /**
     * Same rule as setTelephonySelected: at most one amount stays flagged, and an out-of-range
     * position clears them all.
     */
    fun setAmountSelected(position: Int) {
        for ((index, d) in amountList.withIndex()) {
            amountList[index].isSelected = index == position
        }
    }

    /**
     * Returns the first flagged amount, or null when none is flagged.
     */
    fun getAmountSelected(): TopUp? {
        for (d in amountList) {
            if (d.isSelected)
                return d
        }
        return null
    }

    /**
     * Index of the first flagged amount, or null when the list is empty or nothing is flagged.
     */
    fun getPositionAmountSelected(): Int? {
        for ((index, d) in amountList.withIndex()) {
            if (d.isSelected)
                return index
        }
        return null
    }

    /**
     * Positions at or beyond the size give null. Any exception from the lookup, such as one from a
     * negative index, is caught and also gives null.
     */
    fun getAmountByPosition(position: Int): TopUp? {
        return try {
            if (position < amountList.size) amountList[position] else null
        } catch (e: Exception) {
            null
        }
    }
}
