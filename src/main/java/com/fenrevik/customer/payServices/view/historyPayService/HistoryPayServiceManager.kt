/*
 * Fetches one pay-service transaction with Retrofit and turns it into a flat list of display rows.
 * getHistory sends the request asynchronously and checks the response. On success it replaces
 * infoHistory and the row list; on any failure it sets a coded errorMessage instead. Completion is
 * reported only through onResult, so listDetail and getItemByPosition should be read after that
 * callback. listDetail hands out the same list instance that each successful fetch clears and
 * refills.
 */
package com.fenrevik.customer.payServices.view.historyPayService

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.HistoryPayService
import com.fenrevik.customer.payServices.models.HistoryPayServicesList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryPayServiceManager : ApiManager() {
    /**
     * Only a fully successful fetch replaces this, so a failed fetch leaves the previous
     * transaction in place.
     */
    var infoHistory = HistoryPayService()
        private set
    private val detailList = ArrayList<HistoryPayService.Charges>()
    val listDetail get() = detailList

    fun getHistory(
            ctx: Context,
            idHistory: String,
            onResult: ((success: Boolean) -> Unit)?,
            onFail: ((code: Int) -> Unit)?
    ) {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["X-Authorization"] = Keys.payServicesKey()

        val apiService = provideRetrofit(ctx).create(ListHistoryPayServiceApi::class.java)
        val param = HashMap<String, String>()
        param["lang"] = AppApplication.language

        // Every ".0" in the id is removed before it becomes the path segment, so "123.0" is sent
        // as "123". enqueue returns at once and the callback runs later.
        apiService.getHistory(headers, idHistory.replace(".0", ""), param).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                onResult?.invoke(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Each failing branch sets errorMessage and yields null, so the code below only
                // has to check data for null.
                val data: HistoryPayServicesList? =
                        if (response.isSuccessful) {
                            // isSuccessful accepts any 2xx code, but only 200 is parsed; a 204,
                            // for example, falls through to the 10003 branch.
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    try {
                                        val gson = Gson()
                                        // The body arrives as an untyped Any, so it is written
                                        // back to JSON and read again into the typed list model.
                                        val json = gson.toJson(response.body())
                                        val type = object : TypeToken<HistoryPayServicesList>() {}.type
                                        val parsed: HistoryPayServicesList? = gson.fromJson(json, type)
                                        if (parsed == null) {
                                            errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                        }
                                        parsed
                                    } catch (ex: Exception) {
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
                                // A missing or unreadable error body throws here and lands in the
                                // catch, which gives the same 10001 text as a null parse.
                                val httError = Gson().fromJson(response.errorBody()!!.charStream(), ErrorResponse::class.java)
                                errorMessage = if (httError != null) "${httError.message} (${httError.code})" else ctx.getString(R.string.error_services_categories, "10001")
                            } catch (ex: Exception) {
                                errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                            }

                            null
                        }

                if (data != null) {
                    // When success is false the server answered but declined, so its own message
                    // and code are shown; message "X" with code 5 becomes "X (5)".
                    if (data.success) {
                        if (data.data != null) {
                            // The list is cleared before refilling so that repeated fetches don't
                            // pile up rows.
                            detailList.clear()
                            infoHistory = data.data!!

                            for (charges in infoHistory.charges) {
                                // A holder value of 1 marks a charge row and 2 marks the closing
                                // total row. With three charges the list holds four entries, and
                                // the last one is TOTAL.
                                charges.holder = 1
                                detailList.add(charges)
                            }

                            val totalCharge = HistoryPayService.Charges()
                            totalCharge.label = "TOTAL"
                            totalCharge.value = infoHistory.total
                            totalCharge.holder = 2
                            detailList.add(totalCharge)

                            onResult?.invoke(true)
                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                            onResult?.invoke(false)
                        }

                    } else {
                        errorMessage = "${data.message} (${data.code})"
                        onResult?.invoke(false)
                    }
                } else {
                    onResult?.invoke(false)
                }
            }
        })
    }

    /**
     * Indexes the list directly, so position must lie in 0 until listDetail.size.
     */
    fun getItemByPosition(position: Int): HistoryPayService.Charges? = detailList[position]
}
