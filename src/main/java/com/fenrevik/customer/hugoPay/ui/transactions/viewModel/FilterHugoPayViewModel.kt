/*
 * Fetches the transaction filter list from the HugoPay API and publishes it to observers through
 * LiveData. setContext must run first: it stores the application context and builds the
 * HugoUserManager. Without it, getFilters only posts false to load and getFiltersApi does nothing.
 * getFilters reads the build number, country and device id, sets load to true, then hands off to
 * getFiltersApi. The Retrofit callback there posts the parsed Filters to filterList, or false to
 * load.
 */
package com.fenrevik.customer.hugoPay.ui.transactions.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListFilterHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.Filters
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FilterHugoPayViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {


    /**
     * Holds only the application context, so the ViewModel keeps no Activity reference; it stays
     * null until setContext is called.
     */
    private var context: Context? = null
    private var preferencesManager: HugoUserManager? = null

    /**
     * filterList receives only a successful 200 response that has a body; load goes true when a
     * request starts and false on each failure path.
     */
    var filterList = MutableLiveData<Filters>()
    var load = MutableLiveData<Boolean>()

    fun setContext(context: Context) {
        this.context = context.applicationContext
        preferencesManager = HugoUserManager(context.applicationContext)
    }

    private fun getFiltersApi(build: String, appId: String, country: String) {
        context?.let {
            val loginService = apiHugoPay.getInstance(it).create(ApiListFilterHugoPay::class.java)

            val header: MutableMap<String, String> = HashMap()
            header["Content-Type"] = "application/json"
            header["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val params: HashMap<String, Any> = HashMap()
            params["app"] = "Android"
            params["build"] = build
            params["app_id"] = appId
            params["country"] = country

            // enqueue runs the request asynchronously and calls back off the caller's flow, which
            // is why results go through postValue, which is valid from any thread.
            loginService.getFilter(header, params).enqueue(object : Callback<Filters> {
                override fun onResponse(call: Call<Filters>, response: Response<Filters>) {
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            response.body()?.let {
                                filterList.postValue(it)
                            }
                        }
                    } else {
                        load.postValue(false)
                    }

                }

                override fun onFailure(call: Call<Filters>, t: Throwable) {
                    load.postValue(false)
                }
            })
        }
    }


    fun getFilters() {
        launchAPIRequest(this) {
            try {
                if (preferencesManager != null) {
                    load.postValue(true)

                    val build = Utils.getAppCodeVersionNumber().toString()
                    // A null country or device id throws here, and the catch below turns that into
                    // load = false.
                    val country = preferencesManager!!.country!!
                    val appId = preferencesManager!!.deviceId!!

                    getFiltersApi(build, appId, country)

                } else {
                    load.postValue(false)

                }

            } catch (e: Throwable) {
                load.postValue(false)
            }

        }

    }

}
