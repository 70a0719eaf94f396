/*
 * Requests PIN recovery for the stored client by a chosen method. It reports the result through
 * two LiveData fields: pinRecovery gets the parsed model, and requestError gets one generic
 * message on any failure. setContext must run first, because it creates the user manager that
 * supplies the client id and keeps the context used to build the Retrofit instance. The request is
 * sent asynchronously, and its callback posts the outcome.
 */
package com.fenrevik.customer.hugoPay.ui.forgotPin.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListForgotPin
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.PinRecoveryModel
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPinViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {
    private var hugoUserManager: HugoUserManager? = null
    private var context: Context? = null
    var requestError = MutableLiveData<String>()
    var pinRecovery = MutableLiveData<PinRecoveryModel>()

    fun setContext(context: Context) {
        // Only the application context is kept, so the ViewModel does not hold an Activity beyond
        // its lifetime.
        this.context = context.applicationContext
        hugoUserManager = HugoUserManager(context.applicationContext)
    }

    fun getPinRecovery(method: String) {
        launchAPIRequest {
            try {
                // Without a prior setContext, hugoUserManager is null, so the !! throws and the
                // catch below reports it as requestError. Network failures arrive later through
                // the callback, not here.
                getPinRecoveryApi(hugoUserManager?.clientId!!, method)
            } catch (t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    private fun getPinRecoveryApi(clientId: String, method: String) {
        // If context is null, no request is built and neither LiveData changes.
        context?.let {
            val retrofit = apiHugoPay.getInstance(it)
            val request: ApiListForgotPin = retrofit.create(ApiListForgotPin::class.java)

            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
            headers["Accept-Language"] = AppApplication.language

            val params = HashMap<String, Any>()
            params["client_id"] = clientId
            params["recovery_method"] = method

            request.getPinRecovery(headers, params).enqueue(object : Callback<PinRecoveryModel> {
                override fun onFailure(call: Call<PinRecoveryModel>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

                override fun onResponse(call: Call<PinRecoveryModel>, response: Response<PinRecoveryModel>) {
                    if (response.isSuccessful) {
                        // isSuccessful covers codes 200 to 299, but only 200 passes here; a 204,
                        // for example, is posted as an error.
                        if (response.code() == 200) {
                            // A 200 response with no body is also reported as an error.
                            response.body()?.let {
                                pinRecovery.postValue(response.body())
                            } ?: run {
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
}
