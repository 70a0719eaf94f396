/*
 * Sends a new PIN to the server through Retrofit and reports the outcome through three LiveData
 * fields that a screen observes. The public savePin marks loading, gathers the client id and app
 * build number, and hands them to the private overload. That overload builds the form map,
 * enqueues the call asynchronously and maps the Retrofit callbacks onto datCreatePin, load and
 * error.
 */
package com.fenrevik.customer.hugoPayFull.ui.createPin.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.ui.model.CreatePin
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinHugoPayViewModel(private val apiHugoPay: ApiListPinHugoPay, private val hugoUserManager: HugoUserManager) : ViewModel() {

    /**
     * Receives the parsed response only on HTTP 200 with a non-null body.
     */
    var datCreatePin = MutableLiveData<CreatePin>()
    var load = MutableLiveData<Boolean>()
    /**
     * Holds either the throwable's message or "code message" text for a non-2xx reply.
     */
    var error = MutableLiveData<String>()

    fun savePin(pin: String) {
        launchAPIRequest(viewModel = this) {
            try {
                load.postValue(true)
                // A missing client id is sent as an empty string rather than aborting the request.
                val clientId = hugoUserManager.getClientId() ?: ""
                val appVersion = Utils.getAppCodeVersionNumber().toString()
                savePin(
                    build = appVersion,
                    pin = pin,
                    client = clientId
                )
            } catch (e: Throwable) {
                // Only exceptions thrown while preparing or enqueuing land here; they clear
                // loading but post nothing to error.
                load.postValue(false)
            }
        }
    }

    private fun savePin(
        build: String,
        pin: String,
        client: String
    ) {
        val params = HashMap<String, Any>()
        params["app"] = "Android"
        params["build"] = build
        params["build_module"] = "1"
        params["pin"] = pin
        params["client_id"] = client
        // enqueue returns at once, so the outcome arrives later in one of the callbacks below, and
        // postValue is used because it may be called from any thread.
        apiHugoPay.savePin(params).enqueue(object : Callback<CreatePin> {
            override fun onFailure(call: Call<CreatePin>, t: Throwable) {
                load.postValue(false)
                error.postValue(t.message ?: t.toString())
            }

            override fun onResponse(
                call: Call<CreatePin>,
                response: Response<CreatePin>
            ) {
                if (response.isSuccessful) {
                    // Only a 200 with a body publishes the PIN; other 2xx codes reset load instead.
                    when(response.code()) {
                        200 -> {
                            if (response.body() != null) {
                                val pin = response.body()!!
                                datCreatePin.postValue(pin)
                            } else {
                                // A 200 with an empty body ends loading without posting data or an
                                // error.
                                load.postValue(false)
                            }
                        }
                        else -> load.postValue(false)
                    }
                } else {
                    load.postValue(false)
                    // A non-2xx reply becomes, for example, "404 Not Found" when the status line
                    // carries that message.
                    error.postValue("${response.code()} ${response.message()}")
                }
            }
        })
    }
}
