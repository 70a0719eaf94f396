/*
 * A PIN entry screen that signs the user in either through a biometric prompt or by a four-digit
 * PIN, then returns RESULT_OK carrying the requested action code. onCreate builds the preference
 * store and user manager, copies user fields into preferences, wires the PIN field, and then opens
 * the biometric prompt or the keyboard. Login requests go to the view model. Its load, login and
 * userBlock LiveData are observed to show errors and count wrong PINs. After the third wrong PIN
 * they request a block and open ForgotPinActivity.
 */
package com.fenrevik.customer.hugoPayFull.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.ValidateBiometrics
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.databinding.ActivityLoginHugoPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.forgotPin.ForgotPinActivity
import com.fenrevik.customer.hugoPayFull.ui.login.viewModel.LoginHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.Encryption
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import com.fenrevik.customer.hugoPay.util.SpannableText
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.Executor

class LoginHugoPayActivity : AppCompatActivity() {

    /**
     * Action codes travel in the "action" intent extra. getActionCode reads the incoming one, and
     * a successful login echoes it back in the result intent.
     */
    companion object {
        const val ACTION_DEFAULT = 0

        const val KEY_ACTION = "action"
        const val ACTION_UPDATE_PIN = 1
        const val ACTION_ACCOUNT_MANAGEMENT = 2
    }

    private lateinit var binding: ActivityLoginHugoPayFullBinding

    private val loginHugoPayViewModel: LoginHugoPayViewModel by viewModel()

    private var preferencesManager: PreferencesManager? = null
    private var hugoUserManager: HugoUserManager? = null
    /**
     * Counts failed PIN logins for this activity instance. observerLogin compares it with 3 to
     * decide between showing an error and blocking the user.
     */
    private var countPinIncorrect = 0

