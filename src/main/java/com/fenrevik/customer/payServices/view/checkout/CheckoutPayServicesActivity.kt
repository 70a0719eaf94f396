/*
 * Runs the checkout screen for paying a service bill, from loading the bills through to payment.
 * It reads launch extras that describe either a manually entered code or a captured one, then asks
 * the presenter for the bills and the viewModel for the default card. Bills, totals and the error
 * text live in the presenter, which the two list adapters and the dialogs read. Paying goes
 * through a confirmation dialog, a card-availability check, an optional CVC prompt and then the
 * presenter's payService; resultPayService opens the finish screen. onCreate must read the extras
 * before setUpMVP and init, because both read the fields the extras fill.
 */
package com.fenrevik.customer.payServices.view.checkout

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
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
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
import com.fenrevik.customer.architecture.features.invoice.ui.InvoiceHostActivity
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.clevertap.sendEventChargeHugoPay
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.garsatia.trackFingerprint
import com.fenrevik.customer.common.garsatia.trackPage
import com.fenrevik.customer.databinding.ActivityCheckoutPayServicesActivityBinding
import com.fenrevik.customer.finishScreen.FinishScreenActivity
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Bill
import com.fenrevik.customer.payServices.models.ValidateAutomaticCode
import com.fenrevik.customer.payServices.models.ValidateCode
import com.fenrevik.customer.payServices.view.checkout.adapter.CheckoutPayServicesAdapter
import com.fenrevik.customer.payServices.view.checkout.adapter.DetailPayServicesAdapter
import com.fenrevik.customer.payServices.view.checkout.dialog.EditAmountPayDialog
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

/**
 * The activity is the presenter's view, so the presenter calls back into loadCheckout,
 * loadTotalsInfo, showEditAmount, showError and resultPayService. Card and CVC steps run through
 * viewModel LiveData instead.
 */
