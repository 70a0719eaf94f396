/*
 * Shows a provider's bill and lets the user change the amount before checkout. onCreate reads the
 * bill, provider name and logo from the intent, wires the presenter, fills the screen through
 * loadCheckout, then attaches listeners. Each edit to the amount field is reformatted so that the
 * typed digits read as cents with two decimals, and the cursor stays beside the same digit. Accept
 * checks the amount and starts CheckoutPayServicesActivity with the incoming extras plus
 * newAmount; a bad amount opens an error dialog showing the presenter's errorMessage.
 */
package com.fenrevik.customer.payServices.view.paymentInformation

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.databinding.ActivityPaymentInformationBinding
import com.fenrevik.customer.payServices.models.DetailBill
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesActivity
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesManager

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.DecimalFormat
import java.util.Locale

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

class PaymentInformationActivity : AppCompatActivity(), PaymentInformationContract.View,
    View.OnClickListener {

    private val binding by lazy {
        ActivityPaymentInformationBinding.inflate(layoutInflater)
    }
    /**
     * Resolved from Koin's root scope on first access, in loadCheckout; SYNCHRONIZED makes
     * concurrent first accesses share one instance.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val glide: GlideService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        getKoin().scopeRegistry.rootScope.get(
            GlideService::class, null, null
        )
    }

    /**
     * Wired in setUpMVP; the activity also writes its errorMessage directly before each showError.
     */
    private var paymentInformationPresenter = PaymentInformationPresenter()
    /**
     * These defaults stay when the intent has no extras.
     */
    private var currentBill: DetailBill = DetailBill()
    private var nameProvider = ""
    private var logoProvider = ""

    private fun getIntentExtras() {
        // When any extras exist, a DetailBill must be stored under currentBill, or the cast
        // throws. A missing name or logo becomes an empty string, which loadCheckout treats as no
        // name.
        if (intent.extras != null) {
            currentBill = intent.getSerializableExtra("currentBill") as DetailBill
            nameProvider = intent.getStringExtra("name") ?: ""
            logoProvider = intent.getStringExtra("logo") ?: ""
        }
    }

    private fun init() {
        showLoading()
        loadCheckout()
    }

    private fun initListener() {
        binding.apply {
            includeHeader.imageButtonBackPayCode.setOnClickListener(this@PaymentInformationActivity)
            btnAccept.setOnClickListener(this@PaymentInformationActivity)
            btnEdit.setOnClickListener(this@PaymentInformationActivity)

            edtAmount.addTextChangedListener(object : TextWatcher {
                // Text from before the current edit, used to count the digits that followed the
                // edited range.
                var beforeText = ""
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s.toString()
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    var initialText = s.toString()

                    if (initialText.isEmpty()) {
                        // This setText runs with the watcher still attached, so onTextChanged sees
                        // 0.00: beforeText is empty, no digits lie right of the edit, the text
                        // stays 0.00 and the cursor goes to its end.
                        edtAmount.setText("0.00")
                    } else {
                        //The thousand separator preferred by the user must also be added to the regex.
                        val regex = "[$,.]".toRegex()
                        // Stripping every separator leaves raw cents; typing 5 at the end of 12.34
                        // gives 12.345, then 12345. DecimalFormat uses the default locale's
                        // decimal mark, which may be a comma, so both marks are stripped.
                        initialText = regex.replace(initialText, "")

                        // Text made only of separators has nothing to parse and stays as typed.
                        if (initialText.isEmpty()) return

                        //Count the digits to the right of the cursor in the previous text.
                        //The listener is removed while the formatted text is set so it does not trigger itself again.
                        val str = beforeText.substring((start + before), beforeText.length)
                        // start + before is where the replaced range ends in the old text. Typing
                        // 9 after the 1 of 12.34 gives start 1 and before 0, so str is 2.34 and
                        // the count is 3.
                        val digitCountToRightOfCursor = getNumberOfDigits(
                            str
                        )

                        edtAmount.removeTextChangedListener(this)
                        // Dividing by 100 reads the digits as cents; ###0.00 keeps at least one
                        // whole digit and exactly two decimals, so 19234 shows as 192.34 and 5 as
                        // 0.05.
                        val newPriceString = DecimalFormat("###0.00").format(
                            initialText.toDouble() / 100
                        )
                        edtAmount.setText(newPriceString)
                        // In the 12.34 example three digits must stay right of the cursor in
                        // 192.34, which puts the cursor at 2, just after the typed 9.
                        edtAmount.setSelection(getNewCursorPosition(digitCountToRightOfCursor, newPriceString))
                        edtAmount.addTextChangedListener(this)

                    }
                }
            })
        }
    }

    private fun setUpMVP() {
        paymentInformationPresenter.attachView(this)
        paymentInformationPresenter.attachModel(CheckoutPayServicesManager())
        paymentInformationPresenter.setContext(this)
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with ViewPump so its interceptors apply to views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun loadCheckout() {
        // The callback gets the loaded bitmap; a non-null one is shown as a circle, and a null one
        // leaves the image view untouched here.
        glide.setBitmapImageViewTarget(
            properties = BasicGlidePropertiesModel(
                path = logoProvider,
                placeholder = getResourceDrawable(this, R.drawable.ic_loading)
            ),
            imageView = binding.includeProvider.imageViewProviderDetail
        ) { bitmap ->
            if (bitmap != null) {
                val drawable = RoundedBitmapDrawableFactory.create(this.resources, bitmap)
                drawable.isCircular = true
                binding.includeProvider.imageViewProviderDetail.setImageDrawable(drawable)
                binding.includeProvider.imageViewProviderDetail.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }

        if (nameProvider != "") {
            binding.includeProvider.textViewNameCorrespondentDetail.text = nameProvider
        } else {
            binding.includeProvider.textViewNameCorrespondentDetail.text =
                this.getString(R.string.service_small)
        }

        binding.textViewHeadlineLabel.text = currentBill.detailBill.label
        binding.textViewNameLabel.text = Utils.capitalizeWords(currentBill.detailBill.value)
        // %.2f uses the default locale, so 150.0 becomes 150.00, or 150,00 where a comma is the
        // decimal mark.
        binding.edtAmount.setText(String.format("%.2f", currentBill.totalAmount))
        binding.tvSymbole.text = currentBill.currency

        hideLoading()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageButtonBackPayCode -> {
                onBackPressed()
            }
            R.id.btnEdit -> {
                binding.edtAmount.requestFocus()
                binding.edtAmount.setSelection(binding.edtAmount.text.length)
                binding.edtAmount.hideorShowKeyboard(true)
            }
            R.id.btnAccept -> {
                // With no extras nothing happens, since the extras are what checkout receives.
                if (intent.extras != null) {
                    // An empty field or a lone period is rejected before parsing; anything else is
                    // parsed after a comma becomes a period, so 12,50 becomes 12.5.
                    if (binding.edtAmount.text.isNullOrEmpty() || (binding.edtAmount.text.contains(".") && binding.edtAmount.text.length == 1)) {
                        paymentInformationPresenter.errorMessage = getString(R.string.error_amount)
                        showError()
                    } else {
                        val amount = binding.edtAmount.text.toString().replace(",", ".").toDouble()
                        // Zero, such as the 0.00 the watcher puts back, is rejected like an empty
                        // field.
                        if (amount > 0) {
                            val intent = Intent(this, CheckoutPayServicesActivity::class.java)
                            val bundle = this.intent.extras!!
                            // Checkout receives every extra this screen got, plus the edited
                            // amount under newAmount.
                            bundle.putDouble("newAmount", binding.edtAmount.text.toString().replace(",", ".").toDouble())
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            paymentInformationPresenter.errorMessage = getString(R.string.error_amount)
                            showError()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Extras are read before init because loadCheckout fills the screen from currentBill,
        // nameProvider and logoProvider.
        getIntentExtras()
        setUpMVP()
        init()
        // The watcher is attached after loadCheckout has set the starting amount, so that text
        // does not go through it.
        initListener()
    }

    override fun showError() {
        hideLoading()
        // No dialog is built once the activity is finishing.
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_box)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val btnDialogBoxAccept = dialog.findViewById<Button>(R.id.button_dialog_box)
            val btnDialogBoxCancel = dialog.findViewById<Button>(R.id.buttonCancel)
            btnDialogBoxAccept.text = getString(R.string.button_accept).uppercase(Locale.getDefault())
            btnDialogBoxCancel.text = getString(R.string.cancel_save_address)
            btnDialogBoxCancel.visibility = View.GONE
            val textViewResult = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val textViewTitle = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val textViewBody = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)
            textViewResult.visibility = View.GONE
            textViewTitle.text = getString(R.string.error_amount_title)
            // The body shows whatever errorMessage holds, so callers set it before calling
            // showError.
            textViewBody.text = paymentInformationPresenter.errorMessage
            btnDialogBoxAccept.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    override fun showLoading() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    /**
     * Whenever new character is added/deleted and the text is changed,
     * the cursor moves automatically to very right. We handle it by calculating the new
     * cursor position.
     * For this,
     * First get the digit count to right of cursor.
     * Now, we iterate through the string from back. When the count of digits
     * reach the initial count, thats the new cursor position
     * Therefore we return newStringLength - i; // where i is current index in newString
     */
    private fun getNewCursorPosition(digitCountToRightOfCursor: Int, s: String) : Int {

        val newStringReverce = s.reversed().toString()
        var digits = digitCountToRightOfCursor
        var i = 0
        var j = 0
        // The loop stops once enough digits are passed or the string ends. With zero digits it
        // never runs and the cursor goes to the end; if s has fewer digits than asked for, i
        // reaches its length and the cursor goes to 0.
        while(j < newStringReverce.length && digits != 0) {
            val c = newStringReverce[j]
            if (Character.isDigit(c)) {
                digits--
            }
            i++
            j++
        }

        return s.length - i
    }

    /**
     * Get the number of digits in a substring
     */
    private fun getNumberOfDigits(s : String) : Int{
        var digitCount  = 0
        for (i in s.indices) {
            if (Character.isDigit(s[i])) {
                digitCount++
            }
        }
        return digitCount
    }
}
