/*
 * Runs the PIN login and account-block requests and reports their outcome through LiveData. The UI
 * calls setContext first, then loginClient or blockUser. Each reads the client and device ids from
 * HugoUserManager, posts true to load and hands off to a private method. That method builds a
 * Retrofit service, headers and body, then enqueues the call. A 200 response body reaches login or
 * userBlock, and every other outcome posts false to load.
 */
package com.fenrevik.customer.hugoPay.ui.login.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.BlockAccessModel
import com.fenrevik.customer.hugoPay.ui.model.InfoClientArray
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginHugoPayViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {
    /**
     * Holds the application context rather than the caller's, so an Activity is not retained;
     * while it is null the private request methods do nothing.
     */
    private var context: Context? = null
    var login: MutableLiveData<InfoClientArray> = MutableLiveData()
    private var preferencesManager: HugoUserManager? = null
    /**
     * Posted true when a request starts and false on every failure path; a 200 with a body posts
     * to login or userBlock and leaves load untouched.
     */
    var load: MutableLiveData<Boolean> = MutableLiveData()
    var error: MutableLiveData<String> = MutableLiveData()
    var userBlock: MutableLiveData<BlockAccessModel> = MutableLiveData()

    private fun login(build: String, pin: String, client: String, biometrics: Boolean, appId: String) {
        context?.let {
            val retro = apiHugoPay.getInstance(it).create(ApiListPinHugoPay::class.java)
            // The same header set is rebuilt in blockUserRequest on each call.
            val retroHeaders: HashMap<String, String> = hashMapOf(
                    "Content-Type" to "application/json",
                    "Authorization" to "Bearer ${Keys.hugoPayToken()}"
            )
            // Only this body carries pin and biometrics; blockUserRequest sends just the other
            // four fields.
            val param: HashMap<String, Any> = hashMapOf(
                    "app" to "Android",
                    "client_id" to client,
                    "app_id" to appId,
                    "build" to build,
                    "pin" to pin,
                    "biometrics" to biometrics,
            )

            retro.login(retroHeaders, param).enqueue(object : Callback<InfoClientArray> {
                override fun onResponse(call: Call<InfoClientArray>, response: Response<InfoClientArray>) {
                    // Only a 200 with a non-null body is posted to login; other 2xx codes or an
                    // empty body only clear load.
                    if (response.isSuccessful) {
                        when (response.code()) {
                            // postValue returns Unit, so the elvis branch runs only when body() is
                            // null: a 200 with a body goes to login, and a 200 with no body posts
                            // false to load.
                            200 -> response.body()?.let { login.postValue(it) } ?: load.postValue(false)
                            else -> load.postValue(false)
                        }
                    } else load.postValue(false)
                }
                // Retrofit calls this on network errors or when the response cannot be converted;
                // the Throwable is dropped, so observers only see load turn false.
                override fun onFailure(call: Call<InfoClientArray>, t: Throwable) {
                    load.postValue(false)
                }
            })
        }
    }

    /**
     * Built like login without pin and biometrics; its result lands in userBlock instead of login.
     */
    private fun blockUserRequest(build: String, client: String, appId: String) {
        context?.let {
            val retro = apiHugoPay.getInstance(it).create(ApiListPinHugoPay::class.java)
            val retroHeaders: HashMap<String, String> = hashMapOf(
                    "Content-Type" to "application/json",
                    "Authorization" to "Bearer ${Keys.hugoPayToken()}"
            )
            val param: HashMap<String, Any> = hashMapOf(
                    "app" to "Android",
                    "client_id" to client,
                    "app_id" to appId,
                    "build" to build,
            )

            retro.block(retroHeaders, param).enqueue(object : Callback<BlockAccessModel> {
                override fun onResponse(call: Call<BlockAccessModel>, response: Response<BlockAccessModel>) {
                    // Same rule as login: only a 200 with a body reaches userBlock; any other
                    // success only clears load.
                    if (response.isSuccessful) {
                        when (response.code()) {
                            200 -> response.body()?.let { userBlock.postValue(it) } ?: load.postValue(false)
                            else -> load.postValue(false)
                        }
                    } else load.postValue(false)
                }
                override fun onFailure(call: Call<BlockAccessModel>, t: Throwable) {
                    load.postValue(false)
                }
            })
        }
    }

    /**
     * Must run before loginClient or blockUser; both fields are set together, so they are either
     * both null or both set.
     */
    fun setContext(context: Context) {
        this.context = context.applicationContext
        this.preferencesManager = HugoUserManager(context.applicationContext)
    }

    fun loginClient(pin: String, biometrics: Boolean) = launchAPIRequest {
        try {
            if (preferencesManager != null) {
                load.postValue(true)
                // The build is sent as text, so a version number of 120 becomes "120"; a null
                // clientId or deviceId makes !! throw, which the catch turns into load false with
                // nothing enqueued.
                login(Utils.getAppCodeVersionNumber().toString(), pin, preferencesManager?.clientId!!, biometrics, preferencesManager?.deviceId!!)
            } else load.postValue(false)
        } catch (e: Throwable) {
            load.postValue(false)
        }
    }

    /**
     * Uses the same guard and error path as loginClient, without pin or biometrics.
     */
    fun blockUser() = launchAPIRequest {
        try {
            if (preferencesManager != null) {
                load.postValue(true)
                blockUserRequest( Utils.getAppCodeVersionNumber().toString(), preferencesManager?.clientId!!, preferencesManager?.deviceId!!)
            } else load.postValue(false)
        } catch (e: Throwable) {
            load.postValue(false)
        }
    }

}
