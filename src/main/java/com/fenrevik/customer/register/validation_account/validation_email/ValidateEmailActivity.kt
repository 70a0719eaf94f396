/*
 * Screen where the user enters an email address to update their client profile during account
 * validation. onCreate reads the "step" extra, joins the presenter to this view and a new
 * RegisterManager, then sets the click listeners. Tapping update builds a ClientProfile from the
 * stored profile id, the trimmed email and the step, and passes it to the presenter.
 * profileUpdated then either closes the screen or shows a toast. Each exit returns RESULT_OK with
 * a boolean "update" extra telling the caller whether the email was changed.
 */
package com.fenrevik.customer.register.validation_account.validation_email

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityValidateEmailBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ValidateEmailActivity : AppCompatActivity(), ValidateEmailContract.View {
    private val mBinding by lazy {
        ActivityValidateEmailBinding.inflate(layoutInflater)
    }
    /**
     * Next step written onto the profile; set from the intent in onCreate.
     */
    var step: String = ""
    private val validateEmailPresenter = ValidateEmailPresenter()
    private val clickListener =
        View.OnClickListener { v: View ->
            when (v.id) {
                R.id.update_email -> validateEmail()
                R.id.imageButtonBack -> finishUpdate(false)
            }
        }

    private fun clickListeners() {
        mBinding.imageButtonBack.setOnClickListener(clickListener)
        mBinding.updateEmail.setOnClickListener(clickListener)

    }

    /**
     * The result code is always RESULT_OK, so callers must read the "update" extra to learn the
     * outcome. It is true only after a successful update.
     */
    private fun finishUpdate(update: Boolean) {
        setResult(Activity.RESULT_OK, intent.putExtra("update", update))
        finish()
    }

    private fun setUpMVP() {
        validateEmailPresenter.attachView(this)
        validateEmailPresenter.attachModel(RegisterManager())
    }

    private fun validateEmail() {
        // The button stays disabled while a request is pending, so repeated taps send nothing
        // more. It is re-enabled on empty input or a failed update.
        enabledValidateEmail(false)
        if (mBinding.emailLabelUpdate.text.toString().trim().isNotEmpty()) {
            val manager = HugoUserManager(this)
            val profile = ClientProfile()
            // Throws if HugoUserManager holds no profile id.
            profile.profileId = manager.profileId!!
            profile.clientEmail = mBinding.emailLabelUpdate.text.toString().trim()
            profile.nextStep = step
            validateEmailPresenter.updateProfile(profile)
        } else {
            enabledValidateEmail(true)
            RegisterManager.showToast(
                this,
                mBinding.layoutUpdateEmailValidate,
                0,
                getString(R.string.msj_error_email_client)
            )
        }
    }

    /**
     * Wraps the context with ViewPump so its view inflation interceptors apply to this activity.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // Throws if the activity is started with no extras at all.
        step = intent.extras!!.getString("step", "")
        // Without a step passed in, the flow continues at step 4
        if (step.isEmpty()) step = "step_4"
        setUpMVP()
        clickListeners()
    }

    override fun profileUpdated(success: Boolean, message: String) {
        enabledValidateEmail(true)
        if (success) {
            // The button is disabled again so nothing can be sent while the activity is finishing.
            enabledValidateEmail(false)
            finishUpdate(true)
        } else {
            val msj =
                if (TextUtils.isEmpty(message)) getString(R.string.msj_error_general) else message
            // Falls back to the general error text when the model returns an empty message.
            RegisterManager.showToast(this, mBinding.layoutUpdateEmailValidate, 0, msj)
        }
    }

    private fun enabledValidateEmail(enable: Boolean) {
        mBinding.updateEmail.isEnabled = enable
    }

    override fun onBackPressed() {
        finishUpdate(false)
    }
}
