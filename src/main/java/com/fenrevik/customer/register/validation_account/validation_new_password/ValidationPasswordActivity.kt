/*
 * Screen where the user enters a new password, watches four rule indications update as they type,
 * and submits it for saving. onCreate wires the presenter and user manager, reads the profile id
 * and the caseLayout and phoneNumber extras, then initActivity picks the texts and attaches the
 * text and editor-action listeners. Typing and submitting both refill indicationCompleted from
 * PasswordValidation and repaint the indication views through initRules. A valid submission goes
 * to the presenter, which answers through showToast, moving to home on success; the button stays
 * disabled while a save is pending.
 */
package com.fenrevik.customer.register.validation_account.validation_new_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.ActivityValidationPasswordBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper

@Suppress("DEPRECATION")
class ValidationPasswordActivity : AppCompatActivity(), ValidationPasswordContract.View {
    /**
     * Null until setUpMVP creates it, so setField has to run after setUpMVP.
     */
    private var hugoUserManager: HugoUserManager? = null
    private var validationPasswordPresenter: ValidationPasswordPresenter = ValidationPasswordPresenter()
    private var mBinding: ActivityValidationPasswordBinding? = null

    /**
     * Stays empty when the user manager has no profile id; validatePassword then refuses to save
     * and shows the generic error.
     */
    private var profileId = ""

    /**
     * Read from the "caseLayout" extra, default 0. Values 2 and 3 select the second set of texts,
     * and 1 and 3 send the save as an update: 3 does both, 0 does neither.
     */
    private var caseLayout = 0
    private var phoneNumber = ""
    /**
     * Shared buffer refilled both on each text change and on submit, and then read by initRules.
     */
    private var indicationCompleted: ArrayList<PasswordValidation.Indication> = ArrayList()

