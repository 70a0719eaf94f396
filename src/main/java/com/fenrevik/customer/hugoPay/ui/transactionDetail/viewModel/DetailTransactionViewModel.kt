/*
 * Loads the detail of one transaction and reports the outcome through two LiveData fields:
 * detailTransaction receives the parsed body, and requestError receives one generic error string.
 * setContext must run first, because getDetailTransactionApi sends nothing and posts nothing while
 * no context is stored. getDetailTransaction wraps the call in launchAPIRequest, and
 * getDetailTransactionApi builds the headers and body and then enqueues an asynchronous Retrofit
 * call whose callback posts to one of the two fields.
 */
package com.fenrevik.customer.hugoPay.ui.transactionDetail.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListDetailTransaction
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.DetailTransaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailTransactionViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {

    var requestError: MutableLiveData<String> = MutableLiveData()

    var detailTransaction: MutableLiveData<DetailTransaction> = MutableLiveData()

    /**
     * Holds the application context that setContext stores, never the Activity passed in, and is
     * only read after the isInitialized check below.
     */
    private lateinit var context: Context

    private fun getDetailTransactionApi(idTransaction: String) {
        // Without a prior setContext call the request is skipped silently, so observers see
        // neither a detail nor an error.
        if(::context.isInitialized) {
            val service = apiHugoPay.getInstance(context).create(ApiListDetailTransaction::class.java)

            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
            headers["Accept-Language"] = AppApplication.language

            val body = HashMap<String, Any>()
            body["hugo_id"] = idTransaction
            body["app_type"] = "CLIENT"


            // enqueue returns at once and the callbacks run later, which is why every result goes
            // out through postValue rather than a direct value set.
            service.getDetailTransaction(headers,body).enqueue(object : Callback<DetailTransaction> {
                override fun onResponse(call: Call<DetailTransaction>, response: Response<DetailTransaction>) {
                    // Only a 200 response with a non-null body reaches detailTransaction; any
                    // other 2xx code, an empty body, a non-2xx code or a transport failure all
                    // post the same error text.
                    if (response.isSuccessful) {
                        when (response.code()) {
                            200 -> {
                                val rd = response.body()
                                rd?.let {
                                    detailTransaction.postValue(it)
                                } ?: requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                            else -> {
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        }
                    } else {
                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                    }
                }

                override fun onFailure(call: Call<DetailTransaction>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

            })
        }
    }

    fun setContext(context: Context){
        this.context = context.applicationContext
    }

    fun getDetailTransaction(idTransaction: String){
        launchAPIRequest {
            // This catch covers only exceptions raised while building and enqueueing the call;
            // network failures arrive later through onFailure.
            try {
                getDetailTransactionApi(idTransaction)
            } catch (throwable: Throwable){
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }
}
