/*
 * Screen that offers to turn on biometric login for the payment feature. Tapping the enable button
 * opens a BiometricPrompt. On success it shows a loading view and asks the view model to turn
 * biometrics on, then finishes with RESULT_OK once the update LiveData reports success. A failed
 * update, or a false load value, shows the general error message. onCreate must inflate the
 * binding first, because every view helper reads the lateinit binding, and it must create the
 * executor before useBiometrics builds the prompt.
 */
package com.fenrevik.customer.hugoPay.ui.biometric

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityBiometricsHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.biometric.viewModel.BiometricsHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.SpannableText
import com.fenrevik.customer.signup.tools.logV

import java.util.concurrent.Executor

import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricsHugoPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBiometricsHugoPayBinding
    private lateinit var promptInfo: PromptInfo
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor
    private var intents : Int = 0
    private val biometricsHugoPayViewModel: BiometricsHugoPayViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()

        // Executor Biometrics
        executor = ContextCompat.getMainExecutor(this)

        // initViews
        hideError()
        setClickListener()
        useBiometrics()
        setTextNavBar()

        // Set ViewModel
        setUpMvvm()

        // Load Data
        observerLoad()
        observerUpdateBiometrics()

    }

    /**
     * Maps an error code to a styled message in the error panel. Only codes 1, 2 and 4 are
     * handled, and any other value just hides the loading view.
     */
    private fun createErrorMessage(type: Int){
        val spannableText = SpannableText()
        hideLoading()
        when(type){
            1-> {
                val title = this.getString(R.string.error_length_pin)
                var setSpan = spannableText.getSpannable(3, title, 14.0, this)
                binding.textViewTittleMessage.text = setSpan
                showError()
            }
            2->{
                val title1 = this.getString(R.string.error_dont_match_pin_1)
                var setSpan1 = spannableText.getSpannable(3, title1, 14.0, this)
                val title2 = this.getString(R.string.error_dont_match_pin_2)
                var setSpan2 = spannableText.getSpannable(2, title2, 14.0, this)
                // Joins the two differently styled spans with a space into one message.
                binding.textViewTittleMessage.text =
                    TextUtils.concat(setSpan1, " ", setSpan2)
                showError()
            }
            4->{
                val title = this.getString(R.string.error_general_hugo_pay)
                var setSpan = spannableText.getSpannable(3, title, 14.0, this)
                binding.textViewTittleMessage.text = setSpan
                showError()
            }
        }
    }

    private fun goToHugoPay() {
        setResult(AppCompatActivity.RESULT_OK)
        finish()
    }

    private fun setClickListener() {
    binding.header.imageButtonBack.setOnClickListener(clickListener)
        binding.buttonSkipBiometrics.setOnClickListener(clickListener)
    }

    private fun setContentView(){
        binding = ActivityBiometricsHugoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setTextNavBar() {
        val spannableText = SpannableText()
        val title1 = "hugo"
        var setSpan = spannableText.getSpannable(8, title1, 18.0, this)
        val title2 = "Pay"
        var setSpan1 = spannableText.getSpannable(9, title2, 18.0, this)
        // Builds the nav bar title from two separately styled spans, with no space between them.
        binding.header.textViewTitleNavBar.text = TextUtils.concat(setSpan, setSpan1)
    }

    private fun useBiometrics() {
        // The callbacks run on the main executor, so they can touch views directly.
        biometricPrompt = BiometricPrompt(this,
            executor, object : AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)

                    // Errors are only logged and the screen stays as it is. This includes the user
                    // cancelling with the negative button, which the library reports as an error.
                    logV("Authentication error: $errString")

                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)

                    showLoading()
                    // The loading view stays visible until observerUpdateBiometrics receives the
                    // result of this update.
                    biometricsHugoPayViewModel.updateUseBiometrics(true)

                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // A single unrecognized attempt is only logged, and the prompt keeps listening
                    // for another try.
                    logV("Authentication failed")
                }
            })


        promptInfo = PromptInfo.Builder()
            .setTitle(getString(R.string.title_confirm_biometric))
            .setSubtitle("")
            .setNegativeButtonText(getString(R.string.cancel_label))
            .build()

        binding.buttonEnableBiometrics.setOnClickListener {
            biometricPrompt.authenticate(promptInfo)
            // Clears any earlier error each time the prompt opens.
            hideError()
        }
    }

    /**
     * Back and skip both return RESULT_OK, the same result as a successful enable, so the caller
     * cannot tell them apart by result code.
     */
    val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBack -> {
                setResult(AppCompatActivity.RESULT_OK)
                finish()
            }
            R.id.buttonSkipBiometrics -> {
                setResult(AppCompatActivity.RESULT_OK)
                finish()
            }
        }
    }

    // View functions
    private fun hideError(){
        binding.linearLayoutError.visibility = View.GONE
    }
    private fun showError(){
        binding.linearLayoutError.visibility = View.VISIBLE
    }

    private fun hideLoading(){
        binding.progressBar.loadingView.visibility = View.GONE
    }
    private fun showLoading(){
        binding.progressBar.loadingView.visibility = View.VISIBLE
    }

    // Observer LiveData
    private fun observerLoad(){
        biometricsHugoPayViewModel.load.observe(this) {
            // Only an explicit false shows the error; null and true are ignored.
            if (it == null || it) return@observe
            hideLoading()
            createErrorMessage(4)
        }
    }
    private fun observerUpdateBiometrics(){
        biometricsHugoPayViewModel.dataUpdateStatusBiometric.observe(this){
            // Null values are skipped. Success leads to goToHugoPay, and any other outcome shows
            // the general error, code 4.
            if (it != null){
                hideLoading()
                if (it.success){
                    goToHugoPay()
                }else{
                    createErrorMessage(4)
                }
            }
        }
    }

    // Pass the context to the ViewModel
    private fun setUpMvvm() {
        // Runs in onCreate before the two observers are registered.
        biometricsHugoPayViewModel.setContext(this)
    }
}