    private val clickListener: android.view.View.OnClickListener = android.view.View.OnClickListener { v: android.view.View ->
        when (v.id) {
            R.id.buttonValidationPassword -> validatePassword()
        }
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * interceptors.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityValidationPasswordBinding.inflate(layoutInflater)
        // The binding must exist before any later step, since they all dereference mBinding with
        // !!.
        setContentView(mBinding!!.getRoot())
        setUpMVP()
        clickListeners()
        // Runs after setUpMVP; if the manager were still null, the safe calls would give null and
        // profileId would stay empty.
        setField()
        if (intent.extras != null) {
            val extras = intent.extras
            caseLayout = extras!!.getInt("caseLayout", 0)
            if (intent.hasExtra("phoneNumber")) {
                phoneNumber = extras.getString("phoneNumber", "")
            }
        }
        // Called only after the extras are read, so setTexts sees the real caseLayout and not the
        // default 0.
        initActivity(caseLayout)
    }


    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter drops its references to this activity.
        validationPasswordPresenter.detachModel()
        validationPasswordPresenter.detachView()
        super.onDestroy()
    }

    /**
     * Presenter callback after a save attempt; true means the password was saved.
     */
    override fun showToast(status: Boolean) {
        // Re-enables the button that validatePassword disabled before calling the presenter.
        enabledButtonValidationPassword(true)
        if (status)
        {
            RegisterManager.showToast(this, mBinding!!.validatePasswordContain, 1, getString(R.string.msj_save_validation_password))
            goToHome()
        }else
        {
            RegisterManager.showToast(this, mBinding!!.validatePasswordContain, 0, getString(R.string.text_message_error_gen))
        }
    }

    private fun goToHome() {
        enabledButtonValidationPassword(true)
        val mainIntent = Intent(this, HomeHostActivity::class.java).putExtra("message", "")
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from home does not return to
        // this screen.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainIntent.putExtra("NEW_OPEN", true)
        startActivity(mainIntent)
        finish()
    }


    private fun initActivity(caseLayout: Int) {
        setTexts(caseLayout)
        mBinding!!.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text is skipped, so clearing the field leaves the indications showing their
            // last state.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding!!.editTextPassword.setTextColor(ContextCompat.getColor(this@ValidationPasswordActivity, R.color.colorPurple))
                    indicationCompleted.clear()
                    indicationCompleted.addAll(PasswordValidation.validateIndicationsPassword(s.toString(), true))
                    initRules()
                }
            }
        })
        // The keyboard's action key submits the same way as the button, but only for events from
        // editTextPassword, and reports them as consumed.
        mBinding!!.editTextPassword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var consumed = false
                if (v?.id == R.id.editTextPassword) {
                    Utils.hideSoftKeyboard(this@ValidationPasswordActivity, mBinding!!.editTextPassword)
                    validatePassword()
                    consumed = true
                }
                return consumed
            }
        })
    }

    /**
     * Maps the rules FIRST to FOURTH onto the four indication text views; any other rule is
     * ignored.
     */
    private fun initRules() {
        for (indication in indicationCompleted) {
            when (indication.rule) {
                PasswordValidation.Indication.Rule.FIRST -> RegisterManager.changeIndicationStatus(this, mBinding!!.textViewIndication1, indication)
                PasswordValidation.Indication.Rule.SECOND -> RegisterManager.changeIndicationStatus(this, mBinding!!.textViewIndication2, indication)
                PasswordValidation.Indication.Rule.THIRD -> RegisterManager.changeIndicationStatus(this, mBinding!!.textViewIndication3, indication)
                PasswordValidation.Indication.Rule.FOURTH -> RegisterManager.changeIndicationStatus(this, mBinding!!.textViewIndication4, indication)
                else -> {}
            }
        }
    }

    private fun setField() {
        if (!TextUtils.isEmpty(hugoUserManager?.getProfileId())) {
            profileId = hugoUserManager?.getProfileId()!!
        }
    }

    private fun setTexts(optionType: Int) {
        // Layout cases 2 and 3 show the second set of texts, every other case the first one
        if (optionType == 2 || optionType == 3
        ) {

            mBinding!!.textViewTitle.text = getString(R.string.title_validate_password2)
            mBinding!!.textViewMessage.text = getString(R.string.indications_validation_password2)
            mBinding!!.textViewInputLabel.text = getString(R.string.password_input_label2)
        } else {

            mBinding!!.textViewTitle.text = getString(R.string.title_validate_password1)
            mBinding!!.textViewMessage.text = getString(R.string.indications_validation_password1)
            mBinding!!.textViewInputLabel.text = getString(R.string.password_input_label1)
        }
    }

    private fun setUpMVP() {
        validationPasswordPresenter.attachView(this)
        validationPasswordPresenter.attachModel(RegisterManager())
        hugoUserManager = HugoUserManager(this)
        validationPasswordPresenter.setHugoUserManager(hugoUserManager)
    }

    /**
     * Disables the button first, so repeated taps cannot start a second save while one is running.
     * The indications are recomputed with false as the second argument, where typing passes true,
     * and isPasswordValidate is read right after that. Three outcomes follow: empty text shows the
     * empty-password error; passing rules save when a profile id exists; anything else turns the
     * text orange and shows the rules error.
     */
    private fun validatePassword() {
        enabledButtonValidationPassword(false)
        val password = mBinding!!.editTextPassword.text.toString()
        indicationCompleted.clear()
        indicationCompleted.addAll(PasswordValidation.validateIndicationsPassword(password, false))
        initRules()
        if (TextUtils.isEmpty(password)) {
            mBinding!!.editTextPassword.setTextColor(ContextCompat.getColor(this, R.color.colorPurple))

            RegisterManager.showToast(this, mBinding!!.validatePasswordContain, 0, getString(R.string.msj_error_validation_password_empty))
            enabledButtonValidationPassword(true)
        } else if (PasswordValidation.isPasswordValidate()) {
            if (!TextUtils.isEmpty(profileId)) {
                // Hides the keyboard before the save so the toast shown afterwards is not covered.
                val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding!!.editTextPassword.windowToken, 0)
                // Layout cases 1 and 3 mark the save as an update
                validationPasswordPresenter.savePassword(this, password, profileId, (caseLayout == 3 || caseLayout == 1), phoneNumber)
            } else {
                enabledButtonValidationPassword(true)

                RegisterManager.showToast(this, mBinding!!.validatePasswordContain, 0, getString(R.string.text_message_error_gen))
            }
        } else {
            enabledButtonValidationPassword(true)
            mBinding!!.editTextPassword.setTextColor(ContextCompat.getColor(this, R.color.orange_error))
            RegisterManager.showToast(this, mBinding!!.validatePasswordContain, 0, getString(R.string.msj_error_validation_password))
        }
    }

    private fun clickListeners() {
        mBinding!!.buttonValidationPassword.setOnClickListener(clickListener)
    }

    private fun enabledButtonValidationPassword(isEnabled: Boolean) {
        mBinding!!.buttonValidationPassword.setEnabled(isEnabled)
    }
}
