/*
 * Fetches a client's expense transactions for one service and publishes them as LiveData.
 * setContext must run first: it stores the context and builds the user manager, and without it the
 * request does nothing because the private call is skipped when context is null.
 * getDataTransactionConsumption reads the client id, and the private method builds headers and a
 * body and enqueues a Retrofit call. Every failure path posts the same generic message to
 * requestError.
 */
package com.fenrevik.customer.hugoPay.ui.expenseTransactions.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListExpense
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.TransactionConsumption
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExpenseTransactionsViewModel(//Endpoints
    private val apiHugoPay: ApiHugoPay
) : ViewModel() {

    /**
     * Receives the parsed body only on an HTTP 200 with a non-null body; observers read results
     * here.
     */
    var transactionConsumptionResult = MutableLiveData<TransactionConsumption>()
    var requestError = MutableLiveData<String>()
    private var context: Context? = null
    var hugoUserManager: HugoUserManager? = null

    /**
     * Enqueues the call and returns at once, so results arrive only through the two LiveData
     * fields; postValue lets the callback publish from any thread.
     */
    private fun getDataTransactionConsumptionApi(clientId: String, service: String) {
        context?.let {
            val call = apiHugoPay.getInstance(it)
                .create(ApiListExpense::class.java)
            val headerMap: MutableMap<String, String> = HashMap()
            headerMap["Content-Type"] = "application/json"
            headerMap["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
            headerMap["Accept-Language"] = AppApplication.language
            val bodyMap: HashMap<String, Any> = HashMap()
            bodyMap["client_id"] = clientId
            bodyMap["service"] = service
            bodyMap["all_transactions"] = true
            call.getTransactionConsumption(headerMap, bodyMap).enqueue(object : Callback<TransactionConsumption> {
                override fun onFailure(call: Call<TransactionConsumption>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

                override fun onResponse(call: Call<TransactionConsumption>, response: Response<TransactionConsumption>) {
                    if (response.isSuccessful) {
                        when {
                            // isSuccessful accepts any 2xx, but only 200 delivers data: a 204, for
                            // example, falls to the else branch and posts the error message.
                            response.code() == 200 -> {
                                val body = response.body()
                                if (body != null) {
                                    transactionConsumptionResult.postValue(body)
                                } else {
                                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                                }
                            }
                            else -> {
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        }
                    } else {
                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                    }
                }

            })
        }
    }

    fun getDataTransactionConsumption(service: String) {
        launchAPIRequest {
            try {
                // The !! throws when the user manager or its clientId is null, and the catch turns
                // that into the error message; exceptions raised later inside the enqueued
                // callback are outside this try.
                getDataTransactionConsumptionApi(hugoUserManager?.clientId!!, service)
            } catch (e: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    fun setContext(context: Context) {
        // Keeping the application context rather than an Activity lets the ViewModel outlive a
        // screen without holding on to it.
        this.context = context.applicationContext
        hugoUserManager = HugoUserManager(context.applicationContext)
    }
}
