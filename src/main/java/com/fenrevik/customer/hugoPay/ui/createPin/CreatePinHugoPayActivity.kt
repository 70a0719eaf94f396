/*
 * Collects a four-digit PIN twice, checks that both entries match, encrypts the confirmed PIN and
 * hands it to PinHugoPayViewModel to save. A click on buttonNextStep runs nextStep: the first pass
 * stores the entry and redraws the screen for confirmation through setText, and the second pass
 * compares the two entries and calls savePin. The observers on datCreatePin and load turn the view
 * model's answer into an error message or a finish. After a successful save, a change flow returns
 * RESULT_OK at once; otherwise the user goes to the biometrics screen when ValidateBiometrics
 * allows it, or the activity simply finishes.
 */
package com.fenrevik.customer.hugoPay.ui.createPin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.ValidateBiometrics
import com.fenrevik.customer.databinding.ActivityCreatePinHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.biometric.BiometricsHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.createPin.viewModel.PinHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.Encryption
import com.fenrevik.customer.hugoPay.util.SpannableText
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePinHugoPayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreatePinHugoPayBinding
    /**
     * Read from the "isChange" extra; when true, a successful save ends this screen at once
     * instead of offering biometrics.
     */
    var isUpdate = false
    private val createPinHugoPayViewModel: PinHugoPayViewModel by viewModel()
    /**
     * True while the first entry is being typed and false during confirmation; nextStep, setText
     * and onBackPressed all branch on it.
     */
    var isFirst = true
    /**
     * Keeps the first entry after setText clears the input field for the confirmation pass.
     */
    var firstPin: String = ""
    var secondPin: String = ""
    var hash: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        // Without extras isUpdate stays false, so a successful save ends in the biometrics screen
        // or a plain finish.
        if (intent.extras != null) {
            isUpdate = intent.extras!!.getBoolean("isChange", false)
        }
        setUpMvvm()
        hideError()
        setClickListener()
        setTextNavBar()
        setText()
        observerLoad()
        observerCreatePin()
    }

    /**
     * Both buttons share this listener. Next step hides any old error and shows the loader before
     * validating; every path in nextStep later hides it again, either through setText or through
     * createErrorMessage.
     */
    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.buttonNextStep -> {
                hideError()
                showLoading()
                nextStep()
            }
            R.id.imageButtonBack -> onBackPressed()
        }
    }

    private fun setContentView() {
        binding = ActivityCreatePinHugoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setUpMvvm() {

        createPinHugoPayViewModel.setContext(this)
    }

    private fun setClickListener() {
        binding.buttonNextStep.setOnClickListener(clickListener)
        binding.header.imageButtonBack.setOnClickListener(clickListener)
    }

    private fun setTextNavBar() {
        val spannableText = SpannableText()
        val title1 = spannableText.getSpannable(8, "hugo", 18.0, this)
        val title2 = spannableText.getSpannable(9, "Pay", 18.0, this)
        binding.header.textViewTitleNavBar.setText(TextUtils.concat(title1, title2))
    }

    /**
     * Clears the field in both branches, so the confirmation pass starts empty while the first
     * entry is already held in firstPin.
     */
    private fun setText() {
        if (isFirst) {
            binding.textViewTitlePin.text = resources.getText(R.string.put_pin)
            binding.textViewBodyPin.text = resources.getText(R.string.pin_indications)
            binding.codePinView.setText(R.string.empty)
        } else {
            binding.textViewTitlePin.text = resources.getText(R.string.put_pin_again)
            binding.textViewBodyPin.text = ""
            binding.codePinView.setText(R.string.empty)
        }
        showKeyboard()
        hideLoading()
    }

    /**
     * Hides any open soft input, toggles it on if the PIN view takes focus, then asks Utils to
     * show the keyboard again after 150 ms.
     */
    private fun showKeyboard() {
        var inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.codePinView.windowToken, 1)
        if (binding.codePinView.requestFocus()) {
            inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(2, 0)
        }

        val handler = Handler()
        handler.postDelayed(Runnable {
            Utils.showKeyBoard(binding.codePinView, this)
        }, 150)
    }

    private fun showError() {
        binding.linearLayoutError.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.linearLayoutError.visibility = View.GONE
    }

    /**
     * Code 1 is a wrong length, 2 is a mismatch and 4 is a failure reported by the view model; any
     * other code only hides the loader.
     */
    private fun createErrorMessage(code: Int) {
        val spannableText = SpannableText()
        hideLoading()
        when (code) {
            1 -> {
                val msg = spannableText.getSpannable(
                    3, getString(R.string.error_length_pin), 14.0, this
                )
                binding.textViewTittleMessage.text = msg
                showError()
            }
            2 -> {
                val msg1 = spannableText.getSpannable(
                    3, getString(R.string.error_dont_match_pin_1), 14.0, this
                )
                val msg2 = spannableText.getSpannable(
                    2, getString(R.string.error_dont_match_pin_2), 14.0, this
                )
                binding.textViewTittleMessage.text = TextUtils.concat(msg1, " ", msg2)
                showError()
            }
            4 -> {
                val msg = spannableText.getSpannable(
                    3,
                    getString(R.string.error_general_hugo_pay),
                    14.0,
                    this
                )
                binding.textViewTittleMessage.text = msg
                showError()
            }
        }
    }

    private fun showLoading() {
        binding.progressBar.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.loadingView.visibility = View.GONE
    }

    private fun observerCreatePin() {
        // Null values are ignored. A change flow returns RESULT_OK together with the intent it was
        // opened with.
        createPinHugoPayViewModel.datCreatePin.observe(this, { response ->
            response?.let {
                hideLoading()
                if (response.success) {
                    if (isUpdate) {
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        if (ValidateBiometrics.validateBiometrics(this)) {
                            goToBiometrics()
                        } else {
                            goToHugoPay()
                        }
                    }
                } else {
                    createErrorMessage(4)
                }
            }
        })
    }

    private fun observerLoad() {
        // Only a false value is handled here, and it shows the general error; true needs no
        // action.
        createPinHugoPayViewModel.load.observe(this, { response ->
            response?.let {
                if (!response) {
                    hideLoading()
                    createErrorMessage(4)
                }
            }
        })
    }

    /**
     * On the first entry this closes the screen with RESULT_OK. During confirmation it goes back
     * to the first entry and stays on this screen.
     */
    override fun onBackPressed() {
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

    private fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.codePinView.windowToken, 0)
    }

    /**
     * Example: "123" is length 3, so it shows error 1 and stays on the first pass. "1234" then
     * "1243" shows error 2 and stays on confirmation. "1234" twice hides the keyboard and saves.
     */
    private fun nextStep() {
        if (isFirst) {
            firstPin = binding.codePinView.text.toString()
            if (firstPin.length == 4) {
                isFirst = false
                setText()
            } else {
                createErrorMessage(1)
            }

        } else {
            secondPin = binding.codePinView.text.toString()
            if (secondPin.length == 4) {
                if (firstPin.equals(secondPin)) {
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

    private fun savePin() {
        // The encrypted value is turned into a string and stripped of surrounding whitespace and
        // line breaks, so a single line goes to the view model.
        hash = Encryption.Encrypt(secondPin).toString().trim().replace("\n", "")
        createPinHugoPayViewModel.savePin(hash)
    }

    /**
     * Launches through resultLauncher, so the biometrics outcome comes back to the callback below.
     */
    private fun goToBiometrics() {
        var intent = Intent(
            this,
            BiometricsHugoPayActivity::class.java
        )
        resultLauncher.launch(intent)
    }

    private fun goToHugoPay() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Registered as a field initializer so the registration exists before the activity starts.
     * Only RESULT_OK from the biometrics screen finishes this one; any other result leaves the
     * confirmation screen open.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                val data = result.data
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
