/*
 * Runs a two-stage ATM PIN change screen: a code sent to the user's phone is verified first, then
 * a new four-digit PIN is entered and confirmed. The activity passes each complete four-character
 * entry to the view model's setPin. It reacts to view-model LiveData signals that switch between
 * the code-validation, enter-PIN and confirm-PIN layouts, all of which reuse the single
 * codePinView. When the view model emits a validated code or PIN, the activity starts the matching
 * request and observes its Loading, Success and Error states. It then shows the loading overlay,
 * an error dialog with a styled title, or the success screen.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.views.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.databinding.ActivityUpdateAtmPinHugoPayBinding
import com.fenrevik.customer.hugoPay.util.SpannableText

import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateATMPinHugoPayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUpdateAtmPinHugoPayBinding
    private val viewModel: UpdateATMPinHugoPayViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAtmPinHugoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The code request starts before the observers in setObservers are attached. Its own
        // observer only toggles the loading overlay, so the layout shown comes from the view
        // model's setEnterCodeValidation signal, not from this result.
        callCodeValidation()
        setListeners()
        setObservers()
        hideError()
        showKeyboard()
    }

    /**
     * Each call observes the LiveData that viewModel.callCodeValidation returns at that moment.
     * Success, Error and any other state all just hide the overlay, so no message is shown here
     * when sending the code fails.
     */
    private fun callCodeValidation() =
            viewModel.callCodeValidation().observe(this, {
                when (it) {
                    is Loading -> {
                        showLoading()
                    }
                    is Success -> {
                        hideLoading()
                    }
                    is Error -> {
                        hideLoading()
                    }
                    else -> {
                        hideLoading()
                    }
                }
            })

    private fun setListeners() {
        binding.codePinView.afterTextChanged {
            // Only an entry of exactly four characters is submitted. The setText("") calls in the
            // layout methods leave a length of 0, so switching layouts never re-submits a PIN.
            if (it.length == 4) {
                hideError()
                viewModel.setPin(it)
            }
        }
        binding.imageButtonBack.setOnClickListener {
            binding.codePinView.requestFocus()
            hideKeyboard()
            finish()
        }
        binding.btnSendAgain.setOnClickListener {
            hideError()
            callCodeValidation()
        }
    }

    private fun setObservers() {
        // The phone number carried by this signal is masked before display in
        // setEnterCodeValidationLayout.
        viewModel.setEnterCodeValidation.observe(this, { phone ->
            setEnterCodeValidationLayout(phone)
        })
        viewModel.setEnterPinLayout.observe(this, {
            setEnterPinLayout()
        })
        viewModel.setConfirmPinLayout.observe(this, {
            setConfirmPinLayout()
        })
        viewModel.errorCode.observe(this, {
            // PIN state is reset and the enter-PIN layout restored before the message, so after
            // any view-model error code the user must type both the new PIN and its confirmation
            // again.
            viewModel.resetPin()
            this.setEnterPinLayout()
            createErrorMessage(it)
        })
        viewModel.pinValidated.observe(this, { pin ->
            updatePin(pin)
        })
        // This signal carries the typed validation code as a String, even though the lambda
        // parameter is named pin.
        viewModel.codeValidationValidated.observe(this, { pin ->
            sendCodeValidation(pin)
        })
    }

    /**
     * The type selects the text. Types 1, 2, 4 and 5 each set a styled title through
     * SpannableText.getSpannable and open a blocking dialog with the plain text. Any other type
     * only hides the loading overlay. messageError is read only by type 5. For example, type 2
     * styles its two string resources with 3 and 2 and joins them with a space, both in the title
     * and in the dialog.
     */
    private fun createErrorMessage(type: Int, messageError: String = "") {
        val text = SpannableText()
        hideLoading()
        when (type) {
            1 -> {
                val txt1 = getString(R.string.error_length_pin)
                val txt = text.getSpannable(3, txt1, 14.0, this)
                binding.textViewTittleMessage.text = txt
                showDialogError(getString(R.string.error_length_pin))
            }
            2 -> {
                val txt1 = getString(R.string.pay_full_change_pin_error_dont_match_pin_1)
                val txt = text.getSpannable(3, txt1, 14.0, this)
                val txt2 = getString(R.string.pay_full_change_pin_error_dont_match_pin_2)
                val txt3 = text.getSpannable(2, txt2, 14.0, this)
                binding.textViewTittleMessage.text = TextUtils.concat(txt, " ", txt3)
                showDialogError(getString(R.string.pay_full_change_pin_error_dont_match_pin_1) + " " +
                        getString(R.string.pay_full_change_pin_error_dont_match_pin_2))
            }
            4 -> {
                val txt1 = getString(R.string.error_general_hugo_pay)
                val txt = text.getSpannable(3, txt1, 14.0, this)
                binding.textViewTittleMessage.text = txt
                showDialogError(getString(R.string.error_general_hugo_pay))
            }
            5 -> {
                val txt = text.getSpannable(3, messageError, 14.0, this)
                binding.textViewTittleMessage.text = txt
                showDialogError(messageError)
            }
        }
    }

    /**
     * A Success whose data.success is false shows the server's message as type 5. Error and any
     * other state show the general message as type 4. Every failure path resets the PIN, returns
     * to the enter-PIN layout and hides the keyboard first.
     */
    private fun updatePin(pin: Int) =
            viewModel.updatePin(pin).observe(this, {
                when (it) {
                    is Loading -> {
                        showLoading()
                    }
                    is Success -> {
                        hideLoading()
                        if (it.data.success) {
                            showSuccess()
                        } else {
                            viewModel.resetPin()
                            setEnterPinLayout()
                            hideKeyboard()
                            createErrorMessage(5, it.data.message)
                        }
                    }
                    is Error -> {
                        viewModel.resetPin()
                        setEnterPinLayout()
                        hideKeyboard()
                        createErrorMessage(4)
                    }
                    else -> {
                        viewModel.resetPin()
                        setEnterPinLayout()
                        hideKeyboard()
                        createErrorMessage(4)
                    }
                }
            })

    /**
     * A valid code moves the flow on through viewModel.goToPin. An invalid code clears the input
     * and shows the server's message. Error and other states show the general message but keep the
     * code-validation layout, and they keep the typed digits.
     */
    private fun sendCodeValidation(code: String) =
            viewModel.sendCodeValidation(code).observe(this, {
                when (it) {
                    is Loading -> {
                        showLoading()
                    }
                    is Success -> {
                        hideLoading()
                        if (it.data.data.valid) {
                            viewModel.goToPin()
                        } else {
                            binding.codePinView.setText("")
                            createErrorMessage(5, it.data.message)
                        }
                    }
                    is Error -> {
                        createErrorMessage(4)
                    }
                    else -> {
                        createErrorMessage(4)
                    }
                }
            })

    private fun setEnterCodeValidationLayout(phone: String) {
        // Mask three digits of the phone number, leaving the last three visible
        var replacedPhone = ""
        // Example: "50361234" has length 8, so position is 2, and characters 2 to 4 become "***",
        // giving "50***234". A number of six or fewer characters leaves position at or below 0, so
        // textPhone shows an empty string.
        val position = phone.length - 6
        if (position > 0) {
            replacedPhone = phone.replaceRange(position, position + 3, "***")
        }
        binding.codePinView.setText("")
        // Only this layout shows the phone, the resend button and the waiting message. The two PIN
        // layouts below hide all three.
        binding.textViewTitlePin.text = getString(R.string.pay_full_change_pin_code_validation_title)
        binding.textViewBodyPin.text = getString(R.string.pay_full_change_atm_pin_code_validation_message)
        binding.textPhone.text = replacedPhone
        binding.btnSendAgain.text = getString(R.string.pay_full_change_pin_code_btn_send_again_code)
        binding.txtMessageWaitCodeValidation.text = getString(R.string.pay_full_change_pin_code_validation_message_2)
        binding.textPhone.visibility = View.VISIBLE
        binding.btnSendAgain.visibility = View.VISIBLE
        binding.txtMessageWaitCodeValidation.visibility = View.VISIBLE
    }

    private fun setEnterPinLayout() {
        binding.codePinView.setText("")
        binding.textViewTitlePin.text = getString(R.string.set_new_pin_title)
        binding.textViewBodyPin.text = getString(R.string.set_new_pin_subtitle)
        binding.textPhone.visibility = View.GONE
        binding.btnSendAgain.visibility = View.GONE
        binding.txtMessageWaitCodeValidation.visibility = View.GONE
    }

    private fun setConfirmPinLayout() {
        binding.codePinView.setText("")
        binding.textViewTitlePin.text = getString(R.string.confirm_new_pin_title)
        binding.textViewBodyPin.text = getString(R.string.confirm_new_pin_subtitle)
        binding.textPhone.visibility = View.GONE
        binding.btnSendAgain.visibility = View.GONE
        binding.txtMessageWaitCodeValidation.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    private fun showKeyboard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden first and then shown with SHOW_FORCED once focus is taken. After
        // 150 ms Utils.showKeyBoard runs again through a Handler on the calling thread's looper.
        imm.hideSoftInputFromWindow(binding.codePinView.windowToken, 0)
        // The forced show runs only when codePinView actually takes focus.
        if (binding.codePinView.requestFocus()) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.codePinView, InputMethodManager.SHOW_FORCED)
        }
        Handler().postDelayed({
            Utils.showKeyBoard(binding.codePinView, this)
        }, 150)
    }

    private fun hideKeyboard() {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.codePinView.windowToken, 0)
    }

    private fun showDialogError(messageError: String) {
        val builder = AlertDialog.Builder(this, R.style.HugoPayAlertDialogStyle)
        builder.setTitle("Error")
        builder.setMessage(messageError)
        // Because the dialog cannot be cancelled, only the Aceptar button closes it. That button
        // also reopens the keyboard so the user can retype at once.
        builder.setCancelable(false)
        builder.setPositiveButton("Aceptar") { dialog, _ ->
            showKeyboard()
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showError() {
        binding.linearLayoutError.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.linearLayoutError.visibility = View.GONE
    }

    private fun showSuccess() {
        hideKeyboard()
        // finish removes this activity after the success screen starts, so pressing back from the
        // success screen does not return to PIN entry.
        val intent = Intent(this, UpdateATMPinSuccessActivity::class.java)
        startActivity(intent)
        finish()
    }
}
