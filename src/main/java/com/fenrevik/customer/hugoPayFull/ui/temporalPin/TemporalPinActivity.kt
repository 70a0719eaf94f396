/*
 * Checks a four-digit temporary code sent by SMS or email before the user may set a new PIN.
 * onCreate binds the layout, reads the recovery method, wires the buttons, shows the masked phone
 * or email, opens the keyboard and subscribes to the view model. Pressing validate sends the code
 * to validateCode. The validatePin observer then either opens CreatePinHugoPayActivity and closes
 * this screen, or shows the general error. recoveryCode drives both the masking and the resend
 * request, so initBundle must run before initViewModel.
 */
package com.fenrevik.customer.hugoPayFull.ui.temporalPin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityTemporalPinPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.createPin.CreatePinHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.temporalPin.viewModel.TemporalPinViewModel
import com.fenrevik.customer.hugoPay.util.SpannableText
import com.fenrevik.customer.managers.HugoUserManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemporalPinActivity: AppCompatActivity() {

    private lateinit var binding: ActivityTemporalPinPayFullBinding

    private var tempPin: String = ""

    /**
     * Stays SMS when the intent carries no recoveryMethod; initViewModel treats any value other
     * than SMS as email.
     */
    private var recoveryCode: String = "SMS"

    private val viewModel: TemporalPinViewModel by viewModel()

    private var userManager: HugoUserManager? = null

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        initBundle()
        initListeners()
        initViewModel()
        showKeyboard()
        observerValidatePin()
    }

    private fun initBundle() {
        if(intent.hasExtra("recoveryMethod")){
            recoveryCode = intent?.getStringExtra("recoveryMethod")!!
        }
    }

    private fun setContentView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temporal_pin_pay_full)
    }

    private fun initListeners(){
        binding.buttonValidatePinTemp.setOnClickListener {
            validatePinTemp()
        }
        binding.resendCodButton.setOnClickListener {
            viewModel.getPinRecovery(recoveryCode)
        }

        binding.imageButtonBack.setOnClickListener {
            finish()
        }
    }

    private fun initViewModel(){
        userManager = HugoUserManager(this)

        // TextUtils.equals is case-sensitive, so "sms" takes the email branch.
        if(TextUtils.equals(recoveryCode, "SMS")){
            binding.textviewPhoneTemp.text = userManager?.phone.let { phone ->
                val pattern = "(^[^@]{6}|(?!^)\\G)[^@]".toRegex()
                phone?.replace(pattern, "$1*")
            }
        } else {
            binding.textviewPhoneTemp.text = userManager?.email.let { email ->
                val pattern = "(^[^@]{3}|(?!^)\\G)[^@]".toRegex()
                email?.replace(pattern, "$1*")
            }
        }
    }

    private fun validatePinTemp(){
        tempPin = binding.codePinViewTemp.text.toString()
        // Only the length is checked here, so any four characters are sent to the server.
        if(tempPin.length == 4){
            viewModel.validateCode(tempPin)
        } else {
            createErrorMessage(1)
        }
    }

    private fun observerValidatePin(){
        // Null emissions are skipped. Navigation needs both a successful response and a valid
        // code, and every other result shows the general error.
        viewModel.validatePin.observe(this, Observer {validate ->
            validate?.run {
                if(validate.success && validate.data.valid){
                    hideKeyboard()
                    startActivity(Intent(this@TemporalPinActivity, CreatePinHugoPayActivity::class.java)
                        .putExtra("isChange", true))
                    // Finishing removes this screen, so back from the PIN screen does not return
                    // to code entry.
                    finish()
                } else {
                    createErrorMessage(4)
                }
            }
        })
        // A failed request (a check or a resend) shows the general error as well.
        viewModel.requestError.observe(this, Observer {
            createErrorMessage(4)
        })

    }

    /**
     * Only codes 1, 2 and 4 have a branch, and any other code leaves the message and visibility
     * unchanged.
     */
    private fun createErrorMessage(message: Int){
        val spannableText = SpannableText()

        when(message){
            //Error si el pin no tiene 4 digitos
            1 -> {
                val text = spannableText.getSpannable(3, getString(R.string.error_length_pin), 14.0, this)
                binding.textViewTittleMessage.text = text
                showError()
            }
            //Error si ambos pines no coinciden
            2 -> {
                val text1 = spannableText.getSpannable(3, getString(R.string.error_dont_match_pin_1), 14.0, this)
                val text2 = spannableText.getSpannable(2, getString(R.string.error_dont_match_pin_2), 14.0, this)
                binding.textViewTittleMessage.text = TextUtils.concat(text1, " ", text2)
                showError()
            }
            4 ->{
                val text = spannableText.getSpannable(3, getString(R.string.error_general_hugo_pay), 14.0, this)
                binding.textViewTittleMessage.text = text
                showError()
            }
        }
    }

    private fun showError(){
        binding.linearLayoutErrorTemp.visibility = View.VISIBLE
    }

    private fun hideError(){
        binding.linearLayoutErrorTemp.visibility = View.GONE
    }

    private fun showKeyboard(){
        val inputMethodManager: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus must be on the pin view first, because showSoftInput targets the focused view.
        // SHOW_IMPLICIT is only a request, and the system may not open the keyboard.
        binding.codePinViewTemp.requestFocus()
        inputMethodManager.showSoftInput(binding.codePinViewTemp, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(){
        val inputMethodManager: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to this window, and flag 0 hides the keyboard whether
        // it was opened explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(binding.codePinViewTemp.windowToken, 0)

    }

}
