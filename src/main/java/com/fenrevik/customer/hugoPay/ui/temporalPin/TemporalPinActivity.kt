/*
 * Screen where the user enters a four-digit temporary PIN and, once the server accepts it, moves
 * on to CreatePinHugoPayActivity to set a new PIN. onCreate inflates the binding, wires the two
 * buttons, passes the context to TemporalPinViewModel, opens the keyboard on the PIN field and
 * subscribes to the view model's results, in that order. Pressing validate checks the length
 * locally before asking the view model. The answer comes back through validatePin or requestError,
 * and every failure shows the same error panel.
 */
package com.fenrevik.customer.hugoPay.ui.temporalPin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityTemporalPinBinding
import com.fenrevik.customer.hugoPay.ui.createPin.CreatePinHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.temporalPin.viewModel.TemporalPinViewModel
import com.fenrevik.customer.hugoPay.util.SpannableText
import com.fenrevik.customer.managers.HugoUserManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemporalPinActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else touches it; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var binding: ActivityTemporalPinBinding

    private val viewModel : TemporalPinViewModel by viewModel()

    private var userManager: HugoUserManager? = null

    /**
     * Holds the text read from the PIN field on the last validate press.
     */
    private var tempPin: String = ""

    override fun attachBaseContext(context: Context) {
        // Wrapping the base context routes view inflation for this screen through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemporalPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Referencia a clicks de la vista
        initListeners()
        // Iniciar el view model
        initViewModel()

        // Runs after setContentView because it needs the PIN view from the inflated layout.
        showKeyboard()

        observerValidatePin()
    }

    /**
     * One listener serves both buttons and dispatches on the view id. Validate starts the PIN
     * check, and back closes the screen without any result.
     */
    val clickListener = View.OnClickListener {
        when(it.id){
            R.id.buttonValidatePinTemp ->{
                validatePinTemp()
            }
            R.id.imageButtonBackTemporal -> {
                finish()
            }
        }
    }

    /**
     * Codes: 1 is a wrong-length PIN, 4 is the general error used for every server or request
     * failure, and 2 builds a two-part message. Any other code changes nothing. Each case replaces
     * the panel text and then makes the panel visible.
     */
    private fun createErrorMessage(typeError:Int) {
        val spannableText = SpannableText()

        when(typeError){
            1 ->{
                val textErrorLength = getString(R.string.error_length_pin)
                val errorLengthPin = spannableText.getSpannable(3,textErrorLength, 14.0,this)

                binding.textViewTittleMessage.text = errorLengthPin
                showError()
            }

            4 ->{
                val button1 = getString(R.string.error_general_hugo_pay)
                val errorButton1 = spannableText.getSpannable(3,button1, 14.0,this)

                binding.textViewTittleMessage.text = errorButton1

                showError()
            }
            2 ->{
                val text1 = getString(R.string.error_dont_match_pin_1)
                val errorText1 = spannableText.getSpannable(3,text1, 14.0,this)

                val text2 = getString(R.string.error_dont_match_pin_2)
                val errorText2 = spannableText.getSpannable(2,text2, 14.0,this)

                // The two styled parts are joined with a single space, and each keeps its own
                // styling.
                binding.textViewTittleMessage.text = TextUtils.concat(errorText1," ",errorText2)
                showError()
            }
        }
    }

    private fun hideError() {
        binding.linearLayoutErrorTemp.visibility =View.GONE
    }

    private fun hideKeyboard() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.codePinViewTemp.windowToken, 0)
    }
    private fun initListeners() {
        binding.buttonValidatePinTemp.setOnClickListener(clickListener)
        binding.imageButtonBackTemporal.setOnClickListener(clickListener)
    }

    private fun initViewModel() {
        //Paso del contexto al viewModel
        viewModel.setContext(this)
        userManager = HugoUserManager(this)
    }

    /**
     * Must be subscribed before the first validateCode call so that posted results are delivered;
     * both LiveData are tied to this activity's lifecycle.
     */
    private fun observerValidatePin() {
        viewModel.validatePin.observe(this@TemporalPinActivity){
            if (it != null){
                // A null value is ignored. A non-null answer counts as a pass only when both the
                // request succeeded and the PIN is valid, so a successful call that says valid =
                // false also ends in error 4.
                if (it.success && it.data.valid){
                    hideKeyboard()

                    // isChange = true is passed to the create-PIN screen as an extra.
                    startActivity(Intent(this, CreatePinHugoPayActivity::class.java)
                        .putExtra("isChange",true))

                    // Finishing removes this screen, so back from the create-PIN screen does not
                    // return here.
                    finish()
                }else{
                    createErrorMessage(4)
                }
            }

        }
        // A failed request (no answer, an error answer or an empty body) shows error 4 as well.
        viewModel.requestError.observe(this@TemporalPinActivity){
            createErrorMessage(4)
        }
    }

    private fun showError() {
        binding.linearLayoutErrorTemp.visibility = View.VISIBLE
    }

    private fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.codePinViewTemp.requestFocus()
        // Focus is requested first and showSoftInput is posted to the view's queue so that it runs
        // after the view is attached and focused.
        binding.codePinViewTemp.post { imm.showSoftInput(binding.codePinViewTemp, InputMethodManager.SHOW_IMPLICIT) }
    }

    /**
     * Funciones para validar el PIN
     * */

    private fun validatePinTemp() {
       tempPin = binding.codePinViewTemp.text.toString()

        // Only the length is checked here: "123" shows error 1, while "1234" is sent to the view
        // model.
        if (tempPin.length == 4){
            viewModel.validateCode(tempPin)
        }else{
            createErrorMessage(1)
        }
    }
}
