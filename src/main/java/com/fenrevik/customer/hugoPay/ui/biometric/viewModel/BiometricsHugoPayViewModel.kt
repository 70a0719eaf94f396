/*
 * Sends the user's biometrics on/off choice to the payment backend and reports the outcome through
 * LiveData. A caller first passes a Context to setContext, which builds the preference manager
 * that supplies the device and client ids. updateUseBiometrics then posts true to load, reads
 * those ids and the app version, and passes them to updateBiometric. That method builds the
 * bearer-token headers and the parameter map, then enqueues the Retrofit call. A 200 response with
 * a body publishes the returned Biometrics, and the failures handled in the callback post false to
 * load.
 */
package com.fenrevik.customer.hugoPay.ui.biometric.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListBiometricHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.Biometrics
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class BiometricsHugoPayViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {

    /**
     * Receives a value only for an HTTP 200 response whose body is non-null.
     */
    var dataUpdateStatusBiometric: MutableLiveData<Biometrics>
    var load = MutableLiveData<Boolean>()
    var error = MutableLiveData<String>()
    private var context: Context? = null
    private var preferencesManager : HugoUserManager? = null


    init {
        dataUpdateStatusBiometric = MutableLiveData<Biometrics>()
    }

    /**
     * Call this before updateUseBiometrics. Only the application context is kept, so the ViewModel
     * does not hold an Activity beyond its lifetime.
     */
    fun setContext(context: Context) {
        this.context = context.applicationContext
        preferencesManager = HugoUserManager(context.applicationContext)
    }

    fun updateUseBiometrics(valueBiometrics : Boolean) {
        launchAPIRequest(viewModel = this, api = {
            try {
                // If setContext was never called, the manager is null and the run branch posts
                // false. A null deviceId or clientId throws at the !!, and the catch below posts
                // false.
                preferencesManager?.let {
                    load.postValue(true)
                    updateBiometric(
                        Utils.getAppCodeVersionNumber().toString(),
                        it.deviceId!!,
                        it.clientId!!,
                        valueBiometrics
                    )
                } ?: kotlin.run {
                    load.postValue(false)
                }
            } catch (th: Throwable) {
                load.postValue(false)
            }
        })
    }

    private fun updateBiometric(
        version : String,
        deviceId: String,
        clientId: String,
        valueBiometrics : Boolean
    ) {
        // With no context set, no request is built and nothing further is posted.
        context?.let {
            val apiInterface = apiHugoPay.getInstance(it).create(
                ApiListBiometricHugoPay::class.java
            )
            val headers: MutableMap<String, String> = HashMap()
            headers["Content-Type"] = "application/json"
            headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val param = HashMap<String, Any>()
            param["app"] = "Android"
            param["build"] = version
            param["build_module"] = "1"
            param["app_id"] = deviceId
            param["client_id"] = clientId
            param["biometrics"] = valueBiometrics
            // The callbacks run asynchronously, so they update LiveData with postValue.
            apiInterface.updateBiometrics(headers, param).enqueue(object : Callback<Biometrics> {
                override fun onFailure(call: Call<Biometrics>, t: Throwable) {
                    load.postValue(false)
                }

                override fun onResponse(call: Call<Biometrics>, response: Response<Biometrics>) {
                    // isSuccessful accepts any 2xx code. For example, a 204 passes this check but
                    // reaches the else branch below, which posts false.
                    if (!response.isSuccessful) {
                        load.postValue(false)
                        return
                    } else {
                        when (response.code()) {
                            200 -> {
                                response.body()?.let {
                                    dataUpdateStatusBiometric.postValue(it)
                                } ?: kotlin.run {
                                    load.postValue(false)
                                }
                            }

                            else -> {
                                load.postValue(false)
                            }
                        }
                    }
                }
            })
        }
    }
}