@SuppressLint("NotifyDataSetChanged")
@KoinApiExtension
class CheckoutPayServicesActivity : AppCompatActivity(),
    CheckoutPayServicesContract.View {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later view lookup uses
     * this same binding.
     */
    private val binding by lazy {
        ActivityCheckoutPayServicesActivityBinding.inflate(layoutInflater)
    }
    /**
     * Injected with this activity as a parameter and handed to the viewModel factory, so the first
     * use of viewModel also resolves this form.
     */
    private val vgsForm by inject<VGSCollect>{ parametersOf(this) }
    internal val viewModel by viewModel<CheckoutPayServicesViewModel>{  parametersOf(vgsForm) }
    private val glide by inject<GlideService>()
    private val hugoUserManager by inject<HugoUserManager>()
    /**
     * Created with the activity, but it gets its view, model, context and managers only in
     * setUpMVP.
     */
    private val checkoutPresenter = CheckoutPayServicesPresenter()
    private var checkoutAdapter: CheckoutPayServicesAdapter? = null
    private var detailPayAdapter: DetailPayServicesAdapter? = null
    private var mIntentConfig: Bundle? = null
    /**
     * Only one of these two code holders is filled, chosen by isManual in getIntentExtras; init
     * and payService read the same one.
     */
    private var automaticCode = ValidateAutomaticCode.IsValidateCode()
    private var manualCode = ValidateCode.IsValidateCode()
    /**
     * Stays -1 until loadCheckout takes the presenter's default position or a SELECT_BILL event
     * sets it; loadTotals, payService and both loadTotalsInfo overloads use it as the selected
     * bill index.
     */
    private var positionCurrentBill = -1
    /**
     * Stays null until loadCheckout; the pay button shows the "enter code again" error instead of
     * the confirmation dialog while it is null.
     */
    private var infoCheckout: Bill?= null
    private var isManual = false
    private var payValue = ""
    /**
     * Built in setUpMVP from the parsed user and handed to the presenter.
     */
    private var cardManager: CardManager?= null
    /**
     * When this is set and isMultiple is not, loadCheckout replaces the amount of bill 0 with
     * newAmount before loading totals.
     */
    private var isEditableAmount = false
    private var isMultiple = false
    private var newAmount = 0.0
    /**
     * Starts as an empty CardItem and is replaced only by a default card with a non-empty id. An
     * empty id makes the confirm button show the "put card" error instead of checking the card.
     */
    internal var cardItem: CardItem = CardItem()

    companion object {
        // Compared with the "from" int in a returned result. The default of 1 matches neither
        // constant, so a result without that extra changes nothing.
        const val SELECT_CARD = 2
        const val SELECT_BILL_DATA = 3
    }

    /**
     * One launcher serves both the invoice-data screen and the card list. As with any
     * registerForActivityResult call, it has to be registered while the activity is being
     * constructed, before it starts.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // With no result data, from is null and neither branch runs.
                val from = result.data?.getIntExtra("from", 1)
                if(from == SELECT_BILL_DATA){
                    // The invoice block is refreshed only when a bill name is stored; otherwise
                    // the warning layout stays as it was.
                    if(!TextUtils.isEmpty(hugoUserManager.getBillName())) {
                        binding.layoutBillDataPayServices.warningLayout.visibility = View.GONE
                        binding.layoutBillDataPayServices.itemBillDataPayServices.lytItemBillData.visibility =
                            View.VISIBLE
                        binding.layoutBillDataPayServices.itemBillDataPayServices.relativeBillData.textViewBillEmail.text =
                            resources.getString(
                                R.string.bill_email_value,
                                hugoUserManager.getBillEmail()
                            )
                        binding.layoutBillDataPayServices.itemBillDataPayServices.relativeBillData.textViewBillName.text =
                            resources.getString(
                                R.string.bill_name_value,
                                hugoUserManager.getBillName()
                            )
                        // The NIT line combines the document label and the number in one formatted
                        // resource string.
                        binding.layoutBillDataPayServices.itemBillDataPayServices.relativeBillData.textViewBillNit.text =
                            resources.getString(
                                R.string.bill_nit_value,
                                hugoUserManager.getDocumentLabel(),
                                hugoUserManager.getBillNit()
                            )
                        binding.layoutBillDataPayServices.itemBillDataPayServices.relativeBillData.textViewBillAddress.text =
                            resources.getString(
                                R.string.bill_address_value,
                                hugoUserManager.getBillAddress()
                            )
                    }
                }
                else if(from == SELECT_CARD){
                    // The card list may have changed the default card, so it is fetched again; the
                    // result reaches the defaultCardLiveData observer.
                    viewModel.getDefaultCard()
                }
            }

        }

    /**
     * Copies extras into fields. If the activity was started without extras, every field keeps its
     * initializer value and the automatic path is taken.
     */
    private fun getIntentExtras() {
        mIntentConfig?.let {
            isManual = it.getBoolean("isManual", false)
            isEditableAmount = it.getBoolean("editable", false)
            isMultiple = it.getBoolean("multiple", false)
            newAmount = it.getDouble("newAmount", 0.0)
            // Manual mode stores serviceCode, reference, value and transaction; automatic mode
            // stores only capture and transaction. Missing strings become "" and a missing
            // transaction becomes 0.
            when {
                isManual -> {
                    manualCode.reference = it.getString("reference", "")
                    manualCode.serviceCode = it.getString("serviceCode", "")
                    manualCode.transaction = it.getLong("transaction", 0)
                    manualCode.value = it.getString("value", "")
                }
                else -> {
                    automaticCode.capture = it.getString("capture", "")
                    automaticCode.transaction = it.getLong("transaction", 0)
                }
            }

        }
    }

    /**
     * Shows the loading overlay and asks the presenter for the bills. Both calls share one
     * signature and blank out the fields of the other mode, e.g. a manual request passes "" as the
     * capture.
     */
    private fun init(){
        trackPage("checkout")
        showLoading()
        when {
            isManual -> {
                checkoutPresenter.getCheckoutBills(
                    isManual,
                    "",
                    manualCode.serviceCode,
                    manualCode.reference,
                    manualCode.value,
                    manualCode.transaction
                )
            }
            else -> {
                checkoutPresenter.getCheckoutBills(
                    isManual,
                    automaticCode.capture,
                    "",
                    "",
                    "",
                    automaticCode.transaction
                )
            }
        }
        // Requested alongside the bills. The observer that receives it was registered in setUpMVP,
        // which onCreate runs before init.
        viewModel.getDefaultCard()
    }

    /**
     * Fills the header from the bill, falling back to generic strings when the name or collector
     * name is empty. It shows the invoice-data section only when the bill's eInvoice says so.
     */
    private fun initCheckoutInfo(bill: Bill) {
        binding.layoutBarCheckoutPayServices.textViewNameProviderCheckout.text =  if(bill.name.isNotEmpty()){
            bill.name
        } else{
            getString(R.string.service_small)
        }
        binding.layoutBarCheckoutPayServices.texViewTagProvider.text = if(bill.collectorName.isNotEmpty()){
            infoCheckout!!.collectorName
        } else{
            getString(R.string.correspondent)
        }
        binding.layoutBillDataPayServices.lytBillDataPayServices.visibility =
            if(bill.eInvoice.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * All clickable views share clickListener, which branches on view id, so a new button needs
     * both a line here and a case there.
     */
    private fun initListener(){
        binding.layoutBarCheckoutPayServices.imageButtonFinish.setOnClickListener(clickListener)
        binding.layoutPayCc.payService.setOnClickListener(clickListener)
        binding.layoutPayCc.layoutCardPayService.setOnClickListener(clickListener)
        binding.layoutPayCc.layoutPutCardPayService.setOnClickListener(clickListener)
        binding.layoutBillDataPayServices.lytBtnAddBillData.setOnClickListener(clickListener)
        binding.layoutBillDataPayServices.itemBillDataPayServices.relativeBillData.relativeBillData
            .setOnClickListener(clickListener)
    }

    /**
     * Loads the provider logo with a loading placeholder. The bitmap callback replaces it with a
     * circular drawable; a null bitmap leaves the placeholder in place.
     */
    private fun initServiceLogo( bill: Bill) {

        glide.setBitmapImageViewTarget(
            BasicGlidePropertiesModel(
                bill.logo,
                getResourceDrawable(
                    this@CheckoutPayServicesActivity,
                    R.drawable.ic_loading
                ),
                true
            ),
            binding.layoutBarCheckoutPayServices.imageViewCheckoutPayServices,
            {
                it?.let { image ->
                    val drawable =
                        RoundedBitmapDrawableFactory.create(resources, image)
                    drawable.isCircular = true
                    binding.layoutBarCheckoutPayServices.imageViewCheckoutPayServices.setImageDrawable(
                        drawable
                    )
                    binding.layoutBarCheckoutPayServices.imageViewCheckoutPayServices.scaleType =
                        ImageView.ScaleType.CENTER_INSIDE
                }
            }
        )
    }

    // Highlights the brand word inside each message with a heavier font and color
    private fun initSpannableMessage(){
        lateinit var spannable: Spannable
        val typeFace = Typeface.createFromAsset(this@CheckoutPayServicesActivity.assets, "fonts/GothamHTF-Book.otf")
        val typeFaceBold = Typeface.createFromAsset(this@CheckoutPayServicesActivity.assets, "fonts/GothamHTF-Ultra.otf")
        val str = getString(R.string.warning_bill_data)
        // start is where the searched word begins, and end adds its four letters. For "Pay with
        // hugo now", start is 9 and end is 13, giving regular [0,9), bold and colored [9,13) and
        // regular [13,length).
        val start = str.indexOf("hugo")
        val end = start + 4
        spannable = SpannableString(str)
        spannable.setSpan(CustomTypeFaceSpan("", typeFace), 0, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(CustomTypeFaceSpan("", typeFaceBold), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@CheckoutPayServicesActivity,
                    R.color.colorPurple3
                )
            ),
            start,
            end,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(CustomTypeFaceSpan("", typeFace), end, str.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.layoutBillDataPayServices.tvWarningBillData.text = spannable

        // The same three-span layout is applied to the subtitle, reusing the spannable variable
        // and both typefaces.
        val subtittle = getString(R.string.sub_tittle_bill_data)
        val startSub = subtittle.indexOf("hugo")
        val endSub = startSub + 4
        spannable = SpannableString(subtittle)
        spannable.setSpan(CustomTypeFaceSpan("", typeFace), 0, startSub, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(CustomTypeFaceSpan("", typeFaceBold), startSub, endSub, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this@CheckoutPayServicesActivity,
                    R.color.colorPurple3
                )
            ),
            startSub,
            endSub,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(CustomTypeFaceSpan("", typeFace), endSub, subtittle.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.layoutBillDataPayServices.itemBillDataPayServices.tvMessageInvoice .text = spannable
    }

    /**
     * Asks the presenter for the total of the selected bill, using the checkout id and that bill's
     * amount. If either the bill at positionCurrentBill or infoCheckout is missing, no request is
     * made.
     */
    private fun loadTotals() {
        val billItem = checkoutPresenter.getCheckoutItem(positionCurrentBill)
        billItem?.let { bill->
            infoCheckout?.let {
                checkoutPresenter.getTotal(it.id, bill.totalValueAmount)
            }
        }
    }

    /**
     * Opens the card list with "fromHome" set; its result comes back through startForResult as
     * SELECT_CARD.
     */
    private fun openCreditCardActivity() {
        val intent = Intent(this@CheckoutPayServicesActivity, CreditCardListActivity::class.java)
        intent.putExtra("fromHome",true)
        startForResult.launch(intent)
    }

    private val clickListener = View.OnClickListener {
        when(it.id){
            R.id.imageButtonFinish -> {
                // The header's close button behaves like system back, so it goes to the categories
                // screen.
                onBackPressed()
            }
            R.id.lyt_btn_add_bill_data,
            R.id.relativeBillData -> {
                startForResult.launch(Intent(this,InvoiceHostActivity::class.java))
            }
            R.id.layout_card_pay_service,
            R.id.layout_put_card_pay_service -> {
                openCreditCardActivity()
            }
            R.id.pay_service -> {
                // Payment needs a loaded checkout. Otherwise the error text is stored first,
                // because showDialog reads it from the presenter.
                infoCheckout?.let {
                    validatePay()
                }?: run{
                    checkoutPresenter.setErrorMessage(getString(R.string.enter_code_again))
                    showError()
                }

            }
        }
    }

    /**
     * Sends the payment for the bill at positionCurrentBill. If that bill or the presenter's total
     * info is missing, it hides the overlay and does nothing else.
     */
    private fun payService() {
        showLoading()
        val billTemp = checkoutPresenter.getCheckoutItem(positionCurrentBill)
        if (billTemp == null || checkoutPresenter.getTotalInfo() == null) {
            hideLoading()
            return
        }
        billTemp?.let { temp ->
            val info = if (isManual) listOf(
                manualCode.serviceCode,
                manualCode.reference,
                manualCode.value,
                "") else listOf("","","",automaticCode.capture)
            checkoutPresenter.getTotalInfo()?.let {
                // The charged amount is totalAmount from the total info, while the bill's own
                // totalValueAmount is sent separately. Missing invoice NIT and name fall back to
                // "CF", and missing email and address to "".
                checkoutPresenter.payService(
                    cardItem.id,
                    cardItem.ccBrand,
                    cardItem.ccStart,
                    cardItem.ccEnd,
                    it.totalAmount,
                    if (isManual) manualCode.transaction else automaticCode.transaction,
                    temp.id,
                    info[0],
                    info[1],
                    info[2],
                    info[3],
                    isManual,
                    temp.totalValueAmount,
                    hugoUserManager.getBillNit() ?: "CF",
                    hugoUserManager.getBillName() ?: "CF",
                    hugoUserManager.getBillEmail() ?: "",
                    hugoUserManager.getBillAddress() ?: "")
            }
        }
    }

    /**
     * Creates the bill adapter once, on the first call, and afterwards only refreshes it. Hiding
     * the overlay here ends the loading shown by both loadTotalsInfo overloads.
     */
    private fun refreshBills() {
        if (checkoutAdapter == null) {
            checkoutAdapter = CheckoutPayServicesAdapter(checkoutPresenter)
            binding.recyclerViewBill.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewBill.adapter = checkoutAdapter
            binding.recyclerViewBill.isNestedScrollingEnabled = false
        }

            checkoutAdapter?.notifyDataSetChanged()
            hideLoading()



    }


    /**
     * Every observer is bound to this activity's lifecycle; setUpMVP registers them before init
     * requests any data.
     */
    private fun setObservers() {

        viewModel.defaultCardLiveData.observe(this) {
            // A card with a non-empty id is shown with its last digits and brand logo. An empty id
            // switches to the "add card" layout and leaves cardItem unchanged.
            if(it.id.isNotEmpty()) {
                cardItem = it
                binding.layoutPayCc.textViewCard.text = it.ccEnd
                when (it.ccBrand) {
                    "Visa" -> {
                        binding.layoutPayCc.cardPayServices.background = ContextCompat.getDrawable(
                            this@CheckoutPayServicesActivity,
                            R.drawable.visa_logo
                        )
                    }
                    "Amex" -> {
                        binding.layoutPayCc.cardPayServices.background = ContextCompat.getDrawable(
                            this@CheckoutPayServicesActivity,
                            R.drawable.amex_logo
                        )
                    }
                    "Mastercard" -> {
                        binding.layoutPayCc.cardPayServices.background = ContextCompat.getDrawable(
                            this@CheckoutPayServicesActivity,
                            R.drawable.mastercard_logo
                        )
                    }
                    else -> {
                        binding.layoutPayCc.cardPayServices.background = ContextCompat.getDrawable(
                            this@CheckoutPayServicesActivity,
                            R.drawable.maestro_logo
                        )
                    }
                }
                binding.layoutPayCc.layoutCardPayService.visibility = View.VISIBLE
                binding.layoutPayCc.layoutPutCardPayService.visibility = View.GONE
            }else{
                binding.layoutPayCc.layoutPutCardPayService.visibility = View.VISIBLE
                binding.layoutPayCc.layoutCardPayService.visibility = View.GONE
            }
        }

        // Fires after isAvailableCard from the confirmation dialog. Its value is not read; it only
        // moves the flow on to the CVC configuration for bill payment.
        viewModel.availableCardLiveData.observe(this) {
            showLoading()
            viewModel.getCVCConfig(CVCLayoutEnum.BILL_PAYMENT)
        }

        // A required CVC opens the prompt, and the payment then continues from updateCVCLiveData.
        // Otherwise the payment is sent at once.
        viewModel.cvcConfigLiveData.observe(this) {
            hideLoading()
            if (it.isRequired) {
                showDialogRequestCVC(it.useNativeInput)
            } else {
                showLoading()
                payService()
            }
        }

        // The payment is sent only when the CVC update reports true; false shows the stored error
        // text.
        viewModel.updateCVCLiveData.observe(this) {
            if (it) {
                payService()
            } else {
                showError()
            }
        }

        viewModel.errorLiveData.observe(this) {
                showError()
        }

        LiveEvents.listen(this) {

            when (it.case) {
                LiveEvents.Cases.SELECT_BILL -> {
                    showLoading()
                    // A SELECT_BILL event must carry an Int; any other value type makes this cast
                    // throw.
                    positionCurrentBill = it.value as Int
                    loadTotals()
                }
                else -> {}
            }

            // CLEAR is published after every other event; CLEAR itself is not answered again, or the
            // bus would repost it without end.
            if (it.case != LiveEvents.Cases.CLEAR) LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
        }

    }

    /**
     * Attaches the presenter to this view and a new model, registers the observers, and passes the
     * presenter its context, managers and the editable flag. That flag has to be read from the
     * extras beforehand.
     */
    private fun setUpMVP() {
        checkoutPresenter.attachView(this)
        checkoutPresenter.attachModel(CheckoutPayServicesManager())
        setObservers()
        cardManager = CardManager(this,UserParse.getUserParse())
        checkoutPresenter.setContext(this)
        checkoutPresenter.setHugoUserManager(hugoUserManager)
        checkoutPresenter.setCardManager(cardManager)
        checkoutPresenter.isEditableAmount = isEditableAmount
    }

    /**
     * Uses the CVV length of the CardEnum whose identify equals the card brand, or 3 when none
     * matches. A card ending in "1234" is shown as "**** 1234".
     */
    private fun showDialogRequestCVC(useNativeControl: Boolean) {
        val cardList = CardEnum.values()
        var cardEnum: CardEnum? = null

        for (card in cardList) {
            if (card.identify == cardItem.ccBrand) {
                cardEnum = card
                break
            }
        }

        val totalCvv = cardEnum?.lengthCvv ?: 3
        val format = "**** ${cardItem.ccEnd}"

        val dialog = CVCDialog(this, useNativeControl, totalCvv,  format)
        // The dialog closes before the CVC is forwarded with the card id; the viewModel's answer
        // arrives at updateCVCLiveData.
        dialog.setOnCompleteCVCListener { success, id, cvv ->
            dialog.dismiss()
                viewModel.updateCVC(success, id, cvv, cardItem.id)
        }

        dialog.show()
    }

    /**
     * Confirmation step before paying. It hides the overlay, returns without a dialog if the
     * activity is finishing, and otherwise shows the total and service name with Continue and
     * Cancel.
     */
    private fun validatePay() {
        hideLoading()
        if (isFinishing) {
            return
        }

        val dialog = Dialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_box_two_buttons)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val button = dialog.findViewById<Button>(R.id.button_dialog_box)
        button.text = button.text.toString().changeLabelName()
        val buttonCancel = dialog.findViewById<Button>(R.id.buttonCancel)
        button.text =
            getString(R.string.label_contine)
                .uppercase(Locale.getDefault())
        buttonCancel.text = getString(R.string.cancel_save_address).uppercase(Locale.getDefault())
        val body1 = dialog.findViewById<TextView>(R.id.textView_body_dialog_box_1)
        val body2 = dialog.findViewById<TextView>(R.id.textView_body_dialog_box_2)
        val info = checkoutPresenter.getTotalInfo()
        val typeFace = Typeface.createFromAsset(
            this@CheckoutPayServicesActivity.assets,
            "fonts/GothamHTF-Book.otf"
        )
        val typeFaceBold = Typeface.createFromAsset(
            this@CheckoutPayServicesActivity.assets,
            "fonts/GothamHTF-Bold.otf"
        )
        // The first body is formatted with the total from the presenter's total info, and the
        // second with the checkout's service name.
        val stringBody1Temp = getString(R.string.body_dialog_1, info?.total)
        val spannableBody1 = SpannableString(stringBody1Temp)
        val stringBody2Temp = getString(R.string.body_dialog_2, infoCheckout?.name)
        val spannableBody2 = SpannableString(stringBody2Temp)

        val stringBody1 = getString(R.string.body_dialog_1, info?.total)
        val maxSize1 = stringBody1.length
        val stringBody2 = getString(R.string.body_dialog_2, infoCheckout?.name)
        val maxSize2 = stringBody2.length

        // Fixed offsets: regular font for the lead-in text, bold for the rest of the first body
        spannableBody1.setSpan(CustomTypeFaceSpan("", typeFace), 0, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableBody1.setSpan(CustomTypeFaceSpan("", typeFaceBold), 23, (maxSize1) - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableBody1.setSpan(CustomTypeFaceSpan("", typeFace), maxSize1, maxSize1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // The whole second body is bold; it is joined to the first with a space inside body1, and
        // body2 is hidden.
        spannableBody2.setSpan(CustomTypeFaceSpan("", typeFaceBold), 0, maxSize2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        body1.text = TextUtils.concat(spannableBody1, " ", spannableBody2)
        body2.visibility = View.GONE

        // With a card selected, the overlay is shown and the card's availability is checked, which
        // leads to availableCardLiveData. Without a card, the dialog closes and the "put card"
        // error appears.
        button.setOnClickListener {
            if (cardItem.id.isNotEmpty()) {
                showLoading()
                // The fingerprint is tracked with the client id, or "" when there is none.
                trackFingerprint(hugoUserManager.getClientId() ?: "")
                viewModel.isAvailableCard(cardItem.id)
                dialog.dismiss()
            } else {
                checkoutPresenter.setErrorMessage(getString(R.string.put_cc))
                dialog.dismiss()
                showError()
            }
        }
        buttonCancel.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The body text is always checkoutPresenter.getErrorMessage(), so callers set that field before
     * calling.
     */
    private fun showDialog(titleString: String = getString(R.string.perfil_exists_result_dialog_box)) {
        // Clears the overlay and its touch block first, so every error path that ends here leaves
        // the screen usable again.
        hideLoading()
        if (isFinishing) {
            return
        }

        val dialog = Dialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_box)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val button = dialog.findViewById<Button>(R.id.button_dialog_box)
        button.text = button.text.toString().changeLabelName()
        button.text = button.text.toString().changeLabelName()
        val buttonCancel = dialog.findViewById<Button>(R.id.buttonCancel)
        button.text =
            getString(R.string.accept)
                .uppercase(Locale.getDefault())
        buttonCancel.text = getString(R.string.cancel_save_address)
        // Only the accept button is shown, and it just closes the dialog.
        buttonCancel.visibility = View.GONE
        val textResult = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
        val textTitle = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
        val textBody = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)
        textResult.visibility = View.GONE
        textTitle.text = titleString
        textBody.text = checkoutPresenter.getErrorMessage()

        button.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Writes the given amount into the selected bill and marks that bill selected. It builds the
     * totals adapter only once and shows the new total, but unlike the no-argument overload it
     * leaves payValue unchanged.
     */
    override fun loadTotalsInfo(amount: Double) {
        checkoutPresenter.updateAmountBillPosition(amount,positionCurrentBill)
        checkoutPresenter.setBillSelect(positionCurrentBill)
        if (detailPayAdapter == null) {
            detailPayAdapter = DetailPayServicesAdapter(checkoutPresenter)
            binding.recyclerViewTotals.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewTotals.adapter = detailPayAdapter
            binding.recyclerViewTotals.isNestedScrollingEnabled = false
        }
        detailPayAdapter?.notifyDataSetChanged()

        checkoutPresenter.getTotalInfo()?.let {
            binding.layoutPayCc.textViewTotalPay.text = it.total
        }

        refreshBills()

    }

    override fun notifyDataHasChange() {

    }

    /**
     * Stores the checkout and fills the header. It applies the edited amount to bill 0 for a
     * single editable bill, then loads totals for the presenter's default position. When there is
     * no default position, positionCurrentBill keeps its old value and no totals are requested.
     */
    override fun loadCheckout() {
        infoCheckout = checkoutPresenter.getInfoCheckout()
        infoCheckout?.let {
            initServiceLogo(it)
            initCheckoutInfo(it)
        }
        if(isEditableAmount && !isMultiple) {
            checkoutPresenter.updateAmountBillPosition(newAmount,0,false)
        }
        checkoutPresenter.getBillDefaultPosition()?.let {
            positionCurrentBill = it
            loadTotals()
        }

    }

    /**
     * Marks the selected bill, refreshes the totals list and shows the total, keeping its text in
     * payValue; a missing total info leaves the label unchanged.
     */
    override fun loadTotalsInfo() {
        checkoutPresenter.setBillSelect(positionCurrentBill)
        if (detailPayAdapter == null) {
            detailPayAdapter = DetailPayServicesAdapter(checkoutPresenter)
            binding.recyclerViewTotals.layoutManager = LinearLayoutManager(this)
            binding.recyclerViewTotals.adapter = detailPayAdapter
            binding.recyclerViewTotals.isNestedScrollingEnabled = false
        }
        detailPayAdapter?.notifyDataSetChanged()

        if(checkoutPresenter.getTotalInfo() != null){
            binding.layoutPayCc.textViewTotalPay.text = checkoutPresenter.getTotalInfo()!!.total
            payValue = checkoutPresenter.getTotalInfo()?.total?:""
        }

        refreshBills()
    }

    /**
     * Opens the amount editor for the bill at the given position, showing the given currency
     * symbol and amount.
     */
    override fun showEditAmount(
        symbol: String,
        amount: Double,
        position: Int
    ) {

        val editAmount = EditAmountPayDialog.newInstance(symbol,amount)
        editAmount.listener = (object : EditAmountPayDialog.EditAmountPayListener {
            // The newAmount parameter here hides the activity field of the same name, so this
            // block only sees the amount typed in the dialog.
            override fun onClickAccept(
                isValidateAmount: Boolean,
                newAmount: Double
            ) {
                showLoading()
                if (isValidateAmount) {
                    // The request is made only if a bill exists at the given position. It passes
                    // the checkout id and the typed amount, with true as the third argument.
                    checkoutPresenter.getCheckoutItem(position)?.let {
                        checkoutPresenter.getTotal(infoCheckout!!.id, newAmount, true)
                    }
                } else {
                    // An invalid amount shows the error-amount text under its own title instead of
                    // the default title.
                    checkoutPresenter.setErrorMessage(getString(R.string.error_amount))
                    showDialog(getString(R.string.error_amount_title))
                }
            }

        })

        editAmount.show(supportFragmentManager,"DIALOG")

    }

    override fun showError() {
        showDialog()
    }

    /**
     * Finishes the payment. It sends an analytics event only when the flag checked first is true,
     * clears the stored invoice data so the next checkout starts without it, and opens the finish
     * screen with type "payservice" and the transaction code, or "" when there is none.
     */
    override fun resultPayService() {
        val codeTransaction = checkoutPresenter.getTransaction()

        if(K.isHugoPay) {
            sendEventChargeHugoPay("pago de servicios")
        }

        val transaction = codeTransaction?:""
        hugoUserManager.clearBillData()
        val finishActivity = Intent(this, FinishScreenActivity::class.java)
        finishActivity.putExtra("type", "payservice")
        finishActivity.putExtra("transaction", transaction)
        startActivity(finishActivity)
        finish()
    }

    /**
     * Besides showing the overlay, it makes the window ignore touches until hideLoading clears the
     * flag. Calls are not counted, so one hideLoading undoes any number of showLoading calls.
     */
    override fun showLoading() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Back never returns to the previous screen: NEW_TASK with CLEAR_TASK replaces the whole task
     * with the categories screen.
     */
    override fun onBackPressed() {
        val servicesCategories = Intent(this, ServicesCategoriesActivity::class.java)
        servicesCategories.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(servicesCategories)
        finish()
    }

    /**
     * The order matters: the extras are read before setUpMVP copies isEditableAmount and before
     * init picks manual or automatic mode, and the observers are in place before init requests
     * data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mIntentConfig = intent.extras
        getIntentExtras()
        setUpMVP()
        init()
        initListener()
        initSpannableMessage()
    }

    /**
     * Wraps the base context so that views inflated by this activity go through ViewPump's
     * interceptors.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onDestroy() {
        // Lets the viewModel run its own cleanup before the activity is torn down.
        viewModel.onDestroy()
        super.onDestroy()
    }
}
