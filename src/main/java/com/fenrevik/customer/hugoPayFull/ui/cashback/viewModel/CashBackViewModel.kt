/*
 * Loads a customer's cashback summary and cashback list from the API and exposes them, along with
 * one shared error message, as LiveData for the screen to observe. The public getCashBackInfo and
 * getCashBackAll read the client id from HugoUserManager and pass it to a private method that
 * builds the request parameters and enqueues an asynchronous Retrofit call. Each callback posts
 * either the parsed body to cashBack or cashBackList, or the same generic error text to
 * requestError, so observers cannot tell which request failed or why.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.api.ApiListCashBack
import com.fenrevik.customer.hugoPayFull.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.ui.model.CashBackInfo
import com.fenrevik.customer.hugoPayFull.ui.model.CashBackList
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashBackViewModel(private val apiHugoPay: ApiListCashBack, private val hugoUserManager: HugoUserManager) : ViewModel() {

    /**
     * Shared by both requests; every failure path posts the same localized string, so a later
     * error replaces an earlier one.
     */
    var requestError: MutableLiveData<String> = MutableLiveData()

    /**
     * Sends the client id as the only entry, keyed "client_id", of the parameter map.
     */
    private fun getCashBackAllApi(clientId: String) {
        val params = HashMap<String, Any>()
        params["client_id"] = clientId

        apiHugoPay.getCashBackList(params).enqueue(object : Callback<CashBackList> {
            override fun onFailure(call: Call<CashBackList>, t: Throwable) {
                // Network errors and failures to build the request or read the response arrive
                // here instead of in onResponse.
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
            override fun onResponse(
                call: Call<CashBackList>,
                response: Response<CashBackList>
            ) {
                // Reaches cashBackList only for exactly HTTP 200 with a body: a 204 passes
                // isSuccessful but fails the code check, and a 200 with a null body falls into the
                // elvis branch; both post the error.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        response.body()?.let {
                            // postValue may be called from any thread and delivers on the main
                            // thread, so observers receive the value on a later main-loop pass,
                            // not immediately.
                            cashBackList.postValue(it)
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

    /**
     * Same flow as getCashBackAllApi, but for the summary, whose result goes to cashBack.
     */
    private fun getCashBackInfoApi(clientId: String) {
        val params = HashMap<String, Any>()
        params["client_id"] = clientId

        apiHugoPay.getCashBackInfo(params).enqueue(object : Callback<CashBackInfo> {
            override fun onFailure(call: Call<CashBackInfo>, t: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
            override fun onResponse(call: Call<CashBackInfo>, response: Response<CashBackInfo>) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        response.body()?.let {
                            cashBack.postValue(it)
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

    /**
     * Set only by a successful summary or list response; until then neither holds a value, so
     * observers receive nothing rather than a default.
     */
    var cashBack: MutableLiveData<CashBackInfo> = MutableLiveData()
    var cashBackList: MutableLiveData<CashBackList> = MutableLiveData()
    /**
     * The try covers only reading the client id and enqueuing the call; failures of the request
     * itself come back through the Retrofit callbacks instead.
     */
    fun getCashBackAll() {
        launchAPIRequest({
            try {
                getCashBackAllApi(hugoUserManager.getClientId() ?: "")
            } catch (e: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        })
    }

    fun getCashBackInfo() {
        launchAPIRequest({
            try {
                getCashBackInfoApi(hugoUserManager.getClientId() ?: "")
            } catch (e: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        })
    }
}
