/*
 * Runs the wallet's PIN login and account-block requests for a screen and publishes their results
 * through LiveData. The public loginClient and blockUser run inside launchAPIRequest, set load to
 * true, read the client and device ids from the user manager and call a private builder. Each
 * builder fills a parameter map and enqueues a Retrofit call. A 200 response with a body is posted
 * to login or userBlock, while an HTTP error or a network failure posts false to load. On success
 * only the result LiveData changes and load is left as it was.
 */
package com.fenrevik.customer.hugoPayFull.ui.login.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.ui.model.BlockAccessModel
import com.fenrevik.customer.hugoPayFull.ui.model.InfoClientArray
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginHugoPayViewModel(private val apiHugoPay: ApiListPinHugoPay,private val hugoUserManager: HugoUserManager) : ViewModel() {


    /**
     * Holds the parsed login body, set only when the server answers exactly 200 with a non-null
     * body.
     */
    var login: MutableLiveData<InfoClientArray> = MutableLiveData()
    var userBlock: MutableLiveData<BlockAccessModel> = MutableLiveData()
    /**
     * True when a request starts; false after an HTTP error, a network failure or an exception
     * while starting.
     */
    var load: MutableLiveData<Boolean?> = MutableLiveData()
    var error: MutableLiveData<String?> = MutableLiveData()


    private fun blockUserRequest(
        build: String,
        client: String,
        appId: String,
    ) {
        // The map is declared read-only and cast to HashMap to fill it; these entries are the
        // parameters passed to apiHugoPay.block.
        val map: Map<String, Any> = HashMap()
        (map as HashMap<String, Any>)["app"] = "Android"
        map["build"] = build
        map["app_id"] = appId
        map["client_id"] = client

        apiHugoPay.block(map).enqueue(object : Callback<BlockAccessModel> {
            override fun onResponse(
                call: Call<BlockAccessModel>,
                response: Response<BlockAccessModel>
            ) {
                if (response.isSuccessful) {
                    // isSuccessful accepts any 2xx code, but only exactly 200 with a body
                    // publishes; a 204, for example, posts nothing and leaves load true.
                    if (response.code() == 200 && response.body() != null) {
                        // postValue works from any thread, so the callback thread does not matter.
                        userBlock.postValue(response.body() as BlockAccessModel)
                    }
                } else {
                    load.postValue(false)
                }
            }

            override fun onFailure(call: Call<BlockAccessModel>, t: Throwable) {
                load.postValue(false)
            }

        })
    }
    private fun login(build: String,pin:String, client: String,biometric:Boolean, appId: String) {
        val map: Map<String, Any> = HashMap()
        (map as HashMap<String, Any>)["app"] = "Android"
        map["build"] = build
        map["biometrics"] = biometric
        map["app_id"] = appId
        // The PIN is sent as given, next to the client id and device id.
        map["pin"] = pin
        map["client_id"] = client

        apiHugoPay.login(map).enqueue(object : Callback<InfoClientArray> {
            override fun onResponse(
                call: Call<InfoClientArray>,
                response: Response<InfoClientArray>
            ) {
                if (response.isSuccessful) {
                    if (response.code() == 200 && response.body() != null) {

                        login.postValue(response.body() as InfoClientArray)

                    }
                } else {
                    load.postValue(false)
                }
            }
            override fun onFailure(call: Call<InfoClientArray>, t: Throwable) {
                load.postValue(false)
            }
        })
    }

    fun loginClient(pin:String,biometric:Boolean){
        launchAPIRequest(this) {
            try {
                hugoUserManager?.let {
                    load.postValue(true)
                    // A missing client or device id becomes an empty string rather than stopping
                    // the request.
                    login(
                        Utils.getAppCodeVersionNumber().toString(),
                        pin,
                        it.getClientId() ?: "",
                        biometric,
                        it.getDeviceId() ?: ""
                    )
                }?: run{
                    load.postValue(false)
                }
            }catch (ex:Throwable){
                load.postValue(false)
            }
        }
    }

    fun blockUser(){
        launchAPIRequest(this) {
            try {
                load.postValue(true)
                // The device id is sent as the app_id parameter.
                blockUserRequest(
                    Utils.getAppCodeVersionNumber().toString(),
                    hugoUserManager.getClientId()?:"",
                    hugoUserManager.getDeviceId()?:""
                )
            }catch (ex:Throwable){
                load.postValue(false)
            }
        }
    }
}
