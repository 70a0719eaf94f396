/*
 * Holds the LiveData that HugoPayCore observes and reads client settings from the "hugo_pay"
 * preferences store. setContext must be called before getClient, or preferencesManager stays null
 * and getClient only posts load false.
 */
package com.fenrevik.customer.hugoPay.ui.init.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.Client
import com.fenrevik.customer.hugoPay.util.PreferencesManager

class HugoPayViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {
    private var context: Context? = null
    private var preferencesManager: PreferencesManager? = null
    var dataGetClientInfo: MutableLiveData<Client> = MutableLiveData()
    var load: MutableLiveData<Boolean> = MutableLiveData()
    var error: MutableLiveData<String> = MutableLiveData()


    fun setContext(context: Context) {
        // The view model keeps the application context so it does not hold the activity that
        // passed it.
        this.context = context.applicationContext
        preferencesManager = PreferencesManager.newInstance(context.applicationContext, "hugo_pay")
    }

    private fun getInfoClient(build: String, client: String) {
    }

    fun getClient() {
        launchAPIRequest(this) {
            try {
                // load is posted true and ends false in every path: after the reads, when a read
                // returns null and !! throws into the catch, or when there is no store.
                if (preferencesManager != null) {
                    load.postValue(true)
                    val client = preferencesManager?.getString("client_id")!!
                    val build = preferencesManager?.getString("build_app")!!
                    val user = preferencesManager?.getString("device_id")!!
                    getInfoClient(build, client)
                } else {
                    load.postValue(false)
                }
            } catch (e: Throwable) {
                load.postValue(false)
            }
            load.postValue(false)
        }
    }


}
