/*
 * Startup screen for this flow: it copies six launch extras into a "hugo_pay" preferences store,
 * asks HugoPayViewModel to load the client, and routes on the result. onCreate fixes the order:
 * the store is created before extras are written, and observers are attached before getClient
 * runs. Each observed non-null client saves its cashback and tutorial flags, then opens login or
 * onboarding in a fresh task.
 */
package com.fenrevik.customer.hugoPay.ui.init

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.ui.init.viewModel.HugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.login.LoginHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.onboarding.OnBoardingHugoPayActivity
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class HugoPayCore : AppCompatActivity() {
    private var preferencesManager: PreferencesManager? = null
    private val hugoPayViewModel: HugoPayViewModel by viewModel()

    private fun goToLogin() {
        val intent = Intent(this, LoginHugoPayActivity::class.java)
        // Clearing the task leaves login as the only activity, so back does not return to this
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun goToOnBoarding() {
        val intent = Intent(this, OnBoardingHugoPayActivity::class.java)
        intent.putExtra("client_id", "CLIENT_ID_PLACEHOLDER")
        intent.putExtra("build_app", "360")
        intent.putExtra("country", "SV")
        intent.putExtra("profile_id", "PROFILE_ID_PLACEHOLDER")
        intent.putExtra("user_id", "USER_ID_PLACEHOLDER")
        intent.putExtra("device_id", "DEVICE_ID_PLACEHOLDER")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun observerLoad() {
        // The loading state is observed but not shown on this screen
        hugoPayViewModel.load.observe(this) { b ->
            b?.let { }
        }
    }

    /**
     * Each missing key is stored as an empty string, so an intent carrying only "country" writes
     * empty values for the other five keys. The puts are skipped if preferencesManager is still
     * null, which is why setUpMvvm runs first.
     */
    private fun setIntentExtras() {
        if (intent.extras != null) {
            val country = intent.extras!!.getString("country", "")
            val profileId = intent.extras!!.getString("profile_id", "")
            val clientId = intent.extras!!.getString("client_id", "")
            val buildApp = intent.extras!!.getString("build_app", "")
            val userId = intent.extras!!.getString("user_id", "")
            val deviceId = intent.extras!!.getString("device_id", "")
            preferencesManager?.put("country", country)
            preferencesManager?.put("profile_id", profileId)
            preferencesManager?.put("client_id", clientId)
            preferencesManager?.put("build_app", buildApp)
            preferencesManager?.put("user_id", userId)
            preferencesManager?.put("device_id", deviceId)
        }
    }

    /**
     * This must run before setIntentExtras and getClient, because it creates the store they write
     * to and gives the view model the context it needs for its own store.
     */
    private fun setUpMvvm() {
        hugoPayViewModel.setContext(this)
        preferencesManager = PreferencesManager.newInstance(this, "hugo_pay")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hugo_pay_core)
        setUpMvvm()
        setIntentExtras()
        observerLoad()
        // The observer is attached before getClient so that the posted client reaches it.
        observerGetClientInfo()
        hugoPayViewModel.getClient()
    }

    private fun observerGetClientInfo() {
        hugoPayViewModel.dataGetClientInfo.observe(this) { client ->
            if (client != null) {
                preferencesManager?.put("cash_back", client.cashback)
                preferencesManager?.put("show_tutorial", client.readInstructions)
                // A client with a PIN already set logs in, otherwise starts onboarding
                if (client.pin.length > 0) {
                    goToLogin()
                } else {
                    goToOnBoarding()
                }
            }
        }
    }

}
