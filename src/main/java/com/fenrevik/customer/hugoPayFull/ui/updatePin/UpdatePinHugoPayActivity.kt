/*
 * Runs a screen where the user types a four-digit PIN, confirms it, and submits it. onCreate
 * inflates the binding before listeners and observers attach, because both read it. Each complete
 * entry goes to the view model, which answers through LiveData: switch the prompt between enter
 * and confirm, emit an error code, or emit the validated PIN. The validated PIN starts an update
 * call, and its result stream shows loading, shows an error, or closes the screen.
 */
package com.fenrevik.customer.hugoPayFull.ui.updatePin

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.databinding.ActivityUpdatePinHugoPayBinding
import com.fenrevik.customer.hugoPayFull.ui.updatePin.viewModel.UpdatePinHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.SpannableText
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdatePinHugoPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdatePinHugoPayBinding
    private val viewModel: UpdatePinHugoPayViewModel by viewModel()

    /**
     * Turns a view-model error code into styled message text in the error panel. Loading is hidden
     * for every code, but only codes 1, 2 and 4 set text and show the panel; any other code
     * changes nothing else.
     */
    private fun createErrorMessage(code:Int){
        val codeSubtitle = 14.0
        val utils = SpannableText()
        hideLoading()
        when(code){
            1 ->{
                val errorString = getString(R.string.error_length_pin)
                val span = utils.getSpannable(3,errorString,codeSubtitle,this)
                binding.textViewTittleMessage.text = span
                showError()
            }
            2 -> {
                val errorString =  getString(R.string.error_dont_match_pin_1)
                val span = utils.getSpannable(3,errorString,codeSubtitle,this)
                val errorString2 = getString(R.string.error_dont_match_pin_2)
                val span2 = utils.getSpannable(2,errorString2,codeSubtitle,this)
                // Code 2 builds its message from two spans with different style arguments, joined
                // by a single space.
                binding.textViewTittleMessage.text = TextUtils.concat(span," ",span2 )
                showError()
            }
            4 ->{
                val errorString = getString(R.string.error_general_hugo_pay)
                val span = utils.getSpannable(3,errorString,codeSubtitle,this)
                binding.textViewTittleMessage.text = span
                showError()
            }
        }
    }

    private fun hideKeyboard(){
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.codePinView.windowToken, 0)
    }

    private fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    private fun setConfirmPinLayout(){
        // Clearing the field makes afterTextChanged fire with length 0, which sends nothing to the
        // view model, so the next PIN starts empty.
        binding.codePinView.setText("")
        binding.textViewTitlePin.text =  getString(R.string.confirm_new_pin_title)
        binding.textViewBodyPin.text = getString(R.string.confirm_new_pin_subtitle)
    }
    private fun setEnterPinLayout(){
        binding.codePinView.setText("")
        binding.textViewTitlePin.text =  getString(R.string.set_new_pin_title)
        binding.textViewBodyPin.text = getString(R.string.set_new_pin_subtitle)
    }

    private fun setListeners(){
        binding.codePinView.afterTextChanged {
            // Only an entry of exactly four characters is sent. Any earlier error is hidden first,
            // so an old message does not stay on screen next to a new attempt.
            if (it.length == 4) {
                hideError()
                viewModel.setPin(it)
            }
        }
        binding.imageButtonBack.setOnClickListener {
            finish()
        }
    }


    private fun setObservers(){
        viewModel.setEnterPinLayout.observe(this){
            setEnterPinLayout()
        }
        viewModel.setConfirmPinLayout.observe(this){
            setConfirmPinLayout()
        }
        viewModel.errorCode.observe(this){
            createErrorMessage(it)
        }
        viewModel.pinValidated.observe(this){
            // The double-bang throws if the LiveData ever emits null.
            updatePin(it!!)
        }
    }



    /**
     * Focuses the PIN field and forces the soft keyboard on. It then asks again through Utils
     * after 150 ms.
     */
    private fun showKeyboard(){
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.codePinView.windowToken, InputMethodManager.SHOW_IMPLICIT)
        if(binding.codePinView.requestFocus()){
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0)
        }
        // Handler() with no arguments uses the current thread's looper, here the main thread, so
        // the delayed call runs on the UI thread.
        Handler().postDelayed({
            Utils.showKeyBoard(binding.codePinView,this)
        },150)
    }

    private fun showLoading() {
        binding.loadingView.isVisible = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdatePinHugoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setListeners()
        setObservers()
        // The error panel starts hidden whatever the layout declares.
        hideError()
    }


    private fun hideError(){
        binding.linearLayoutError.isVisible = false
    }

    private fun showError(){
        binding.linearLayoutError.isVisible = true
    }

    private fun updatePin(pinValidated:String){
        // Each call observes a new LiveData tied to this activity's lifecycle. An Error shows the
        // code 4 message, which also hides the spinner. Loading shows the spinner, Success closes
        // the screen, and any other state is ignored.
        viewModel.updatePin(pinValidated).observe(this){ result ->
            when(result){
                is com.fenrevik.customer.common.Error -> {
                    createErrorMessage(4)
                }
                is com.fenrevik.customer.common.Loading -> {
                    showLoading()
                }
                is com.fenrevik.customer.common.Success -> {
                    finish()
                }
                else -> {

                }
            }
        }
    }


}
