/*
 * Shows the user's masked email and lets them either confirm the current address or change it on a
 * separate screen. Confirming sends a ClientProfile through the presenter, and the result comes
 * back in profileUpdated. A successful update here, or a successful change on the other screen,
 * closes this screen with update=true. The back button closes it with update=false.
 */
package com.fenrevik.customer.profile.validate_email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityValidateEmailRegisterBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.register.validation_account.validation_email.ValidateEmailActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ValidateEmailRegisterActivity : AppCompatActivity(), ValidateEmailRegisterContract.View {

    private val validateEmailRegisterPresenter = ValidateEmailRegisterPresenter()
    private lateinit var mBinding: ActivityValidateEmailRegisterBinding
    /**
     * Only shown on screen; email holds the address actually sent in the profile update.
     */
    private var emailMask = ""
    private var email = ""
    /**
     * Sent as nextStep and forwarded to the change-email screen; becomes "step_4" when the caller
     * passes none or an empty value.
     */
    private var step = ""

    /**
     * Wraps the base context with ViewPump so its interceptors apply to every view this activity
     * inflates.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    companion object {
        const val REQUEST_CODE_EMAIL = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityValidateEmailRegisterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        if (intent.extras != null) {
            emailMask = intent.extras!!.getString("email_mask", "")
            email = intent.extras!!.getString("email", "")
            step = intent.extras!!.getString("step", "")
        }
        if (step.isEmpty()) step = "step_4"
        // The presenter is wired before the listeners are set, since tapping validate calls it
        // directly.
        setUpMVP()
        initActivity()
        clickListeners()
    }

    private fun setUpMVP() {
        validateEmailRegisterPresenter.attachView(this)
        validateEmailRegisterPresenter.attachModel(RegisterManager())
    }

    /**
     * Called by the presenter with the update result. On failure the button is re-enabled so the
     * user can retry, and an empty message falls back to the generic error string.
     */
    override fun profileUpdated(success: Boolean, message: String) {
        enabledValidateEmail(true)
        if (success) {
            enabledValidateEmail(false)
            finishUpdate(true)
        } else {
            enabledValidateEmail(true)
            var errorMsg = message
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = getString(R.string.msj_error_general)
            }
            RegisterManager.showToast(this, mBinding.validateEmail, 0, errorMsg)
        }
    }

    private fun enabledValidateEmail(isEnabled: Boolean) {
        mBinding.buttonValidateEmail.isEnabled = isEnabled
    }

    private fun initActivity() {
        mBinding.textviewEmailUser.text = emailMask
    }

    /**
     * One listener serves all three buttons and dispatches by view id; any other id is ignored.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.imageButtonBack -> finishUpdate(false)
            R.id.button_validate_email -> validateEmail()
            R.id.button_update_email -> updateEmail()
        }
    }

    private fun finishUpdate(value: Boolean) {
        // Always reports RESULT_OK, so the caller tells a back press from a completed update by
        // the boolean "update" extra. The extras are added to the intent that started this screen,
        // so the caller also gets its original extras back.
        setResult(Activity.RESULT_OK, intent.putExtra("update", value).putExtra("step",4))
        finish()
    }

    private fun validateEmail() {
        // Stays disabled until profileUpdated answers, so repeated taps don't send duplicate
        // updates.
        enabledValidateEmail(false)
        validateEmailRegisterPresenter.updateProfile(ClientProfile().also {
            // Needs a stored profile id; if it is null, the !! throws before any request is made.
            it.profileId = (HugoUserManager(this)).profileId!!
            it.clientEmail = email
            it.nextStep = step
        })
    }

    private fun updateEmail() {
        val intentEmail = Intent(this, ValidateEmailActivity::class.java)
        // Forwards the current step; the other screen's result arrives in onActivityResult under
        // REQUEST_CODE_EMAIL.
        intentEmail.putExtra("step", step)
        startActivityForResult(intentEmail, REQUEST_CODE_EMAIL)
    }

    private fun clickListeners() {
        mBinding.imageButtonBack.setOnClickListener(clickListener)
        mBinding.buttonValidateEmail.setOnClickListener(clickListener)
        mBinding.buttonUpdateEmail.setOnClickListener(clickListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with update=true closes this screen; other results leave the user
        // here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_EMAIL -> {
                    if (data != null) {
                        if (data.extras!!.getBoolean("update", false)) {
                            finishUpdate(true)
                        }
                    }
                }
            }
        }
    }

}