    /**
     * useBiometrics comes from the user's stored preference in setIntentExtras. validateBiometrics
     * holds the result of the device check made in biometrics().
     */
    private var useBiometrics = false
    private var validateBiometrics = false

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    var pin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_login_hugo_pay_full
        )

        // Order matters: setUpMvvm creates hugoUserManager, which setIntentExtras dereferences
        // with !!. setIntentExtras sets useBiometrics, which biometrics() reads.
        setUpMvvm()
        setIntentExtras()
        setupListeners()
        biometrics()

        observerLoad()
        observerLogin()
        observerBlockedUser()
    }

    /**
     * Shows the biometric prompt only when the user opted in and ValidateBiometrics accepts the
     * device. When the user did not opt in, the keyboard is opened for PIN entry instead. When the
     * device check fails, this method does nothing more.
     */
    private fun biometrics() {
        if (useBiometrics) {
            // The lateinit executor must be assigned here, before useBiometrics() passes it to the
            // BiometricPrompt constructor.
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
     * Type 1 means the PIN has the wrong length, 3 means a rejected PIN (two spans joined by a
     * space), and 4 means a general request failure. Any other value only hides the loading view.
     */
    private fun createErrorMessage(type: Int) {
        val spannableText = SpannableText()
        hideLoading()

        when (type) {
            1 -> {
                val errorText = getString(R.string.error_length_pin)

                val textSpan = spannableText.getSpannable(3, errorText, 14.0, this)

                binding.textViewTittleMessage.text = textSpan
                showError()
            }

            3 -> {
                var errorText = getString(R.string.error_pin_1)
                val textSpan1 = spannableText.getSpannable(3, errorText, 14.0, this)

                errorText = getString(R.string.error_dont_match_pin_2)
                val textSpan2 = spannableText.getSpannable(2, errorText, 14.0, this)

                binding.textViewTittleMessage.text =
                    TextUtils.concat(textSpan1, " ", textSpan2)

                binding.codePinView.setText("")
                showError()
            }

            4 -> {

                val errorText = getString(R.string.error_general_hugo_pay)

                val textSpan1 =
                    spannableText.getSpannable(3, errorText, 14.0, this)
                binding.textViewTittleMessage.text = textSpan1
                showError()
            }
        }
    }

    private fun loginClient() {
        pin = binding.codePinView.text.toString()
        if (pin.length == 4) {
            var pinEncrypt: String = Encryption.Encrypt(pin).toString()
            // Strips surrounding whitespace and every line break from the encrypted text, so it is
            // sent as a single line.
            pinEncrypt = pinEncrypt.trim().replace("\n", "")

            // The false flag marks a PIN login, in contrast to the biometric path, which sends an
            // empty PIN with true.
            loginHugoPayViewModel.loginClient(pinEncrypt, false)
        } else {
            createErrorMessage(1)
        }
    }

    private fun setIntentExtras() {
        // Throws a NullPointerException if hugoUserManager has not been created, which is why
        // setUpMvvm must run first.
        useBiometrics = hugoUserManager?.hasBiometrics()!!

        // Copies the user's identifiers and the app build number into the "hugo_pay" preferences,
        // and writes user_id as an empty value.
        preferencesManager?.put("country", hugoUserManager?.country)
        preferencesManager?.put("profile_id", hugoUserManager?.profileId)
        preferencesManager?.put("client_id", hugoUserManager?.clientId)
        preferencesManager?.put("build_app", Utils.getAppCodeVersionNumber().toString())
        preferencesManager?.put("user_id", "")
        preferencesManager?.put("device_id", hugoUserManager?.deviceId)
    }

    private fun setUpMvvm() {
        preferencesManager = PreferencesManager.newInstance(this, "hugo_pay")
        hugoUserManager = HugoUserManager(this)
    }

    private fun setupListeners() {
        binding.imageButtonBackLoginFull.setOnClickListener {
            hideKeyboard()
            onBackPressed()
        }

        // Login fires automatically once the field reaches four characters. When showError clears
        // the field, this listener runs again, but at length 0 it does nothing, so no loop starts.
        binding.codePinView.afterTextChanged {
            if (binding.codePinView.text.toString().length == 4) {
                hideError()
                showLoading()
                loginClient()
            }
        }
    }

    private fun showError() {
        binding.linearLayoutError.visibility = View.VISIBLE
        binding.codePinView.setText("")
    }

    /**
     * Hides any implicitly shown keyboard, focuses the PIN field and forces the keyboard open. It
     * then repeats the show through Utils.showKeyBoard after 150 ms on the main looper.
     */
    private fun showKeyboard() {
        val inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager!!.hideSoftInputFromWindow(
            binding.codePinView.windowToken,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
        if (binding.codePinView.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.codePinView, InputMethodManager.SHOW_FORCED)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            Utils.showKeyBoard(binding.codePinView, this)
        }, 150)
    }

    /**
     * Only the negative "Cancelar" button falls back to PIN entry. Other error codes are ignored.
     * A recognised biometric logs in with an empty PIN and the biometric flag set to true.
     * onAuthenticationFailed adds nothing to the default behaviour.
     */
    private fun useBiometrics() {
        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    when (errorCode) {
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            showKeyboard()
                        }
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    loginHugoPayViewModel.loginClient("", true)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }
        biometricPrompt = BiometricPrompt(this, executor, callback)
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Confirma tu biométrico")
            .setSubtitle("")
            .setNegativeButtonText("Cancelar")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    // region - Actions -
    private fun getActionCode(): Int {
        val bundle = intent.extras
        // Falls back to ACTION_DEFAULT (0) when the activity was started without extras or without
        // the "action" key.
        return bundle?.getInt(KEY_ACTION, ACTION_DEFAULT) ?: ACTION_DEFAULT
    }
    // endregion

    // region - Observers -
    private fun observerLoad() {
        // A false value means the login request failed: it shows the general error 4 and reopens
        // the keyboard. Null and true values are ignored here.
        loginHugoPayViewModel.load.observe(this) {
            if (it != null) {
                if (!it) {
                    hideLoading()
                    createErrorMessage(4)
                    showKeyboard()
                }
            }
        }
    }

    private fun observerLogin() {
        // On success it stores the cashback value, saves the server's biometrics setting for the
        // next launch, and returns to the caller. On failure the counter rises: attempts one and
        // two show error 3, and attempt three calls blockUser. Because the check uses ==, a fourth
        // failure would show error 3 again.
        loginHugoPayViewModel.login.observe(this) {
            if (it != null) {
                hideLoading()
                if (it.success) {
                    preferencesManager?.put("cash_back", it.data.cashback)
                    hideKeyboard()
                    hugoUserManager?.setHasBiometrics(it.data.biometrics)
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(KEY_ACTION, getActionCode())
                    })
                    finish()
                } else {
                    countPinIncorrect++
                    if (countPinIncorrect == 3) {
                        loginHugoPayViewModel.blockUser()
                    } else {
                        createErrorMessage(3)
                        showKeyboard()
                    }
                }
            }

        }
    }

    private fun observerBlockedUser() {
        // Only a successful block navigates away. Calling finish before startActivity removes this
        // screen, so Back from ForgotPinActivity does not return to it.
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
    // endregion

    // region Utils
    private fun hideError() {
        binding.linearLayoutError.visibility = View.GONE
    }

    private fun hideKeyboard() {
        Utils.hideSoftKeyboard(this, binding.codePinView)
    }

    private fun showLoading() {
        binding.loginProgress.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loginProgress.loadingView.visibility = View.GONE
    }

    /**
     * Closes without calling setResult, so the caller gets RESULT_CANCELED and no action code.
     */
    override fun onBackPressed() {
        finish()
    }
    // endregion
}
