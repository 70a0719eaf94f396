/*
 * Loads the detail of a completed payment and exposes the outcome through two LiveData fields:
 * detailSuccess carries a parsed response and requestError carries a generic localized error
 * message. setContext must be called first, because it builds the user manager that supplies the
 * country. getDetailSuccess then reads that country and starts an asynchronous Retrofit call,
 * whose callback posts to exactly one of the two fields.
 */
package com.fenrevik.customer.hugoPay.ui.successPay.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListSuccessPayTransaction
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.SuccessPayDetail
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SuccessPayTransactionViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {
    private var context: Context? = null
    private var hugoUserManager: HugoUserManager? = null
    var requestError = MutableLiveData<String>()
    var detailSuccess = MutableLiveData<SuccessPayDetail>()


    fun setContext(context: Context) {
        // Keeps the application context instead of the activity, so this ViewModel, which outlives
        // the activity across configuration changes, never holds a destroyed activity.
        this.context = context.applicationContext
        hugoUserManager = HugoUserManager(this.context)
    }

    fun getDetailSuccess(idTransaction: String) {
        launchAPIRequest {
            try {
                // If setContext was never called, or getCountry returns null, the !! throws and
                // the catch below posts the generic error without making a request.
                val country = hugoUserManager?.getCountry()!!
                getDetailSuccessApi(idTransaction, country)
            } catch (e: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    private fun getDetailSuccessApi(idTransaction: String, country: String) {
        // Does nothing when no context has been set, so neither LiveData receives a value and the
        // screen stays unfilled.
        context?.let {
            val userService =
                apiHugoPay.getInstance(it).create(ApiListSuccessPayTransaction::class.java)

            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json"
            headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val params = HashMap<String, Any>()
            params["id_transaction"] = idTransaction
            params["app_type"] = "CLIENT"
            params["country"] = country

            userService.getDetailSuccessPayTransaction(
                headers, params
            ).enqueue(object : Callback<SuccessPayDetail> {
                override fun onFailure(call: Call<SuccessPayDetail>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

                override fun onResponse(
                    call: Call<SuccessPayDetail>,
                    response: Response<SuccessPayDetail>
                ) {
                    // Only a 200 response with a non-null body counts as success. A 204, for
                    // example, passes isSuccessful but still posts the error, and so does any 4xx
                    // or 5xx response.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            response.body()?.let { success ->
                                detailSuccess.postValue(success)
                            } ?: requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                        } else
                            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                    } else
                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }
            })
        }
    }
}
