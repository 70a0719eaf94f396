/*
 * Runs a two-step PIN creation flow: the user types a 4-digit PIN, presses next, then types it
 * again to confirm. Matching PINs are encrypted and passed to the view model's savePin, and the
 * observers on load and datCreatePin react to the outcome. The isFirst flag tracks the step, and
 * firstPin is kept between steps because setText clears the input field. On success in update mode
 * the activity returns RESULT_OK at once. Otherwise a success layout is shown, and its continue
 * button leads to biometrics when ValidateBiometrics allows it, or straight back with RESULT_OK.
 */
package com.fenrevik.customer.hugoPayFull.ui.createPin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.ValidateBiometrics
import com.fenrevik.customer.databinding.ActivityCreatePinHugoPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.biometric.BiometricsHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.createPin.viewModel.PinHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.Encryption
import com.fenrevik.customer.hugoPay.util.SpannableText
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePinHugoPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCreatePinHugoPayFullBinding
    /**
     * True while the first PIN is being entered and false during confirmation. nextStep sets it to
     * false and onBackPressed sets it back to true.
     */
    var isFirst = true
    var firstPin: String = ""
    var secondPin: String = ""
    /**
     * Holds the single-line encrypted form of the confirmed PIN that is sent to the view model.
     */
    var hash: String = ""
    /**
     * Read from the "isChange" extra and false when absent. When true, a successful save finishes
     * immediately instead of showing the success layout.
     */
    var isUpdate: Boolean = false
    private val createPinHugoPayViewModel : PinHugoPayViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_pin_hugo_pay_full
        )
        val bundle = intent.extras
        if (bundle != null) {
            isUpdate = bundle.getBoolean("isChange", false)
        }
        hideError()
        setupListeners()
        setTextNavBar()
        setText()
        setupObservers()
    }

    private fun setupObservers(){
        // Only false counts as a failure: it hides the loading view and shows the general error.
        // Null and true are ignored.
        createPinHugoPayViewModel.load.observe(this){
            if (it != null) {
                if (!it) {
                    hideLoading()
                    createErrorMessage(4)
                }
            }
        }

        // On success in update mode the launching intent is returned as the result data with
        // RESULT_OK. On success otherwise the success layout is shown. A non-success response
        // shows the general error.
        createPinHugoPayViewModel.datCreatePin.observe(this){
            if (it != null){
                hideLoading()
                if(it.success){
                    if(isUpdate){
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }else{
                        binding.pinSaveSuccessLayout.layoutSuccessPin.visibility =View.VISIBLE
                    }
                }else{
                    createErrorMessage(4)
                }
            }
        }
    }

    /**
     * Set Text in navigation bar
     */
    private fun setTextNavBar() {
        val spannableText = SpannableText()
        spannableText.getSpannable(8, "hugo", 18.0, this)
        spannableText.getSpannable(9, "Pay", 18.0, this)
    }

    /**
     * Show Loading
     */
    private fun showLoading() {
        binding.pinProgress.loadingView.visibility = View.VISIBLE
    }

    /**
     * Hide Loading
     */
    private fun hideLoading() {
        binding.pinProgress.loadingView.visibility = View.GONE
    }

    /**
     * Show Error
     */
    private fun showError() {
        binding.pinErrorLayout.visibility = View.VISIBLE
    }

    /**
     * Hide Error
     */
    private fun hideError() {
        binding.pinErrorLayout.visibility = View.GONE
    }

    /**
     * Show the error message for the given type
     *
     * @param errorType 1: wrong pin length, 2: pins don't match, 4: general error
     */
    private fun createErrorMessage(errorType: Int) {
        val spannableText = SpannableText()
        val cachedPinMessage: Spannable
        var spanPinErrorLabel: Spannable
        var spanPinErrorSubLabel: Spannable
        // Loading is hidden first because the next button shows it before validation runs. Any
        // errorType other than 1, 2 or 4 therefore only hides the loading view.
        hideLoading()
        // spannable type 3 styles the main message, 2 the secondary one
        when (errorType) {
            1 -> {
                cachedPinMessage = spannableText.getSpannable(
                    3,
                    this.getString(R.string.error_length_pin),
                    14.0,
                    this
                )
                binding.pinMessageText.text = cachedPinMessage
                showError()
            }

            2 -> {
                spanPinErrorLabel = spannableText.getSpannable(
                    3,
                    getString(R.string.error_dont_match_pin_1),
                    14.0,
                    this
                )

                spanPinErrorSubLabel = spannableText.getSpannable(
                    2,
                    getString(R.string.error_dont_match_pin_2),
                    14.0,
                    this
                )
                // The two differently styled spans are joined with a space into one message.
                binding.pinMessageText.text = TextUtils.concat(spanPinErrorLabel, " ", spanPinErrorSubLabel)
                showError()
            }

            4 -> {
                cachedPinMessage = spannableText.getSpannable(
                    3,
                    this.getString(R.string.error_general_hugo_pay),
                    14.0,
                    this
                )
                binding.pinMessageText.text = cachedPinMessage
                showError()
            }
        }
    }

    /**
     * Return to hugo Pay with a successful result
     */
    private fun goToHugoPay() {
        setResult(RESULT_OK)
        finish()
    }

    private fun goToBiometrics() {
        val intent = Intent(this, BiometricsHugoPayActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts. A
     * RESULT_OK from biometrics returns to hugo Pay with RESULT_OK; any other result finishes
     * without setting a result here.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                goToHugoPay()
            } else {
                finish()
            }
        }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.pinCodeView.windowToken, 0)
    }

    private fun showKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.pinCodeView.windowToken, 0)

        // useful to request focus and bring up the keyboard with one call
        if(binding.pinCodeView.requestFocus()){
            val smq = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            smq.showSoftInput(binding.pinCodeView, InputMethodManager.SHOW_FORCED);
        }
        val handler = Handler(Looper.getMainLooper())
        // A second attempt through Utils runs 150 ms later on the main thread, after the current
        // layout pass.
        handler.postDelayed({ Utils.showKeyBoard(binding.pinCodeView, this@CreatePinHugoPayActivity) }, 150)
    }

    /**
     * Set the texts of the current step
     */
    private fun setText() {
        // Both steps clear the input so each entry starts empty; the confirmation step also blanks
        // the body text. Called from onCreate, nextStep and onBackPressed, and it hides the
        // loading view shown by the next button.
        if (isFirst) {
            binding.pinTitleText.text = resources.getText(R.string.put_pin)
            binding.pinBodyText.text = resources.getText(R.string.pin_indications)
            binding.pinCodeView.setText(R.string.empty)
        } else {
            binding.pinTitleText.text = resources.getText(R.string.put_pin_again)
            binding.pinBodyText.text = ""
            binding.pinCodeView.setText(R.string.empty)
        }
        showKeyboard()
        hideLoading()
    }

    /**
     * Send first pin to second step
     */
    private fun nextStep() {
        if (isFirst) {
            firstPin = binding.pinCodeView.text.toString()
            // Exactly four characters are required. For example, "123" shows error type 1 and
            // stays on the first step, while "1234" is kept in firstPin and moves on to
            // confirmation.
            if (firstPin.length == 4) {
                isFirst = false
                setText()
            } else {
                createErrorMessage(1)
            }
        } else {
            secondPin = binding.pinCodeView.text.toString()
            if (secondPin.length == 4) {
                // For example, "1234" against "1243" shows error type 2 and stays on the
                // confirmation step without clearing the field. On a match the loading view stays
                // visible until an observer hides it.
                if (firstPin == secondPin) {
                    hideKeyboard()
                    showLoading()
                    savePin()
                } else {
                    createErrorMessage(2)
                }
            } else {
                createErrorMessage(1)
            }
        }
    }

    /**
     * Save pin
     */
    private fun savePin() {
        // The encryption result is stringified, trimmed and stripped of newlines, so the saved
        // hash is one line.
        hash = Encryption.Encrypt(secondPin).toString().trim().replace("\n", "")
        createPinHugoPayViewModel.savePin(hash)
    }

    /**
     * Actions onClick Listeners
     */
    private fun setupListeners(){
        binding.pinBackButton.setOnClickListener {
            onBackPressed()
        }
        binding.pinNextButton.setOnClickListener {
            // The order matters: old errors are cleared and loading is shown before validation.
            // nextStep then either hides the loading view through setText or createErrorMessage,
            // or leaves it visible while savePin runs.
            hideError()
            showLoading()
            nextStep()
        }
        binding.pinSaveSuccessLayout.buttonContSuccessPin.setOnClickListener {
            if(ValidateBiometrics.validateBiometrics(this@CreatePinHugoPayActivity)){
                goToBiometrics()
            }else{
                goToHugoPay()
            }
        }
    }

    public override fun onBackPressed() {
        // On the first step, back leaves the screen. On the confirmation step it returns to the
        // first step, clearing the error and the field but keeping the old firstPin until the next
        // press of next overwrites it.
        if (isFirst) {
            hideKeyboard()
            super.onBackPressed()
            setResult(RESULT_OK)
            finish()
        } else {
            hideError()
            isFirst = true
            setText()
        }
    }
}
