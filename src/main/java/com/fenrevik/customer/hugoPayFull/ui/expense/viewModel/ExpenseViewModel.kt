/*
 * Loads a client's spending from three expense endpoints and turns the replies into LiveData that
 * charts and lists can observe. Each public method reads the client id from HugoUserManager inside
 * launchAPIRequest. It then passes the id to a private method that builds a parameter map and
 * enqueues a Retrofit call. Daily replies become bar entries indexed by position. Monthly replies
 * are labeled by service, summed per category and turned into pie slices. Per-service transaction
 * replies are passed on unchanged. Every failure path posts the same general error string to
 * requestError: a network error, a rejected HTTP code, a missing body, or a false success flag.
 */
package com.fenrevik.customer.hugoPayFull.ui.expense.viewModel

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.fenrevik.customer.AppApplication.Companion.context
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.api.ApiListExpense
import com.fenrevik.customer.hugoPayFull.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.ui.model.DailyConsumption
import com.fenrevik.customer.hugoPayFull.ui.model.MonthlyConsumption
import com.fenrevik.customer.hugoPayFull.ui.model.PieEntryModel
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionConsumption
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state beyond its LiveData fields. The client id is read from the injected user manager
 * on every call, so each request uses whatever id is stored at that moment.
 */
class ExpenseViewModel(private val apiHugoPay : ApiListExpense,
                       private val hugoUserManager: HugoUserManager): ViewModel() {

    /**
     * Shared by all three requests and only ever given the general error text, so an observer
     * cannot tell which request failed.
     */
    var requestError = MutableLiveData<String>()
    /**
     * One entry per item of the daily reply, with x set to the item's position in the list, not to
     * a date.
     */
    val barCharEntries = MutableLiveData<List<BarEntry>>()
    var legendPieResult = MutableLiveData<MonthlyConsumption>()
    var transactionConsumptionResult = MutableLiveData<TransactionConsumption>()
    /**
     * Pie slices built from the monthly reply, with categories whose summed amount is not above
     * zero left out.
     */
    val pieCharEntries = MutableLiveData<List<PieEntryModel>>()

    /**
     * The three values go into a map that Retrofit sends with the request. The result is delivered
     * to barCharEntries or requestError, never returned.
     */
    private fun getDataDailyConsumptionApi(clientId : String, startDate : String, endDate: String){
        val paramsRequest = HashMap<String,Any>()
        paramsRequest["client_id"] = clientId
        paramsRequest["start_date"] = startDate
        paramsRequest["end_date"] = endDate

        // enqueue returns at once and the reply arrives later in the callback. That is why results
        // are published with postValue, which may be called from any thread.
        apiHugoPay.getDailyConsumption(paramsRequest).enqueue(object :
            Callback<DailyConsumption> {
            // Reached when no HTTP reply is obtained, for example when the connection fails.
            override fun onFailure(call: Call<DailyConsumption>, t: Throwable) {
                Log.e("TEST","fallo daily 2")
                requestError.postValue(context.getString(R.string.general_error_request))
            }

            override fun onResponse(call: Call<DailyConsumption>, response: Response<DailyConsumption>) {
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code. This stricter check sends other 2xx
                    // replies, such as 204, to the error branch as well.
                    if (response.code() == 200) {
                        val dailyConsumptionModel = response.body()
                        if (dailyConsumptionModel != null) {
                            if (dailyConsumptionModel.success) {
                                val barEntries = mutableListOf<BarEntry>()

                                // Indexes follow the reply order. For amounts [12.5, 0, 30] the
                                // entries are (0, 12.5), (1, 0) and (2, 30). Zero amounts are kept
                                // as bars of height zero.
                                val result = dailyConsumptionModel.data.result
                                result.forEachIndexed { index, consumption ->
                                    barEntries.add(
                                        BarEntry(
                                            index.toFloat(),
                                            consumption.amount.toFloat()
                                        )
                                    )
                                }
                                barCharEntries.postValue(barEntries)
                            } else {
                                requestError.postValue(context.getString(R.string.general_error_request))
                            }
                        } else {
                            requestError.postValue(context.getString(R.string.general_error_request))
                        }
                    }else{
                        requestError.postValue(context.getString(R.string.general_error_request))
                    }

                }
                else {
                    // Non-2xx replies are logged before the error is posted. body() is normally
                    // null for these replies, so the second log usually prints "null".
                    Log.e("TEST","fallo daily")
                    Log.e("TEST",response.body().toString())
                    Log.e("TEST",response.code().toString())
                    requestError.postValue(context.getString(R.string.general_error_request))
                }
            }
        })
    }

    /**
     * Unlike the daily request, only the client id is sent. The reply is used three ways: for the
     * total, for pie slices and, unchanged apart from the categories set below, for the legend.
     */
    private fun getDataMonthlyConsumptionApi(clientId : String){
        val paramsRequest = HashMap<String,Any>()
        paramsRequest["client_id"] = clientId

        apiHugoPay.getMonthlyConsumption(paramsRequest).enqueue(object :
            Callback<MonthlyConsumption> {
            override fun onFailure(call: Call<MonthlyConsumption>, t: Throwable) {
                Log.e("TEST","fallo monthly 2")
                requestError.postValue(context.getString(R.string.general_error_request))
            }

            override fun onResponse(call: Call<MonthlyConsumption>, response: Response<MonthlyConsumption>) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val monthlyConsumptionModel = response.body()
                        if (monthlyConsumptionModel != null) {
                            if (monthlyConsumptionModel.success) {
                                // The total is taken over every item before any filtering. For
                                // items of 40, 60 and 0 it is 100.
                                var totalAmount = 0.0

                                for(consumption in monthlyConsumptionModel.data)
                                    totalAmount += consumption.amount

                                // toInt truncates toward zero, so a total of 99.9 becomes 99. This
                                // one integer is passed to every PieEntryModel.
                                val totalAmountInt = totalAmount.toInt()

                                // Each item's service code is replaced by a display category and a
                                // hex color stored in its groupBy field. The pie step below and
                                // the legend observer both read these fields.
                                monthlyConsumptionModel.data.forEach {
                                    when(it.service){
                                        "transporte" -> {
                                            val groupCat = MonthlyConsumption.Data.GroupByCat()
                                            groupCat.apply {
                                                cat = "Transporte"
                                                color = "#fdb9b6"
                                            }
                                            it.groupBy = groupCat
                                        }
                                        "comida" -> {
                                            val groupCat = MonthlyConsumption.Data.GroupByCat()
                                            groupCat.apply {
                                                cat = "Comida"
                                                color = "#D2B6F0"
                                            }
                                            it.groupBy = groupCat
                                        }
                                        "ocio" -> {
                                            val groupCat = MonthlyConsumption.Data.GroupByCat()
                                            groupCat.apply {
                                                cat = "Ocio"
                                                color = "#fed56d"
                                            }
                                            it.groupBy = groupCat
                                        }

                                        "hogar" -> {
                                            val groupCat = MonthlyConsumption.Data.GroupByCat()
                                            groupCat.apply {
                                                cat = "Hogar"
                                                color = "#3fe1c7"
                                            }
                                            it.groupBy = groupCat
                                        }

                                        "salud" -> {
                                            val groupCat = MonthlyConsumption.Data.GroupByCat()
                                            groupCat.apply {
                                                cat = "Salud"
                                                color = "#ff8243"
                                            }
                                            it.groupBy = groupCat
                                        }

                                        else -> {
                                            val groupCat = MonthlyConsumption.Data.GroupByCat()
                                            groupCat.apply {
                                                cat = "Otro"
                                                color = "#3fe1c7"
                                            }
                                            it.groupBy = groupCat
                                        }

                                    }

                                }


                                // Items are merged into one slice only when their GroupByCat keys
                                // compare equal. Whether two separately built keys with the same
                                // cat and color count as equal depends on how GroupByCat defines
                                // equality.
                                val groupedTransactions = monthlyConsumptionModel.data.groupBy { it.groupBy }

                                // Sumar los montos de cada grupo
                                val amountGroupCat  = groupedTransactions.mapValues { (_, donations) ->
                                    donations.sumOf { donation -> donation.amount }
                                }

                                // Drops groups whose sum is zero or negative. With transporte 40,
                                // comida 60 and ocio 0, only Transporte and Comida become slices.
                                val filterAmountGroupCat = amountGroupCat.filter { consumption -> consumption.value > 0.0 }
                                // Each PieEntry gets the summed amount as its value, the category
                                // as its label, and the lowercased category as its data object.
                                // cat is set in every branch above, so the non-null assertion
                                // holds for keys built there. parseColor expects the "#rrggbb"
                                // strings set above.
                                val pieEntries = filterAmountGroupCat.map { category ->
                                    PieEntryModel(
                                        PieEntry(
                                            category.value.toFloat(),
                                            category.key.cat,
                                            category.key.cat!!.lowercase()
                                        ),
                                        Color.parseColor(category.key.color),
                                        totalAmountInt
                                    )

                                }

                               // Slices are posted before the legend data. Both come from the same
                               // reply, so an observer of either sees matching categories.
                               pieCharEntries.postValue(pieEntries)
                               legendPieResult.postValue(monthlyConsumptionModel)
                            } else {
                                requestError.postValue(context.getString(R.string.general_error_request))
                            }

                        } else {
                            requestError.postValue(context.getString(R.string.general_error_request))
                        }

                    }else{
                        requestError.postValue(context.getString(R.string.general_error_request))
                    }
                }
                else {

                    Log.e("TEST","fallo monthly")
                    Log.e("TEST",response.body().toString())
                    Log.e("TEST",response.code().toString())
                    requestError.postValue(context.getString(R.string.general_error_request))
                }
            }
        })
    }


    /**
     * Fetches the transactions for a single service code alongside the client id.
     */
    private fun getDataTransactionConsumptionApi(clientId : String, service : String){
        val paramsRequest = HashMap<String,Any>()
        paramsRequest["client_id"] = clientId
        paramsRequest["service"] = service

        apiHugoPay.getTransactionConsumption(paramsRequest).enqueue(object :
            Callback<TransactionConsumption> {
            override fun onFailure(call: Call<TransactionConsumption>, t: Throwable) {
                Log.e("TEST","fallo transaction consumption 2")
                requestError.postValue(context.getString(R.string.general_error_request))
            }

            override fun onResponse(call: Call<TransactionConsumption>, response: Response<TransactionConsumption>) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val transactionConsumptionModel = response.body()
                        // Unlike the daily and monthly replies, the success flag is not checked
                        // here. Any non-null body is published as is.
                        if (transactionConsumptionModel != null) {
                            transactionConsumptionResult.postValue(transactionConsumptionModel)
                        } else {
                            requestError.postValue(context.getString(R.string.general_error_request))
                        }
                    }else{
                        requestError.postValue(context.getString(R.string.general_error_request))
                    }

                }
                else {
                    Log.e("TEST","fallo transaction consumption")
                    Log.e("TEST",response.body().toString())
                    Log.e("TEST",response.code().toString())
                    requestError.postValue(context.getString(R.string.general_error_request))
                }
            }
        })
    }

    /**
     * Only the synchronous part runs inside the try: reading the id and enqueuing the call. Errors
     * from the request itself are reported by the callbacks instead.
     */
    fun getDataDailyConsumption(startDate : String, endDate : String){
        launchAPIRequest {
           try {
               // When no client id is stored, the request is still sent rather than aborted.
               val clientId = hugoUserManager.clientId ?: ""
               getDataDailyConsumptionApi(clientId,startDate,endDate)
           }catch (t: Throwable) {
               requestError.postValue(context.getString(R.string.general_error_request))
           }
        }
    }

    /**
     * Called with the service code whose transactions should be listed. The result goes to
     * transactionConsumptionResult.
     */
    fun getDataTransactionConsumption(service : String){
        launchAPIRequest {
            try {
                // Same fallback as the daily request, so a missing id does not stop the call.
                val clientId = hugoUserManager.clientId ?: ""
                getDataTransactionConsumptionApi(clientId,service)
            }catch (t: Throwable) {
                requestError.postValue(context.getString(R.string.general_error_request))
            }
        }
    }

    /**
     * Loads the monthly breakdown that feeds both the pie chart and its legend.
     */
    fun getDataMonthlyConsumption(){
        launchAPIRequest {
            try {
                // A missing client id throws here. The catch below turns it into the general
                // error, so no monthly request is sent.
                val clientId = hugoUserManager.clientId!!
                getDataMonthlyConsumptionApi(clientId)
            }catch (t: Throwable) {
                requestError.postValue(context.getString(R.string.general_error_request))
            }
        }
    }

}
