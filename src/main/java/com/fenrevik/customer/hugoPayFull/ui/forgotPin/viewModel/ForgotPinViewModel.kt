/*
 * Asks the server to start PIN recovery for the stored client by a chosen recovery method, and
 * reports the result through two LiveData fields. getPinRecovery is the public entry point: it
 * reads the client id and passes it to getPinRecoveryApi. getPinRecoveryApi enqueues the call, and
 * its callback posts either the parsed model to pinRecovery or one shared error string to
 * requestError.
 */
package com.fenrevik.customer.hugoPayFull.ui.forgotPin.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.ui.model.PinRecoveryModel
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPinViewModel(private val apiHugoPay: ApiListForgotPin, private val hugoUserManager: HugoUserManager) : ViewModel() {

    /**
     * Every failure gets the same localized general error text, so observers can't tell network,
     * HTTP and empty-body failures apart.
     */
    var requestError = MutableLiveData<String>()
    var pinRecovery = MutableLiveData<PinRecoveryModel>()

    private fun getPinRecoveryApi(clientId: String, method: String){
        val request = HashMap<String, Any>()
        request["client_id"] = clientId
        request["recovery_method"] = method
        apiHugoPay.getPinRecovery(request).enqueue( object : Callback<PinRecoveryModel>{
            override fun onFailure(call: Call<PinRecoveryModel>, t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
            override fun onResponse(call: Call<PinRecoveryModel>, response: Response<PinRecoveryModel>) {
                if (response.isSuccessful){
                    // isSuccessful accepts any 2xx code, but only 200 goes on; a 204, for example,
                    // passes the outer check and still posts the error below.
                    if (response.code() == 200){
                        // A 200 with a null body is also reported as an error, so pinRecovery only
                        // ever receives a non-null model.
                        response.body()?.let {
                            pinRecovery.postValue(it)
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

    fun getPinRecovery(method: String){
        launchAPIRequest {
            try {
                // A missing client id is sent as an empty string rather than stopping the request.
                // The catch only sees exceptions thrown while building or enqueueing the call,
                // because later failures arrive through the callback.
                getPinRecoveryApi(hugoUserManager.getClientId() ?: "", method)
            }catch (t: Throwable){
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

}
