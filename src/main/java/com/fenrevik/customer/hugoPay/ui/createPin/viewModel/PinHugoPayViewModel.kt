/*
 * Sends a new PIN to the server and reports the outcome through LiveData. setContext must run
 * first: it stores the application context and builds the user manager, and without it savePin
 * only posts false to load. The public savePin posts true to load and passes the app build number
 * and stored client id to the private overload. That overload enqueues a Retrofit call whose
 * callback posts the parsed CreatePin to datCreatePin, or false to load.
 */
package com.fenrevik.customer.hugoPay.ui.createPin.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.CreatePin
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinHugoPayViewModel(
    private val apiHugoPay: ApiHugoPay
) : ViewModel() {

    var datCreatePin =
        MutableLiveData<CreatePin>()

    var load = MutableLiveData<Boolean>()

    var error = MutableLiveData<String>()

    private var context: Context? = null

    private var preferencesManager: HugoUserManager? = null

    fun savePin(pin: String) {
        launchAPIRequest {
            runCatching {
                preferencesManager?.let {
                    load.postValue(true)
                    // If clientId is null, the !! throws inside runCatching, so onFailure posts
                    // false to load instead of crashing.
                    savePin(Utils.getAppCodeVersionNumber().toString(),pin,it.clientId!!)
                }?: run {
                    load.postValue(false)
                }
            }.onFailure {
                load.postValue(false)
            }
        }
    }


    fun setContext(context: Context){
        // The application context is kept so the ViewModel holds no reference to an Activity.
        this.context = context.applicationContext
        preferencesManager = HugoUserManager(context.applicationContext)
    }

    private fun savePin(build: String, pin: String, clientId: String) {
        // With no context set, no request is built or sent.
        context?.let {
            var mApiList = apiHugoPay.getInstance(it).create(ApiListPinHugoPay::class.java)

            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json"
            headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val dataPost: HashMap<String,Any> = HashMap()

            dataPost["app"] = "Android"
            dataPost["build"] = build
            dataPost["build_module"] = "1"
            dataPost["pin"] = pin
            dataPost["client_id"] = clientId


            val call = mApiList.savePin(headers,dataPost)
            call.enqueue(object : Callback<CreatePin> {
                override fun onFailure(call: Call<CreatePin>, t: Throwable) {
                    load.postValue(false)
                }

                override fun onResponse(call: Call<CreatePin>, response: Response<CreatePin>) {
                    if (response.isSuccessful) {
                        // Only a 200 with a non-null body is posted. Any other 2xx response, or an
                        // empty body, posts nothing at all.
                        if (response.code() == 200 && response.body() != null) {
                            val data = response.body()!!
                            datCreatePin.postValue(data)
                        }
                    } else {
                        // Non-2xx responses clear the loading flag but leave datCreatePin
                        // unchanged.
                        load.postValue(false)
                    }

                }

            })

        }
    }

}
