/*
 * Asks the user for a 4-digit PIN, or for a biometric check when the stored profile allows it, and
 * logs them in through LoginHugoPayViewModel. onCreate must first create the managers, then read
 * the biometric flag and copy user data into the "hugo_pay" preferences, and only then decide
 * between the biometric prompt and the keyboard. Typing the fourth digit encrypts the PIN and
 * starts the login. The result comes back through the view model's load, login and userBlock
 * LiveData. On success the activity returns RESULT_OK, and the third failed PIN asks the view
 * model to block the user.
 */
package com.fenrevik.customer.hugoPay.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.ValidateBiometrics
import com.fenrevik.customer.databinding.ActivityLoginHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.forgotPin.ForgotPinActivity
import com.fenrevik.customer.hugoPay.ui.login.viewModel.LoginHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.Encryption
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import com.fenrevik.customer.hugoPay.util.SpannableText
import com.fenrevik.customer.managers.HugoUserManager
import java.util.concurrent.Executor
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginHugoPayActivity : AppCompatActivity() {

    //Binding
    private val binding: ActivityLoginHugoPayBinding by lazy {
        ActivityLoginHugoPayBinding.inflate(layoutInflater)
    }

    //mvvm
    private val loginHugoPayViewModel: LoginHugoPayViewModel by viewModel()

    //Extras

    private var hugoUserManager: HugoUserManager? = null
    private var preferencesManager: PreferencesManager? = null

    //PROPERTIES:
    var pin = ""
    /**
     * Set from ValidateBiometrics only when the profile allows biometrics, so it stays false
     * otherwise.
     */
    private var validateBiometrics = false
    private var useBiometrics = false
    /**
     * Counts failed PIN answers for this activity instance. It is never reset on success, because
     * success closes the screen.
     */
    private var countPinIncorrect = 0

    //Biometrics
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Order matters: setUpMvvm creates hugoUserManager, setIntentExtras reads it with a non-null
     * assertion, and biometrics depends on the useBiometrics flag that setIntentExtras sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpMvvm()
        setIntentExtras()
        setTextNavBar()
        setClickListener()
        biometrics()
        observerLoad()
        observerLogin()
        observerBlockedUser()
    }

    private fun biometrics() {
        if (useBiometrics) {
            executor = ContextCompat.getMainExecutor(this)
            validateBiometrics = ValidateBiometrics.validateBiometrics(this)

            if (validateBiometrics) {
              useBiometrics()
            }

        } else {
            showKeyboard()
        }
    }

    /**
     * Builds the prompt with the main-thread executor created in biometrics(), so the callbacks
     * run on the UI thread and can touch views and the view model directly.
     */
    private fun useBiometrics(){
        val authenticationCallback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only error code 13 falls back to the PIN keyboard. Any other error leaves
                    // the screen without a prompt or a keyboard.
                    if (errorCode == 13) {
                        showKeyboard()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // A biometric success logs in with an empty PIN and the flag set to true,
                    // instead of an encrypted PIN.
                    loginHugoPayViewModel.loginClient("", true)
                }
            }

        biometricPrompt = BiometricPrompt(this, executor, authenticationCallback)
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_confirm_biometric))
            .setSubtitle("")
            .setNegativeButtonText(getString(R.string.cancel_label))
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Type 1 is used for a PIN that is not 4 digits long, type 3 after a rejected PIN and type 4
     * when loading reports failure. Any other value only hides the loading view.
     */
    private fun createErrorMessage(type: Int) {
        val spannableText = SpannableText()
        hideLoading()
        when (type) {
            1 -> {
                val span = getString(R.string.error_length_pin)
                val title1 = spannableText.getSpannable(3, span, 14.0, this)
                binding.textViewTittleMessage.text = title1
                showError()
            }

            3 -> {
                val span1 = getString(R.string.error_pin_1)
                val title1 = spannableText.getSpannable(3, span1, 14.0, this)

                val span2 = getString(R.string.error_dont_match_pin_2)
                val title2 = spannableText.getSpannable(2, span2, 14.0, this)

                binding.textViewTittleMessage.text = TextUtils.concat(title1, " ", title2)
                binding.codePinView.setText("")
                showError()
            }

            4 -> {
                val span1 = getString(R.string.error_general_hugo_pay)
                val title1 = spannableText.getSpannable(3, span1, 14.0, this)
                binding.textViewTittleMessage.text = title1
                showError()
            }
        }
    }

    private fun loginClient() {
        pin = binding.codePinView.text.toString()
        // The text watcher already checks for 4 characters, so the else branch runs only when this
        // method is reached some other way.
        if (pin.length == 4) {
            // The encrypted value is turned into a string and stripped of surrounding whitespace
            // and line breaks before it is sent.
            val pinEncryp = Encryption.Encrypt(pin)
                .toString().trim().replace("\n", "").toString()
            loginHugoPayViewModel.loginClient(pinEncryp, false)

        } else {
            createErrorMessage(1)
        }
    }

    private fun setClickListener() {

        binding.toolbar.imageButtonBack.setOnClickListener(clickListener)
        binding.codePinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // showError clears the field, which calls this watcher again with length 0, so
            // clearing never starts a new login.
            override fun afterTextChanged(s: Editable?) {
                if (binding.codePinView.text.toString().length == 4) {

                    hideError()
                    showLoading()
                    loginClient()
                }
            }
        })
    }

    private fun setIntentExtras() {
        // Throws if hugoUserManager is null, which is why setUpMvvm must run first.
        useBiometrics = hugoUserManager?.hasBiometrics()!!
        // Copies identity and build values into the "hugo_pay" preferences so they are stored
        // before any login call is made.
        preferencesManager?.put("country", hugoUserManager?.country)
        preferencesManager?.put("profile_id", hugoUserManager?.profileId)
        preferencesManager?.put("client_id", hugoUserManager?.clientId)
        preferencesManager?.put("build_app", Utils.getAppCodeVersionNumber().toString())
        preferencesManager?.put("user_id", "")
        preferencesManager?.put("device_id", hugoUserManager?.deviceId)

    }

    private fun setTextNavBar() {
        val spannableText = SpannableText()
        // The two styled spans are joined with no separator to form the toolbar title.
        val span1 = spannableText.getSpannable(8,"acme", 18.0, this)
        val span2 = spannableText.getSpannable(9, "Pay", 18.0, this)

        binding.toolbar.textViewTitleNavBar.text = TextUtils.concat(span1, span2)
    }

    private fun setUpMvvm() {
        loginHugoPayViewModel.setContext(this)
        preferencesManager = PreferencesManager.newInstance(this, "hugo_pay")
        hugoUserManager = HugoUserManager(this)

    }

    private fun observerLoad() {
        // Only a false value reacts: it hides the spinner and shows the general error. A null or
        // true value is ignored.
        loginHugoPayViewModel.load.observe(this) {
            if (it != null) {
                if (!it) {
                    hideLoading()
                    createErrorMessage(4)
                }
            }
        }
    }

    /**
     * A success stores the cashback value, updates the stored biometric flag from the response and
     * closes with RESULT_OK. A failure counts toward the block limit.
     */
    private fun observerLogin() {
        loginHugoPayViewModel.login.observe(this) {
            if (it != null) {
                hideLoading()
                if (it.success) {
                    preferencesManager?.put("cash_back", it.data.cashback)
                    hideKeyboard()
                    hugoUserManager?.setHasBiometrics(it.data.biometrics)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    countPinIncorrect++
                    if (countPinIncorrect == 3) {
                        loginHugoPayViewModel.blockUser()
                    } else {
                        createErrorMessage(3)
                    }
                }
            }
        }
    }

    /**
     * Only a successful block reacts: the login screen closes and ForgotPinActivity opens in its
     * place.
     */
    private fun observerBlockedUser() {
        loginHugoPayViewModel.userBlock.observe(this) {
            if (it != null) {
                if (it.success) {
                    hideKeyboard()
                    finish()
                    startActivity(Intent(this, ForgotPinActivity::class.java))
                }
            }
        }
    }

    //Utils
    private fun showKeyboard() {
        // First hides any keyboard shown implicitly, then forces it open if the PIN field takes
        // focus, then asks Utils to show it again.
        val imm: InputMethodManager? =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(binding.codePinView.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        if (binding.codePinView.requestFocus()) {
            val imm1 = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm1.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // delayed call runs there 150 ms later.
        Handler().postDelayed({
            Utils.showKeyBoard(binding.codePinView, this)
        }, 150)
    }

    private fun hideKeyboard() {
        Utils.hideSoftKeyboard(this, binding.codePinView)
    }

    //show or hide ui
    private fun showError() {
        binding.linearLayoutError.visibility = View.VISIBLE
        // Clearing the field also triggers the text watcher, with length 0, which leaves the error
        // visible.
        binding.codePinView.setText("")
    }

    private fun hideError() {
        binding.linearLayoutError.visibility = View.GONE
    }

    private fun showLoading() {
        binding.progress.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progress.loadingView.visibility = View.GONE
    }

    /**
     * Hides the keyboard before leaving so it does not stay open over the previous screen.
     */
    val clickListener = View.OnClickListener {
        when (it.getId()) {
            R.id.imageButtonBack -> {
                hideKeyboard()
                onBackPressed()
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED unless a
     * login already set RESULT_OK.
     */
    override fun onBackPressed() {
        finish()
    }
}
