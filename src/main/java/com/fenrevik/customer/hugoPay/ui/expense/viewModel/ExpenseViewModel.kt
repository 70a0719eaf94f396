/*
 * Fetches a client's expense data from three endpoints of ApiListExpense and turns the replies
 * into LiveData for charts and lists. setContext must run first: it stores the application context
 * and builds the HugoUserManager whose clientId each public getter reads. Each public getter wraps
 * its private Api method in launchAPIRequest and a try/catch. The Api method builds a Retrofit
 * service from apiHugoPay, sends the same three headers plus query values, and enqueues the call.
 * Replies land in callbacks that post to barCharEntries, to pieCharEntries with legendPieResult,
 * or to transactionConsumptionResult, while every failure posts the same localized message to
 * requestError.
 */
package com.fenrevik.customer.hugoPay.ui.expense.viewModel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListExpense
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.DailyConsumption
import com.fenrevik.customer.hugoPay.ui.model.MonthlyConsumption
import com.fenrevik.customer.hugoPay.ui.model.PieEntryModel
import com.fenrevik.customer.hugoPay.ui.model.TransactionConsumption
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExpenseViewModel(
    private val apiHugoPay: ApiHugoPay
) : ViewModel() {
    /**
     * Receives the general_error_request text on every failure path in this class: a network
     * failure, a non-200 reply, a null body, a false success flag, or an exception thrown before
     * the call is enqueued.
     */
    var requestError: MutableLiveData<String> = MutableLiveData()
    var dailyConsumptionResult: MutableLiveData<DailyConsumption> = MutableLiveData()
    /**
     * Filled by the daily call with one entry per result, using the result's position as x and its
     * amount as y.
     */
    val barCharEntries = MutableLiveData<List<BarEntry>>()
    /**
     * Receives the monthly reply itself after each item's groupBy has been set, and is posted
     * right after pieCharEntries.
     */
    var legendPieResult: MutableLiveData<MonthlyConsumption> = MutableLiveData()
    var transactionConsumptionResult: MutableLiveData<TransactionConsumption> = MutableLiveData()
    /**
     * Filled by the monthly call with one entry per category total that is above zero.
     */
    val pieCharEntries = MutableLiveData<List<PieEntryModel>>()
    /**
     * Holds the application context set by setContext; the Api methods read it to build the
     * Retrofit service and skip the request while it is null.
     */
    private var context: Context? = null

    private var hugoUserManager: HugoUserManager? = null


    /**
     * Requests daily amounts between the two date strings, which are sent unchanged as start_date
     * and end_date, and converts the results to bar entries.
     */
    private fun getDataDailyConsumptionApi(clientId: String, startDate: String, endDate: String) {
        context?.let { context ->
            val apiService =
                apiHugoPay.getInstance(context).create(ApiListExpense::class.java)
            // The headers carry the JSON content type, a bearer token from Keys.hugoPayToken() and
            // the app language; the second map holds this endpoint's query values.
            apiService.getDailyConsumption(hashMapOf(
                Pair("Content-Type", "application/json"),
                Pair("Authorization", "Bearer ${Keys.hugoPayToken()}"),
                Pair("Accept-Language", AppApplication.language)),
                hashMapOf(
                    Pair("client_id", clientId),
                    Pair("start_date", startDate),
                    Pair("end_date", endDate)
                )
            ).enqueue(object : Callback<DailyConsumption> {
                override fun onFailure(call: Call<DailyConsumption>, t: Throwable) {
                    requestError.postValue(
                        AppApplication.context.getString(R.string.general_error_request)
                    )
                }

                override fun onResponse(call: Call<DailyConsumption>, response: Response<DailyConsumption>) {
                    // Chart data comes only from an HTTP 200 reply whose body is non-null and has
                    // its success flag set. Any other successful status such as 204, a null body,
                    // or success false posts the generic error instead.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            response.body()?.let { data ->
                                if (data.success) {
                                    val bar = ArrayList<BarEntry>()

                                    // Example: amounts 12.5, 0 and 30 give entries (0, 12.5), (1,
                                    // 0) and (2, 30), so the x axis follows the order in which the
                                    // server returns results.
                                    data.data.result.forEachIndexed { index, result ->
                                        bar.add(
                                            BarEntry(
                                                index.toFloat(),
                                                result.amount.toFloat()
                                            )
                                        )
                                    }

                                    barCharEntries.postValue(bar)
                                } else {
                                    requestError.postValue(
                                        AppApplication.context.getString(R.string.general_error_request)
                                    )
                                }
                            } ?: requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        } else {
                            requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        }
                    } else {
                        requestError.postValue(
                            AppApplication.context.getString(R.string.general_error_request)
                        )
                    }
                }
            })
        }
    }

    /**
     * Requests the per-service totals for the client, tags each item with a category and color,
     * then derives pie slices from the tagged items.
     */
    private fun getDataMonthlyConsumptionApi(clientId: String) {
        context?.let { context ->
            val apiService =
                apiHugoPay.getInstance(context).create(ApiListExpense::class.java)
            apiService.getMonthlyConsumption(hashMapOf(
                    Pair("Content-Type", "application/json"),
                    Pair("Authorization", "Bearer ${Keys.hugoPayToken()}"),
                    Pair("Accept-Language", AppApplication.language)),
                hashMapOf(
                    Pair("client_id", clientId)
                )
            ).enqueue(object : Callback<MonthlyConsumption> {
                override fun onFailure(call: Call<MonthlyConsumption>, t: Throwable) {
                    requestError.postValue(
                        AppApplication.context.getString(R.string.general_error_request)
                    )
                }

                override fun onResponse(call: Call<MonthlyConsumption>, response: Response<MonthlyConsumption>) {
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            response.body()?.let { data ->
                                if (data.success) {
                                    // Sums all amounts and truncates the result to Int; this total
                                    // is passed unchanged to every pie entry. For amounts 10.7 and
                                    // 20.6, the sum 31.3 becomes 31.
                                    val totalExpenses: Int = data.data.sumOf { it.amount }.toInt()
                                    for (i in 0 until data.data.size) {
                                        // Each item is tagged in place with a GroupByCat. The five
                                        // listed service strings keep the item's own label and get
                                        // a fixed color, while any other service takes the
                                        // other_label string as its category.
                                        when (data.data[i].service) {
                                            "hogar" -> {
                                                data.data[i].groupBy = MonthlyConsumption.Data.GroupByCat().apply {
                                                    cat = data.data[i].label
                                                    color = "#3fe1c7"
                                                }
                                            }
                                            "ocio" -> {
                                                data.data[i].groupBy = MonthlyConsumption.Data.GroupByCat().apply {
                                                    cat = data.data[i].label
                                                    color = "#fed56d"
                                                }
                                            }
                                            "comida" -> {
                                                data.data[i].groupBy = MonthlyConsumption.Data.GroupByCat().apply {
                                                    cat = data.data[i].label
                                                    color = "#D2B6F0"
                                                }
                                            }
                                            "salud" -> {
                                                data.data[i].groupBy = MonthlyConsumption.Data.GroupByCat().apply {
                                                    cat = data.data[i].label
                                                    color = "#ff8243"
                                                }
                                            }
                                            "transporte" -> {
                                                data.data[i].groupBy = MonthlyConsumption.Data.GroupByCat().apply {
                                                    cat = data.data[i].label
                                                    color = "#fdb9b6"
                                                }
                                            }
                                            else ->{
                                                data.data[i].groupBy = MonthlyConsumption.Data.GroupByCat().apply {
                                                    // Every unlisted service gets the same other_label
                                                    // text and color, so such items can share one legend
                                                    // group when their GroupByCat values compare equal.
                                                    cat = this@ExpenseViewModel.context!!.getString(R.string.other_label)
                                                    color = "#3fe1c7"
                                                }
                                            }
                                        }
                                    }
                                    // Items are keyed by their groupBy object, so they share a
                                    // slice only when GroupByCat's equality treats those objects
                                    // as equal.
                                    val dataFilterLegend = data.data.groupBy {
                                        it.groupBy
                                    }
                                    // Totals each group and drops any total of zero or below, so a
                                    // group whose items sum to 0.0 gets no slice.
                                    val dataFilterLegendSum = dataFilterLegend.mapValues { (_, dataArray) ->
                                        dataArray.sumOf { it.amount }
                                    }.filter {
                                        it.value > 0.0
                                    }
                                    // Each slice uses the group total as its value, the category
                                    // as its label and the lowercase category as the entry's data.
                                    // Its hex color string is parsed with Color.parseColor.
                                    pieCharEntries.postValue(
                                        dataFilterLegendSum.map { value ->
                                            PieEntryModel(
                                                PieEntry(
                                                    value.value.toFloat(),
                                                    value.key.cat,
                                                    value.key.cat.lowercase()
                                                ),
                                                Color.parseColor(value.key.color),
                                                totalExpenses
                                            )
                                        }
                                    )
                                    // Posted after pieCharEntries and carries the groupBy values
                                    // assigned above, so observers of the legend see the same
                                    // categories and colors as the slices.
                                    legendPieResult.postValue(data)
                                } else {
                                    requestError.postValue(
                                        AppApplication.context.getString(R.string.general_error_request)
                                    )
                                }
                            } ?: requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        } else {
                            requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        }
                    } else {
                        requestError.postValue(
                            AppApplication.context.getString(R.string.general_error_request)
                        )
                    }
                }
            })
        }
    }

    /**
     * Requests the transactions for one service and posts the whole reply unchanged on success.
     */
    private fun getDataTransactionConsumptionApi(clientId: String, service: String) {
        context?.let { context ->
            val apiService =
                apiHugoPay.getInstance(context).create(ApiListExpense::class.java)
            apiService.getTransactionConsumption(hashMapOf(
                Pair("Content-Type", "application/json"),
                Pair("Authorization", "Bearer ${Keys.hugoPayToken()}"),
                Pair("Accept-Language", AppApplication.language)),
                hashMapOf(
                    Pair("client_id", clientId),
                    Pair("service", service)
                )
            ).enqueue(object : Callback<TransactionConsumption> {
                override fun onFailure(call: Call<TransactionConsumption>, t: Throwable) {
                    requestError.postValue(
                        AppApplication.context.getString(R.string.general_error_request)
                    )
                }

                // As with the daily and monthly calls, a non-null 200 body is posted only when its
                // success flag is set.
                override fun onResponse(call: Call<TransactionConsumption>, response: Response<TransactionConsumption>) {
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            response.body()?.let { data ->
                                if (data.success) {
                                    transactionConsumptionResult.postValue(data)
                                } else {
                                    requestError.postValue(
                                        AppApplication.context.getString(R.string.general_error_request)
                                    )
                                }
                            } ?: requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        } else {
                            requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        }
                    } else {
                        requestError.postValue(
                            AppApplication.context.getString(R.string.general_error_request)
                        )
                    }
                }
            })
        }
    }

    fun getDataDailyConsumption(startDate: String, endDate: String) {
        launchAPIRequest {
            try {
                // The !! throws when setContext has not run or clientId is null, and the catch
                // turns that into requestError. Reply errors arrive later in the callback rather
                // than here, because the call is only enqueued.
                getDataDailyConsumptionApi(hugoUserManager?.clientId!!, startDate, endDate)
            } catch (error: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        }
    }

    fun getDataTransactionConsumption(service: String) {
        launchAPIRequest {
            try {
                // The service string is sent as the service query value; a missing clientId is
                // caught and posted as the generic error, as in the daily getter.
                getDataTransactionConsumptionApi(hugoUserManager?.clientId!!, service)
            } catch (error: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        }
    }

    fun setContext(context: Context) {
        // Only the application context is kept. Both this field and the HugoUserManager are
        // replaced on every call.
        this.context = context.applicationContext
        hugoUserManager = HugoUserManager(context.applicationContext)
    }

    fun getDataMonthlyConsumption() {
        launchAPIRequest {
            try {
                // Takes no dates: the monthly endpoint receives only client_id.
                getDataMonthlyConsumptionApi(hugoUserManager?.clientId!!)
            } catch (error: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        }
    }
}
