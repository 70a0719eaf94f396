/*
 * Runs a phone top-up checkout screen. It reads the top-up request from intent extras, asks
 * CheckoutTopUpPresenter for the checkout data, and fills the header, bill and totals when the
 * presenter calls back through CheckoutTopUpContract.View. CheckoutTopUpViewModel, built with the
 * injected VGSCollect form, supplies the default card and runs the steps before payment: card
 * availability, then CVC configuration, then an optional CVC update, each answered through a
 * LiveData observer. Payment goes back to the presenter with values from the intent, the
 * presenter's bill and detail data, and the default card. Success opens FinishScreenActivity;
 * failures show a dialog with the presenter's error message.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.garsatia.trackFingerprint
import com.fenrevik.customer.common.garsatia.trackPage
import com.fenrevik.customer.databinding.ActivityCheckoutTopupBinding
import com.fenrevik.customer.finishScreen.FinishScreenActivity
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.CheckoutTopUp
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesManager
import com.fenrevik.customer.payServices.view.checkoutTopup.adapter.DetailPayTopUpAdapter
import com.fenrevik.customer.payServices.view.numberPhone.NumberPhoneTopupActivity
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

@KoinApiExtension
class CheckoutTopUpActivity : AppCompatActivity(), CheckoutTopUpContract.View {

    /**
     * Lazy, so layoutInflater is read on first access in onCreate's setContentView, after the
     * activity is attached.
     */
    private val binding: ActivityCheckoutTopupBinding by lazy {
        ActivityCheckoutTopupBinding.inflate(layoutInflater)
    }
    /**
     * Koin builds the form with this activity as its parameter, and the same instance is passed
     * into the view model below, so CVC entry goes through the form tied to this screen.
     */
    private val vgsForm: VGSCollect by inject { parametersOf(this) }
    private val viewModel: CheckoutTopUpViewModel by viewModel { parametersOf(vgsForm) }
    /**
     * Holds intent.extras for getIntentExtras; when it is null every request field keeps the
     * default below.
     */
    private var mIntentConfig: Bundle? = null
    private val glide: GlideService by inject()
    private val hugoUserManager: HugoUserManager by inject()
    /**
     * The fields from amount to codarea come from the extras; a zero amount or an empty string
     * makes init skip the checkout request.
     */
    private var amount: Double = 0.0
    private var phone = ""
    private var country = ""
    private var countryFlag = ""
    private var reference = ""
    private var codarea = ""
    /**
     * Created only in setTotal, so reading it before the first showCheckout would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailPayTopUpAdapter: DetailPayTopUpAdapter
    private var isValueProvider: Boolean = false
    private var serviceCode = ""
    /**
     * Used only for the getCheckout request; payService sends infoCheckout.transaction instead.
     */
    private var transaction = 0L
    private val checkoutTopUpPresenter = CheckoutTopUpPresenter()
    /**
     * The next three fields are replaced from the presenter in showCheckout, and payService reads
     * them, so a payment carries whatever the last showCheckout stored.
     */
    private var infoCheckout = CheckoutTopUp()
    private var infoBill = CheckoutTopUp.BillTopUp()
    private var infoPay = CheckoutTopUp.DetailPay()
    /**
     * Replaced only by a card with a non-empty id; an empty id here means no card, which
     * validatePay checks before paying.
     */
    var defaultCard: CardItem = CardItem()

    /**
     * On RESULT_OK the default card is fetched again, so the defaultCardLiveData observer redraws
     * the card area and updates defaultCard; any other result changes nothing.
     */
    private val openCreditCardActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getDefaultCard()
        }
    }

    /**
     * Only infoBill.phone and its label change; the phone field from the intent stays as it was,
     * and payService sends infoBill.phone, so the edited number is the one paid. A missing extra
     * becomes an empty string.
     */
    private val openPhoneNumberActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                infoBill.phone = it.getStringExtra("phone") ?: ""
                binding.includeBillTopup.textViewLabel2Topup.text = infoBill.phone
            }
        }
    }

    /**
     * One listener for every clickable view, chosen by view id; initListener attaches it.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.pay_service -> validatePay()
            R.id.layout_card_pay_service, R.id.layout_put_card_pay_service -> openCreditCardActivity()
            // The number screen gets the area code and flag from the intent so it can show them.
            R.id.textViewEdit -> {
                hideLoading()
                openPhoneNumberActivity.launch(
                    Intent(this, NumberPhoneTopupActivity::class.java)
                        .putExtra("codarea", codarea)
                        .putExtra("countryFlag", countryFlag)
                )
            }
            R.id.imageButtonFinish -> onBackPressed()
        }
    }

    /**
     * Bundle.getString with a default returns that default when the key is missing, so no field
     * here is ever null.
     */
    private fun getIntentExtras() {
        mIntentConfig?.let {
            isValueProvider = it.getBoolean("isValueProvider", false)
            serviceCode = it.getString("serviceCode", "")
            transaction = it.getLong("transaction", 0)
            amount = it.getDouble("amount", 0.0)
            phone = it.getString("phone", "")
            country = it.getString("country", "")
            countryFlag = it.getString("countryFlag", "")
            reference = it.getString("reference", "")
            codarea = it.getString("codarea", "")
        }
    }

    private fun init() {
        trackPage("checkout")
        showLoading()
        // All five values must be present and amount must be above zero. For example, amount 0.0
        // or an empty reference sends no request and so no showCheckout. transaction and
        // isValueProvider are not checked.
        if (serviceCode.isNotEmpty() && amount > 0 && phone.isNotEmpty() && country.isNotEmpty() && reference.isNotEmpty()) {
            checkoutTopUpPresenter.getCheckout(
                serviceCode = serviceCode,
                transaction = transaction,
                amount = amount,
                phone = phone,
                country = country,
                reference = reference,
                isValueProvider = isValueProvider
            )
        }
        // The flag loads straight from the intent value, whether or not the checkout request was
        // sent.
        binding.includeBillTopup.imageViewFlag.setImageGlide(
            path = countryFlag,
            placeholder = getResourceDrawable(R.drawable.ic_flag_sv)
        )
        // The default card is requested at the same time as the checkout; the defaultCardLiveData
        // observer fills the card area.
        viewModel.getDefaultCard()
    }

    private fun initListener() {
        binding.includeHeader.imageButtonFinish.setOnClickListener(clickListener)
        binding.includeCardCredit.payService.setOnClickListener(clickListener)
        binding.includeCardCredit.layoutCardPayService.setOnClickListener(clickListener)
        binding.includeCardCredit.layoutPutCardPayService.setOnClickListener(clickListener)
        binding.includeBillTopup.textViewEdit.setOnClickListener(clickListener)
    }

    /**
     * Sends fromHome = true to the card list; the result comes back in openCreditCardActivity's
     * callback above.
     */
    private fun openCreditCardActivity() {
        openCreditCardActivity.launch(
            Intent(
                this,
                CreditCardListActivity::class.java
            ).putExtra("fromHome", true)
        )
    }

    /**
     * Values come from several sources: serviceCode, reference and country from the intent;
     * transaction from the checkout response; amount from the detail totals; subtotal,
     * isValueProvider and phone from the bill; and the card fields from defaultCard.
     */
    private fun payService() {
        checkoutTopUpPresenter.payTopup(
            serviceCode = serviceCode,
            transaction = infoCheckout.transaction,
            amount = infoPay.totalToPayment,
            subtotal = infoBill.totalValueAmount,
            reference = reference,
            isValueProvider = infoBill.isValueProvider,
            phone = infoBill.phone,
            country = country,
            cardId = defaultCard.id,
            cardType = defaultCard.ccBrand,
            ccStart = defaultCard.ccStart,
            ccEnd = defaultCard.ccEnd
        )
    }

    /**
     * A null bill from the presenter keeps the previous infoBill and labels.
     */
    private fun setInfoBill() {
        checkoutTopUpPresenter.getBill()?.let {
            infoBill = it
            binding.includeBillTopup.textViewLabel2Topup.text = it.phone
            binding.includeBillTopup.textViewTotal.text = it.totalAmount
        }
    }

    /**
     * A null checkout keeps the header as it is. Otherwise the logo loads as a bitmap, and a
     * non-null bitmap is made into a circle and centred; a null bitmap leaves the ImageView
     * untouched by this callback.
     */
    private fun setInfoCheckout() {
        checkoutTopUpPresenter.getInfoCheckout()?.let {
            infoCheckout = it
            binding.includeHeader.textViewNameProviderCheckout.text = infoCheckout.name
            binding.includeHeader.texViewTagProvider.text = infoCheckout.collectorName
            BasicGlidePropertiesModel(
                path = infoCheckout.logo,
                placeholder = getResourceDrawable(R.mipmap.ic_pay_service)
            ).apply {
                glide.setBitmapImageViewTarget(this,
                    binding.includeHeader.imageViewCheckoutPayServices,
                    onBitmap = {
                        it?.let {
                            val rounded = RoundedBitmapDrawableFactory.create(resources, it)
                            rounded.isCircular = true
                            binding.includeHeader.imageViewCheckoutPayServices.setImageDrawable(rounded)
                            binding.includeHeader.imageViewCheckoutPayServices.scaleType =
                                ImageView.ScaleType.CENTER_INSIDE
                        }
                    })
            }
        }
    }

    /**
     * Every observer uses this activity as its lifecycle owner. The payment chain runs
     * availableCard, then cvcConfig, then updateCVC, then payService.
     */
    private fun setObservers() {
        viewModel.defaultCardLiveData.observe(this) { cardItem ->
            if (cardItem != null && cardItem.id.isNotEmpty()) {
                binding.includeCardCredit.textViewCard.text = cardItem.ccEnd
                defaultCard = cardItem
                // Brand names must match exactly; any other string, including another letter case,
                // gets the maestro background.
                when (cardItem.ccBrand) {
                    "Mastercard" -> binding.includeCardCredit.cardPayServices.background =
                        ContextCompat.getDrawable(
                            this@CheckoutTopUpActivity,
                            R.drawable.mastercard_logo
                        )
                    "Visa" -> binding.includeCardCredit.cardPayServices.background =
                        ContextCompat.getDrawable(
                            this@CheckoutTopUpActivity,
                            R.drawable.visa_logo
                        )
                    "Amex" -> binding.includeCardCredit.cardPayServices.background =
                        ContextCompat.getDrawable(
                            this@CheckoutTopUpActivity,
                            R.drawable.amex_logo
                        )
                    else -> binding.includeCardCredit.cardPayServices.background =
                        ContextCompat.getDrawable(
                            this@CheckoutTopUpActivity,
                            R.drawable.maestro_logo
                        )
                }
                binding.includeCardCredit.layoutCardPayService.visibility = View.VISIBLE
                binding.includeCardCredit.layoutPutCardPayService.visibility = View.GONE
            } else {
                binding.includeCardCredit.layoutPutCardPayService.visibility = View.VISIBLE
                binding.includeCardCredit.layoutCardPayService.visibility = View.GONE
            }
        }
        // The emitted value is not read; any emission asks for the BILL_PAYMENT CVC configuration.
        viewModel.availableCardLiveData.observe(this) {
            viewModel.getCVCConfig(
                CVCLayoutEnum.BILL_PAYMENT
            )
        }
        // A required CVC opens the entry dialog, which goes on through updateCVCLiveData; if none
        // is needed, the payment is sent at once with loading shown.
        viewModel.cvcConfigLiveData.observe(this) { config ->
            if (config!!.isRequired) {
                showDialogRequestCVC(config.useNativeInput)
            } else {
                showLoading()
                payService()
            }
        }
        // false shows the error dialog with the presenter's current error message.
        viewModel.updateCVCLiveData.observe(this) { success ->
            if (success) {
                payService()
            } else {
                showError()
            }
        }
        viewModel.errorLiveData.observe(this) {
            showError()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setTotal() {
        checkoutTopUpPresenter.getDetailPay()?.let {
            infoPay = it
            binding.includeCardCredit.textViewTotalPay.text = it.totalCheckout
            detailPayTopUpAdapter = DetailPayTopUpAdapter(checkoutTopUpPresenter)
            binding.recyclerViewTotals.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewTotals.adapter = detailPayTopUpAdapter
            binding.recyclerViewTotals.isNestedScrollingEnabled = false
            detailPayTopUpAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The view and model are attached and the observers registered before init sends the checkout
     * request; context and managers are also set before onCreate calls init.
     */
    private fun setUpMVP() {
        checkoutTopUpPresenter.attachView(this)
        checkoutTopUpPresenter.attachModel(CheckoutTopUpManager())
        setObservers()
        checkoutTopUpPresenter.setContext(this)
        checkoutTopUpPresenter.setHugoUserManager(hugoUserManager)
        checkoutTopUpPresenter.setCheckoutPayServicesManager(CheckoutPayServicesManager())
    }

    /**
     * The CVC length comes from the CardEnum entry whose identify equals the card brand; a brand
     * with no matching entry uses 3. The dialog shows the card's last digits after four asterisks.
     */
    private fun showDialogRequestCVC(isNativeControl: Boolean) {
        hideLoading()
        val cardCvcLength = CardEnum.values().firstOrNull {
            it.identify == defaultCard.ccBrand
        }?.lengthCvv ?: 3
        CVCDialog(
            this,
            isNativeControl,
            cardCvcLength,
            "**** ${defaultCard.ccEnd}"
        ).apply {
            // After entry, the dialog closes, the screen locks, and the CVC goes to the view model
            // with the card id; the answer arrives on updateCVCLiveData.
            setOnCompleteCVCListener { isNative, cvc, cvcField ->
                dismiss()
                showLoading()
                viewModel.updateCVC(isNative, cvc, cvcField, defaultCard.id)
            }
        }.show()
    }

    /**
     * Confirmation dialog before paying. It is skipped while the activity is finishing, so no
     * window is added to a closing screen.
     */
    private fun validatePay() {
        hideLoading()
        if (!isFinishing) {
            val dialog = Dialog(this).apply {
                setContentView(R.layout.layout_dialog_box_two_buttons)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val buttonDialog = findViewById<Button>(R.id.button_dialog_box).apply {
                    text = text.toString().changeLabelName()
                }
                val buttonCancel = findViewById<Button>(R.id.buttonCancel)
                buttonDialog.text = getString(R.string.label_contine).uppercase(Locale.getDefault())
                buttonCancel.text =
                    getString(R.string.cancel_save_address).uppercase(Locale.getDefault())
                val body1 = findViewById<TextView>(R.id.textView_body_dialog_box_1)
                val body2 = findViewById<TextView>(R.id.textView_body_dialog_box_2)
                val totalPay = infoPay.totalCheckout
                val phone = infoBill.phone
                // Both fonts load from assets each time the dialog is built.
                val gothamBook = Typeface.createFromAsset(
                    assets,
                    "fonts/GothamHTF-Book.otf"
                )
                val gothamBold = Typeface.createFromAsset(
                    assets,
                    "fonts/GothamHTF-Bold.otf"
                )
                // text1 embeds the total to pay and text2 the phone number; the spans below style
                // these formatted strings.
                val text1 = getString(
                    R.string.body_topup_dialog_1,
                    totalPay
                )
                val finalText1 = SpannableString(text1)
                val text2 = getString(
                    R.string.body_topup_dialog_2,
                    phone
                )
                val finalText2 = SpannableString(text2)
                // These lengths are the lengths of the same formatted strings, so each bold span
                // ends at the end of its text.
                val lengthText1 = getString(
                    R.string.body_topup_dialog_1,
                    totalPay
                ).length
                val lengthText2 = getString(
                    R.string.body_topup_dialog_2,
                    phone
                ).length
                //TODO AGREGAR STRINGS EN LENGTH TYPE FACE
                finalText1.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        gothamBook
                    ), 0, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Book style covers a fixed leading range and bold runs from a fixed offset to the
                // end. setSpan throws IndexOutOfBoundsException if an offset is past the string
                // length, so each formatted string must be at least that long.
                finalText1.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        gothamBold
                    ), 26, lengthText1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Same split for the phone text: book before offset 11, bold from 11 to the end.
                finalText2.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        gothamBook
                    ), 0, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                finalText2.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        gothamBold
                    ), 11, lengthText2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                body1.text = finalText1
                body2.text = finalText2
                // With a card: lock the screen, send the fingerprint with the client id (empty if
                // null), and start the availability check that drives the observers. Without one:
                // store the put_cc message in the presenter so showError shows it.
                buttonDialog.setOnClickListener {
                    if (defaultCard.id.isNotEmpty()) {
                        showLoading()
                        val iovation = hugoUserManager.getClientId() ?: ""
                        trackFingerprint(iovation)
                        viewModel.isAvailableCard(defaultCard.id)
                        dismiss()
                    } else {
                        val error = getString(R.string.put_cc)
                        checkoutTopUpPresenter.setErrorMessage(error)
                        dismiss()
                        showError()
                    }
                }
                buttonCancel.setOnClickListener {
                    dismiss()
                }
                // Tapping outside or pressing back closes the dialog without paying.
                setCanceledOnTouchOutside(true)
                setCancelable(true)
            }
            dialog.show()
        }
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Undoes showLoading: hides the overlay and clears FLAG_NOT_TOUCHABLE so the window takes
     * touches again.
     */
    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * The order matters here. Extras are read before init checks them, and setUpMVP runs before
     * init so the presenter has its view and model when getCheckout runs. The pay button label is
     * set to the top-up text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mIntentConfig = intent.extras
        binding.includeCardCredit.payService.text = getString(R.string.button_topup)
        getIntentExtras()
        setUpMVP()
        init()
        initListener()
    }

    /**
     * The view model is notified before the activity's own teardown.
     */
    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * The transaction id comes from the presenter, or an empty string if it has none. finish()
     * removes this checkout from the back stack.
     */
    override fun paySuccess() {
        val transactionId = checkoutTopUpPresenter.getTransactionId() ?: ""
        startActivity(
            Intent(
                this,
                FinishScreenActivity::class.java
            ).apply {
                putExtra("type", "topup")
                putExtra("transaction", transactionId)
            }
        )
        finish()
    }

    /**
     * Fills the header, bill and totals from the presenter, in that order, after unlocking the
     * screen.
     */
    override fun showCheckout() {
        hideLoading()
        setInfoCheckout()
        setInfoBill()
        setTotal()
    }

    /**
     * Unlocks the screen first so the dialog can be tapped. The title is fixed, the body is the
     * presenter's error message, and the cancel button and result line are hidden.
     */
    override fun showError() {
        hideLoading()
        if (!isFinishing) {
            Dialog(this).apply {
                setCanceledOnTouchOutside(true)
                setContentView(R.layout.layout_dialog_box)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val buttonDialog = findViewById<Button>(R.id.button_dialog_box).apply {
                    text = text.toString().changeLabelName()
                }
                val buttonCancel = findViewById<Button>(R.id.buttonCancel)
                buttonDialog.text = getString(R.string.accept).uppercase(Locale.getDefault())
                buttonCancel.text = getString(R.string.cancel_save_address)
                buttonCancel.visibility = View.GONE
                val title = findViewById<TextView>(R.id.textview_title_dialog_box)
                val body = findViewById<TextView>(R.id.textview_body_dialog_box)
                val result = findViewById<TextView>(R.id.textview_result_dialog_box)
                result.visibility = View.GONE
                title.text = getString(R.string.perfil_exists_result_dialog_box)
                body.text = checkoutTopUpPresenter.getErrorMessage()
                buttonDialog.setOnClickListener {
                    dismiss()
                }
                setCancelable(true)
            }.show()
        }
    }

    /**
     * While the overlay shows, setFlags with the same flag as value and mask turns on
     * FLAG_NOT_TOUCHABLE, so the window ignores touches until hideLoading clears it.
     */
    override fun showLoading() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }
}
