/*
 * Screen where the user types a phone number and hands it back to the calling screen. `onCreate`
 * wires the save and back buttons and the digit-limit observer, shows the area code and flag from
 * intent extras, and asks the view model for the country's phone length. The limit arrives later
 * through `numberOfDigitsLiveData` and becomes an input filter. A non-empty number is returned
 * with RESULT_OK. Back closes without setting a result, so the caller gets Android's default
 * RESULT_CANCELED.
 */
package com.fenrevik.customer.payServices.view.numberPhone

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.common.extensions.addFilterNumber
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.databinding.ActivityNumberPhoneTopupBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.koin.androidx.viewmodel.ext.android.viewModel

class NumberPhoneTopupActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the `setContentView` call in `onCreate`.
     */
    private val binding by lazy {
        ActivityNumberPhoneTopupBinding.inflate(layoutInflater)
    }

    private val viewModel: NumberPhoneTopupViewModel by viewModel()
    /**
     * Holds the last text submitted with the save button; only the save click writes it.
     */
    private var phone = ""

    /**
     * Routes view inflation for this screen through ViewPump's interceptors.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onBackPressed() {
        binding.apply {
            editTextPhone.hideorShowKeyboard()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        validatePhone()
        setObservers()
        back()
        binding.apply {

            editTextPhone.requestFocus()

            // Falls back to "+503" when the caller passes no "codarea" extra.
            val areaCode = intent?.extras?.getString("codarea") ?: "+503"
            val usermanager = HugoUserManager(this@NumberPhoneTopupActivity)
            // An unknown user country is sent as an empty string. The reply comes back
            // asynchronously through the observer set up in `setObservers`.
            viewModel.getInfoCountryPhone(usermanager.country ?: "")

            textViewCodeArea.text = areaCode

            // The flag is loaded only when the "countryFlag" extra exists; the local `ic_flag_sv`
            // drawable is the second argument.
            intent?.extras?.getString("countryFlag")
                ?.let {
                    imageViewFlag.setImageGlide(
                        it,
                        this@NumberPhoneTopupActivity.getResourceDrawable(R.drawable.ic_flag_sv)
                    )
                }
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED keeps the keyboard up, which is why the back and send paths hide it
            // explicitly.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    fun setObservers() {
        with(viewModel) {
            numberOfDigitsLiveData?.observe(this@NumberPhoneTopupActivity) {
                binding.apply {
                    // With a null length, the field is limited to 8 digits.
                    editTextPhone.addFilterNumber(it ?: 8)
                }
            }
        }
    }

    private fun back() {
        binding.apply {
            imageButtonBackNumberPhone.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun sendNewPhone(phone: String) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editTextPhone.windowToken, 0)
        // The launching intent is reused as the result data, so the caller gets its own extras
        // back plus "phone".
        intent.putExtra("phone", phone)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showErrorToast(text: String) {
        binding.apply {
            RegisterManager.showToast(
                this@NumberPhoneTopupActivity,
                layoutNewPhone,
                0,
                text
            )
        }
    }

    private fun validatePhone() {

        binding.apply {

            saveNewPhone.setOnClickListener {
                phone = editTextPhone.text.toString()
                when {
                    // Only emptiness is checked here; the maximum length is enforced by the input
                    // filter.
                    phone.isNotEmpty() -> sendNewPhone(phone)
                    else -> showErrorToast(getString(R.string.enter_phone))
                }
            }
        }

    }

}
