/*
 * Loads onboarding pages from the API and exposes the result through three LiveData fields: data,
 * a loading flag and an error message. setContext must be called first, because it stores the
 * application context and opens the "hugo_pay" preferences. getOnBoardingText reads client_id,
 * country and build_app from those preferences and passes them to getOnBoardingTextList. That
 * method sends them with auth headers through an enqueued Retrofit call, and the callback posts
 * either the page list or the failure.
 */
package com.fenrevik.customer.hugoPay.ui.onboarding.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListOnBoardingHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.OnBoardingHugoPay
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import com.fenrevik.customer.signup.tools.logV
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardingHugoPayViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {
    private var context: Context? = null
    private var preferencesManager: PreferencesManager? = null
    /**
     * Gets a value only when the response is successful, has code 200 and has a non-null body.
     */
    var datOnBoarding = MutableLiveData<ArrayList<OnBoardingHugoPay.OnBoarding>>()
    var load = MutableLiveData<Boolean>()
    var error = MutableLiveData<String>()

    private fun getOnBoardingTextList(buildApp: String, country: String, clientId: String){
        // If setContext was never called, the context is null, so no request is sent and nothing
        // is posted.
        context?.let { it1 ->
            apiHugoPay.getInstance(it1).create(ApiListOnBoardingHugoPay::class.java).getOnBoarding(
                hashMapOf(
                    "Content-Type" to "application/json",
                    "Authorization" to "Bearer ${Keys.hugoPayToken()}",
                    "Accept-Language" to AppApplication.language
                ),
                hashMapOf<String, Any>(
                    "app" to "Android",
                    "build" to buildApp,
                    "build_module" to "1",
                    "country" to country,
                    "client_id" to clientId
                )
            ).enqueue(object : Callback<OnBoardingHugoPay> {
                // Failures are logged, load is reset and the message is posted to error.
                override fun onFailure(call: Call<OnBoardingHugoPay>, t: Throwable) {
                    logV(t.toString())
                    load.postValue(false)
                    error.postValue(t.message ?: t.toString())
                }

                override fun onResponse(
                    call: Call<OnBoardingHugoPay>,
                    response: Response<OnBoardingHugoPay>
                ) {
                    // A successful code other than 200, such as 204, or a null body posts nothing.
                    // A non-2xx response also posts nothing to load or error.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            if(response.body() != null)
                            {
                                val body = response.body() as OnBoardingHugoPay
                                // postValue hands the list to the main thread, whichever thread
                                // the callback runs on.
                                datOnBoarding.postValue(body.data)
                            }
                        }
                    }
                }

            })
        }
    }

    fun setContext(context: Context) {
        // The application context is stored rather than the caller's context, so the ViewModel
        // does not hold an Activity.
        this.context = context.applicationContext
        preferencesManager = PreferencesManager.newInstance(context, "hugo_pay")
    }

    fun getOnBoardingText(){
        launchAPIRequest(this) {
            try {
                // preferencesManager stays null until setContext runs.
                if (preferencesManager != null) {
                    load.postValue(true)
                    // If any lookup returns null, !! throws; the catch below then posts load
                    // false, and no request is sent.
                    val clientId = preferencesManager?.getString("client_id")!!
                    val country = preferencesManager?.getString("country")!!
                    val buildApp = preferencesManager?.getString("build_app")!!
                    // The call is enqueued and returns at once, so the catch here only covers
                    // setup. Network failures arrive in onFailure instead.
                    getOnBoardingTextList(buildApp,country,clientId)
                } else {
                    load.postValue(false)
                }
            } catch (ex: Throwable) {
                load.postValue(false)
            }
        }
    }
}
