/*
 * Collects a client's name and email, checks them locally, and sends them as a ClientProfile to
 * the presenter to be saved. onCreate inflates the binding, then connects the presenter to this
 * view, a RegisterManager model and a HugoUserManager before the click handlers are attached. The
 * save button runs validateParams, which calls saveParams only when both fields are filled. The
 * presenter replies through isSuccessSaveProfile, which either closes the screen with RESULT_OK or
 * lets the user try again. Typing in either field removes the red error background from that
 * field.
 */
package com.fenrevik.customer.register.email_register

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityEmailRegisterBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class EmailRegisterActivity : AppCompatActivity(), EmailRegisterContract.View {
    private lateinit var mBinding: ActivityEmailRegisterBinding

    private val emailRegisterPresenter = EmailRegisterPresenter()

    /**
     * Wraps the base context with ViewPump so that it can intercept view inflation for this
     * activity.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * Called by the presenter when the save request finishes. On failure it turns the save button
     * back on, because saveParams turned it off. If the message is empty, it shows the general
     * error text instead.
     */
    override fun isSuccessSaveProfile(success: Boolean, message: String) {
        if (success) {
            setResult(RESULT_OK)
            finish()
        } else {
            mBinding.saveEmailName.isEnabled = true
            val msg: String = if (!TextUtils.isEmpty(message)) message else getString(R.string.msj_error_general)
            RegisterManager.showToast(this, mBinding.layoutNameEmail, Toast.LENGTH_SHORT, msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityEmailRegisterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The presenter gets its view, model and user manager before any listener exists, so a
        // click always finds them set.
        setUpMVP()
        initViews()
    }

    private fun finishEdit(value: Boolean) {
        setResult(RESULT_OK, intent.putExtra("update", value))
        finish()
    }

    private fun initViews() {
        mBinding.backButton.setOnClickListener { onBackPressed() }
        mBinding.saveEmailName.setOnClickListener { validateParams() }
        // Every edit puts back the normal search_box background, which clears a red highlight left
        // by initTextInputError.
        mBinding.nameLabelRegister.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                initTextInputNormal(mBinding.nameLabelRegister)
            }
        })
        mBinding.emailLabelRegister.text.toString().changeLabelName()
        mBinding.emailLabelRegister.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                initTextInputNormal(mBinding.emailLabelRegister)
            }
        })
    }

    private fun saveParams() {
        if (validateEmail()) {
            // The button stays off while the request runs, which blocks duplicate saves. Only the
            // failure branch of isSuccessSaveProfile turns it back on.
            mBinding.saveEmailName.isEnabled = false
            val clientProfile = ClientProfile()
            clientProfile.clientName = mBinding.nameLabelRegister.text.toString()
            clientProfile.clientEmail = mBinding.emailLabelRegister.text.toString().trim()
            clientProfile.nextStep = "step_1"
            emailRegisterPresenter.saveNameEmail(clientProfile)
        } else {
            RegisterManager.showToast(this, mBinding.layoutNameEmail, Toast.LENGTH_SHORT, getString(R.string.msj_error_validate_email_client))
            initTextInputError(mBinding.emailLabelRegister)
        }
    }

    private fun setUpMVP() {
        emailRegisterPresenter.attachView(this)
        emailRegisterPresenter.attachModel(RegisterManager())
        emailRegisterPresenter.setHugoUserManager(HugoUserManager(this))
    }

    private fun initTextInputError(textInputEditText: EditText) {
        textInputEditText.background = ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error)
    }

    private fun initTextInputNormal(textInputEditText: EditText) {
        textInputEditText.background = ContextCompat.getDrawable(this, R.drawable.search_box)
    }

    /**
     * The whole trimmed text must match Patterns.EMAIL_ADDRESS, so a partial match returns false.
     */
    private fun validateEmail(): Boolean {
        val email = mBinding.emailLabelRegister.text
        val pattern = Patterns.EMAIL_ADDRESS
        val matcher = pattern.matcher(email.trim())
        return matcher.matches()
    }

    /**
     * The checks run in order: empty name, then empty email, then email format inside saveParams.
     * Only the first field that fails gets a toast and a red background. A name made only of
     * spaces is not empty, so it passes.
     */
    private fun validateParams() {
        if (mBinding.nameLabelRegister.text.toString().isEmpty()) {
            // Toast no name entered
            RegisterManager.showToast(this, mBinding.layoutNameEmail, Toast.LENGTH_SHORT, getString(R.string.msj_error_name_client))
            initTextInputError(mBinding.nameLabelRegister)
        } else if (mBinding.emailLabelRegister.text.toString().isEmpty()) {
            // Toast no email entered
            RegisterManager.showToast(this, mBinding.layoutNameEmail, Toast.LENGTH_SHORT, getString(R.string.msj_error_email_client))
            initTextInputError(mBinding.emailLabelRegister)
        } else {
            saveParams()
        }
    }
}
