/*
 * An activity that lets the user turn on biometric login or skip it. Tapping the enable text opens
 * the system biometric prompt. A successful scan shows the progress bar and asks the view model to
 * record that biometrics are in use. The view model's update-status and load LiveData then decide
 * the outcome: a true status finishes the screen, while a false status or an explicit false load
 * shows the general error. onCreate must create the binding and executor before setupBiometrics,
 * because the prompt and the click listener use both.
 */
package com.fenrevik.customer.hugoPayFull.ui.biometric

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityBiometricsHugoPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.biometric.viewModel.BiometricsHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.SpannableText
import java.util.concurrent.Executor
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricsHugoPayActivity : AppCompatActivity() {

    //Hugo Pay
    private val biometricsHugoPayViewModel: BiometricsHugoPayViewModel by viewModel()

    private lateinit var binding: ActivityBiometricsHugoPayFullBinding

    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Hides the progress bar first, then writes styled text into the title view and shows the
     * error layout. Only codes 1, 2 and 4 are handled; any other code only hides the loading
     * indicator. Code 2 joins two spannables with a space through TextUtils.concat, which keeps
     * their spans.
     */
    private fun createErrorMessage(typeError: Int) {
        val bullet = SpannableText()
        hideLoading()
        when (typeError) {
            1 -> {
                val text = getString(R.string.error_length_pin)
                val spannable = bullet.getSpannable(3, text, 14.0, this)

                binding.biometricsTitleText.text = spannable
                showError()
            }
            2 -> {
                val textFirst = getString(R.string.error_dont_match_pin_1)
                val textSecond = getString(R.string.error_dont_match_pin_2)

                val spannableFirst = bullet.getSpannable(3, textFirst, 14.0, this)
                val spannableSecond = bullet.getSpannable(2, textSecond, 14.0, this)

                binding.biometricsTitleText.text =
                    TextUtils.concat(spannableFirst, " ", spannableSecond)
                showError()
            }
            4 -> {
                val textFirst = getString(R.string.error_general_hugo_pay)
                val spannableFirst = bullet.getSpannable(3, textFirst, 14.0, this)

                binding.biometricsTitleText.text = spannableFirst
                showError()
            }
        }
    }

    /**
     * Always returns RESULT_OK, so the caller cannot tell a skip or back press from a successful
     * enable by the result code alone.
     */
    private fun goToHugoPay() {
        setResult(RESULT_OK)
        finish()
    }

    private fun setupBiometrics() {
        // The callback runs on the main executor, so the view changes inside it happen on the UI
        // thread. Errors and failed attempts are only logged. Only success triggers the view model
        // update.
        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.e("TEST", "Authentication error: $errString")
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    Log.e("TEST", "Authentication succeeded!")
                    showLoading()
                    biometricsHugoPayViewModel.updateUseBiometrics(true)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.e("TEST", "Authentication failed")
                }
            })
        // The builder requires negative button text because device-credential fallback is not
        // enabled here.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_confirm_biometric))
            .setSubtitle("")
            .setNegativeButtonText(getString(R.string.cancel_label))
            .build()

        // Clears any earlier error before each new attempt.
        binding.biometricsEnableText.setOnClickListener {
            biometricPrompt.authenticate(promptInfo)
            hideError()
        }
    }

    private fun setupListeners() {
        binding.biometricsBackImage.setOnClickListener {
            goToHugoPay()
        }

        binding.biometricsSkipButton.setOnClickListener {
            goToHugoPay()
        }
    }

    private fun setupObservers() {
        // The result of updateUseBiometrics arrives here. True finishes the screen, and false
        // shows the general error through code 4.
        biometricsHugoPayViewModel.dataUpdateStatusBiometric.observe(this, {
            hideLoading()
            if (it) {
                goToHugoPay()
            } else {
                createErrorMessage(4)
            }
        })

        biometricsHugoPayViewModel.load.observe(this, {
            // load may be null, so only an explicit false shows the error. Null and true are
            // ignored.
            if (it != null && !it) {
                hideLoading()
                createErrorMessage(4)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_biometrics_hugo_pay_full)

        // The main-thread executor is what setupBiometrics passes to the prompt for its callbacks.
        executor = ContextCompat.getMainExecutor(this)

        // The error layout starts hidden and only appears through createErrorMessage.
        hideError()

        setupListeners()

        setupBiometrics()

        setupObservers()
    }

    private fun hideError() {
        binding.biometricsErrorLayout.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.biometricsProgress.visibility = View.GONE
    }

    private fun showError() {
        binding.biometricsErrorLayout.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.biometricsProgress.visibility = View.VISIBLE
    }
}
