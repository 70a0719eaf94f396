/*
 * Shows the customer's preferences screen and sends each tapped row to another screen: the policy
 * rows open the policy viewer with a type string, the phone row opens phone update, and the
 * password row first runs an OTP sheet. Only that sheet's success callback opens the sign-up host
 * for a password change. onCreate must bind the layout before initData and clickListeners touch
 * the views, and the OTP manager is built last. A flag set on policy taps and cleared in onResume
 * stops a quick double tap from opening two policy screens.
 */
package com.fenrevik.customer.profile.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.databinding.ActivityPreferencesBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import com.fenrevik.customer.register.validation_account.update_phone.UpdatePhoneActivity
import com.fenrevik.customer.signup.SignHupHostActivity
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.utilis.EventOtp
import com.fenrevik.customer.utilis.OtpManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import androidx.appcompat.app.AppCompatActivity

class PreferencesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPreferencesBinding
    /**
     * Set by goToPolitics before it launches and cleared in onResume, so only the first policy tap
     * starts an activity until this screen comes back to the front.
     */
    private var isButtonClicked = false
    /**
     * Avatar and name come from the launching intent and are only passed on to the password update
     * screen.
     */
    var client_avatar: String = ""
    var client_name: String = ""
    /**
     * Session count from the launching intent; initData uses it to decide whether the password row
     * is shown.
     */
    var count_sesion: Int = 0
    private var hugoUserManager: HugoUserManager? = null
    private var otpManager: OtpManager? = null

    /**
     * Wraps the base context with ViewPump before any view is inflated, so this activity's layouts
     * are inflated through ViewPump.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferencesBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)
        initData()
        setUpMVP()
        clickListeners()
        setVersion()
        // The success callback here is the only path to goToUpdatePassword; showProgress is left
        // empty, so this screen shows no progress while the OTP runs.
        otpManager = OtpManager(this, "3", object : EventOtp {
            override fun showProgress(show: Boolean) {

            }

            override fun verifyOTPSuccess(recoveryCode: RecoveryCode?) {
                goToUpdatePassword()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Returning from a launched policy screen re-enables the policy rows.
        isButtonClicked = false
    }

    private fun initData() {
        val extra = intent.extras
        // With no extras, or a missing key, the fields keep their defaults: empty strings and a
        // count of 0.
        extra?.let {
            client_avatar = extra.getString("client_avatar", "")
            client_name = extra.getString("client_name", "")
            count_sesion = extra.getInt("COUNT_SESION", 0)

        }
        // A count of 0 or 1 hides the password row and 2 or more shows it, so a launch without
        // extras never shows it.
        binding.layoutSecurityPassword.visibility = if (count_sesion < 2) View.GONE else View.VISIBLE
        binding.txtAboutApp.text = getString(R.string.about_preferences).changeLabelName()
        updateColorBar(R.color.colorIsPrime, false)
    }

    private fun setUpMVP() {
        hugoUserManager = HugoUserManager(this)
    }

    private fun clickListeners() {
        binding.aboutPreferences.setOnClickListener(clickListener)
        binding.layoutSecurityPassword.setOnClickListener(clickListener)
        binding.layoutSecurityPhone.setOnClickListener(clickListener)
        binding.backBtnPreferences.setOnClickListener(clickListener)
        binding.politicPreferences.setOnClickListener(clickListener)
        binding.refundPreferences.setOnClickListener(clickListener)
        binding.loyaltyPreferences.setOnClickListener(clickListener)
    }

    /**
     * One listener serves every row and picks the action by view id; ids it doesn't list do
     * nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.about_preferences -> goToPolitics("terms")
            R.id.politic_preferences -> goToPolitics("privacy")
            R.id.refund_preferences -> goToPolitics("refund")
            R.id.loyalty_preferences -> goToPolitics("loyalty")

            R.id.layout_security_password -> {
                // Country, country code and phone are read from the stored user through
                // HugoUserManager at tap time, not from the intent extras.
                otpManager?.showOTPSheet(
                    getString(R.string.update_password), true, true, true, true, false, false,
                    HugoUserManager(this).getCountry().toString(), HugoUserManager(this).getCountryCodePhone().toString(),
                    HugoUserManager(this).getPhoneWithoutCode().toString()
                )
            }
            R.id.layout_security_phone -> goToUpdatePhone()
            R.id.back_btn_preferences -> onBackPressed()

            else -> {}
        }
    }

    private fun goToUpdatePassword() {
        val intent = Intent(this, SignHupHostActivity::class.java)
        intent.putExtra("MODE_SESSION", "4")
        intent.putExtra("PHONE", hugoUserManager?.getPhone())
        intent.putExtra("client_avatar", client_avatar)
        intent.putExtra("client_name", client_name)
        startActivity(intent)
    }

    private fun goToUpdatePhone() {
        var intent = Intent(this, UpdatePhoneActivity::class.java).putExtra("caseLayout", 2)
        startActivity(intent)
    }

    private fun goToPolitics(type: String) {
        // Ignores repeat taps until onResume clears the flag.
        if (isButtonClicked) {
            return
        }
        isButtonClicked = true
        val intent = Intent(this, PrivacyPoliciesActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)

    }

    @SuppressLint("SetTextI18n")
    private fun setVersion() {
        // Prefixes the version with "v", so a version of 2.3.1 shows as v2.3.1.
        binding.textViewAppVersion
            .text = "v" + Utils.getAppVersion()
    }
}
