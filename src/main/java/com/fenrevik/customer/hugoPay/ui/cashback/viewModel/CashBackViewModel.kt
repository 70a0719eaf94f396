/*
 * Fetches a cashback summary and a cashback transaction list over Retrofit and publishes each
 * result, or a generic error message, through LiveData. setContext must run first: it stores the
 * context and builds the HugoUserManager that supplies the client id. Until then both private API
 * methods do nothing, because context is null. The public getters read the client id, pass the
 * work to launchAPIRequest, and call the matching private method, which enqueues an asynchronous
 * call. Every kind of failure ends as the same string posted to requestError.
 */
package com.fenrevik.customer.hugoPay.ui.cashback.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListCashBack
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.CashBackInfo
import com.fenrevik.customer.hugoPay.ui.model.CashBackList
import com.fenrevik.customer.managers.HugoUserManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * apiHugoPay supplies the Retrofit instance, via getInstance(context), from which the
 * ApiListCashBack service is created.
 */
class CashBackViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {


    /**
     * Every failure path posts the same general_error_request text, so observers cannot tell a
     * network failure from an empty body or a non-200 status.
     */
    var requestError: MutableLiveData<String> = MutableLiveData()
    var cashBack: MutableLiveData<CashBackInfo> = MutableLiveData()
    var cashBackList: MutableLiveData<CashBackList> = MutableLiveData()
    /**
     * Null until setContext is called; while null, both API methods skip the request entirely and
     * post nothing.
     */
    private var context: Context? = null
    private var hugoUserManager: HugoUserManager? = null

    /**
     * Example: startDate "x" with an empty endDate sends neither date, and false flags are omitted
     * rather than sent as false.
     */
    private fun getCashBackAllApi(
        clientId: String,
        startDate: String,
        endDate: String,
        today: Boolean,
        thisMonth: Boolean,
        previousTransactions: Boolean
    ) {
        context?.let {
            // A new service object is created on every call from the instance for this context.
            val service = apiHugoPay.getInstance(it).create(ApiListCashBack::class.java)

            val headersList = HashMap<String, String>()

            headersList["Content-Type"] = "application/json"
            // The token is read when the request is built, so each call uses whatever Keys returns
            // at that moment.
            headersList["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val queries = HashMap<String, Any>()
            queries["client_id"] = clientId
            // Dates are sent only as a pair; if either one is empty, both are dropped.
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                queries["start_date"] = startDate
                queries["end_date"] = endDate
            }
            if (today) queries["today"] = today
            if (thisMonth) queries["this_month"] = thisMonth
            if (previousTransactions) queries["previous_transactions"] = previousTransactions

            // The query map is passed as the body argument.
            val call = service.getCashBackList(
                headers = headersList,
                body = queries
            )

            // enqueue returns at once; the callbacks may run off the main thread, which is why
            // results use postValue rather than setValue.
            call.enqueue(object : Callback<CashBackList> {
                override fun onFailure(call: Call<CashBackList>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

                override fun onResponse(
                    call: Call<CashBackList>,
                    response: Response<CashBackList>
                ) {
                    if (response.isSuccessful) {
                        // isSuccessful accepts any 2xx code, but only 200 is treated as data; for
                        // example, 204 falls through to the error branch.
                        if (response.code() == 200) {
                            val data = response.body()
                            // A 200 response with no parsable body is also reported as an error.
                            if (data != null) {
                                cashBackList.postValue(data)
                            } else {
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        } else {
                            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                        }
                    } else {
                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                    }
                }

            })
        }

    }

    /**
     * Sends only client_id, with the same headers and response handling as getCashBackAllApi, but
     * posts to cashBack.
     */
    private fun getCashBackInfoApi(clientId: String) {
        context?.let {
            val service = apiHugoPay.getInstance(it).create(ApiListCashBack::class.java)

            val headersList = HashMap<String, String>()

            headersList["Content-Type"] = "application/json"
            headersList["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val queries = HashMap<String, Any>()
            queries["client_id"] = clientId

            val call = service.getCashBackInfo(
                headers = headersList,
                body = queries
            )

            call.enqueue(object : Callback<CashBackInfo> {
                override fun onFailure(call: Call<CashBackInfo>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

                override fun onResponse(
                    call: Call<CashBackInfo>,
                    response: Response<CashBackInfo>
                ) {
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val data = response.body()
                            if (data != null) {
                                cashBack.postValue(data)
                            } else {
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        } else {
                            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                        }
                    } else {
                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                    }
                }
            })
        }

    }

    fun getCashBackAll(
        startDate: String,
        endDate: String,
        today: Boolean,
        thisMonth: Boolean,
        previousTransactions: Boolean
    ) {
        launchAPIRequest(this) {
            // This try only catches exceptions thrown while building and enqueueing the call;
            // network errors arrive through onFailure instead.
            try {
                // A missing manager or client id becomes an empty string, so the request is still
                // sent.
                val clientId: String? = hugoUserManager?.clientId
                getCashBackAllApi(
                    clientId ?: "",
                    startDate,
                    endDate,
                    today,
                    thisMonth,
                    previousTransactions
                )
            } catch (exception: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    fun setContext(context: Context) {
        // Keeps the application context rather than the caller's, so the ViewModel does not hold a
        // reference to an Activity.
        this.context = context.applicationContext
        // Calling setContext again replaces the manager, so later requests read the client id from
        // the new one.
        hugoUserManager = HugoUserManager(this.context)
    }

    fun getCashBackInfo() {
        launchAPIRequest(this) {
            try {
                val clientId: String? = hugoUserManager?.clientId
                // Unlike getCashBackAll, a null manager or client id makes !! throw here; the
                // catch below turns that into the generic error, and no request is sent.
                getCashBackInfoApi(clientId!!)
            } catch (exception: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }


}
