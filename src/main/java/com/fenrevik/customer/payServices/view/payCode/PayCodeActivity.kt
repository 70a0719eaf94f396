/*
 * Runs the screen where a user types or scans a code to pay a service from the provider named in
 * the launching intent's extras. onCreate reads those extras, attaches a PayCodePresenter to a
 * PayCodeManager model and asks it for the service's code type; the presenter answers through
 * loadPayCode or loadRefreshPage, and verifyType then shows one of three layouts: a selectable
 * list of code types, manual entry, or camera scanning. Typed codes pass through validateLength
 * and validateCodetoPay, scanned ones return through onActivityResult, and the presenter replies
 * with validatedCode, gotoPaymentInformation or showError. Shared state is payCodeType, read with
 * !! once validation or error handling starts, and optionsCodeType, which drives the input mask,
 * keyboard and length limit.
 */
package com.fenrevik.customer.payServices.view.payCode

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityPayCodeBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.payServices.models.PayCodeType
import com.fenrevik.customer.payServices.view.barCode.BarCodeActivity
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesActivity
import com.fenrevik.customer.payServices.view.payCode.adapter.PayCodeTypeAdapter
import com.fenrevik.customer.payServices.view.paymentInformation.PaymentInformationActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * Implements PayCodeContract.View so the presenter can switch this screen between loading, loaded,
 * retry, success and error states.
 */
class PayCodeActivity : AppCompatActivity(), PayCodeContract.View {

    /**
     * Holds the launching intent's extras; when null, the provider fields below keep their empty
     * defaults.
     */
    private var mIntentConfig: Bundle? = null
    private val binding: ActivityPayCodeBinding by lazy { ActivityPayCodeBinding.inflate(layoutInflater) }
    /**
     * Created eagerly but has no view or model until setUpMVP runs in onCreate.
     */
    private var payCodePresenter = PayCodePresenter()
    /**
     * Null until loadPayCode; validation, the two success callbacks and the 1003/1004 branch of
     * showError all dereference it with !!.
     */
    private var payCodeType: PayCodeType? = null
    /**
     * Index of the code type last chosen from the selector; -1 means none, and
     * updateLabelCodeTypeSelected then changes nothing.
     */
    private var position: Int = -1
    /**
     * Together with dialog, marks an open code type selector; updateCodeTypeSelected only
     * refreshes the label when both are set, then clears both.
     */
    private var payCodeTypeAdapter: PayCodeTypeAdapter? = null
    private var dialog: Dialog? = null
    private var idProvider = ""
    private var nameProvider = ""
    private var logoProvider = ""
    private var serviceCode = ""
    private val glide: GlideService by inject()
    /**
     * The mask listener currently installed on the code field, kept so insertParamsCode can remove
     * it before installing another or before dropping the mask.
     */
    private var listener: MaskedTextChangedListener? = null
    /**
     * Code type detail in effect; its maskText, type, maxLengthText, labelText and referenceValue
     * shape the input field and the manual validation call. Starts as an empty DetailCode until
     * verifyType or a selection replaces it.
     */
    private var optionsCodeType: PayCodeType.DetailCode = PayCodeType.DetailCode()
    /**
     * Allowed input length including mask dashes, e.g. maxLengthText 8 with mask "0000-0000" gives
     * 8 + 1 = 9.
     */
    private var lengthTotal: Int = 0
    private var hugoUserManager: HugoUserManager? = null
    private var permission: Int = 0

    companion object {
        /**
         * PERMISSION_CAMERA and RESULT_CODE are request codes matched in the permission and
         * activity result callbacks; CHANGE_MASK is the only MessageEvent type acted on.
         */
        const val PERMISSION_CAMERA = 101
        const val RESULT_CODE = 102
        const val CHANGE_MASK = 1
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Order matters: extras are read before init because init uses serviceCode, nameProvider and
     * logoProvider, and the presenter is attached before init calls getPayCodeType on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mIntentConfig = intent.extras
        getIntentExtras()
        setUpMVP()
        init()
        initListener()
        binding.includeCodePay.layoutDosentBill.visibility = View.GONE
        binding.includeBarCode.layoutDosentBillAutomatic.visibility = View.GONE
    }

    /**
     * Event carrying a selected code type index; both fields default to -1, and only type
     * CHANGE_MASK is handled.
     */
    class MessageEvent {
        internal var positionPayCodeType: Int = -1
        internal var type: Int = -1
    }

    /**
     * Runs on the main thread because it updates views. The index is stored in the field first
     * because updateLabelCodeTypeSelected reads the field, not the parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val position = event.positionPayCodeType
        if (event.type == CHANGE_MASK) {
            this.position = position
            updateCodeTypeSelected(position)
        }
    }

    /**
     * Registered only while started, so events posted after onStop are not delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * One listener for every view wired in initListener, dispatched by view id.
     */
    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.layout_type_code_select -> {
                // Cleared so showSelectCodeType always builds a fresh dialog.
                dialog = null
                showSelectCodeType()
            }
            R.id.validate_code_pay -> {
                validateLength()
            }
            R.id.go_to_read_bar_code -> {
                // Both scan buttons hide the automatic "no bill" notice before checking the camera
                // permission.
                binding.includeBarCode.layoutDosentBillAutomatic.visibility = View.GONE
                permission()
            }
            R.id.go_to_read_bar_code_2 -> {
                binding.includeBarCode.layoutDosentBillAutomatic.visibility = View.GONE
                permission()
            }
            R.id.imageButtonBackPayCode -> {
                // Hides the keyboard before leaving the screen.
                binding.includeHeader.imageButtonBackPayCode.hideorShowKeyboard()
                onBackPressed()
            }
            // Retry hides the retry layout and repeats init, which shows loading again and
            // refetches the code type.
            R.id.buttonRefreshScreen -> {
                binding.lyResponse1007.visibility = View.GONE
                init()
            }
        }
    }

    /**
     * The scanner opens only for a logged-in user; its result returns to onActivityResult under
     * RESULT_CODE. Otherwise the "pagoServicio" navigation dialog is shown.
     */
    private fun buttonBarcode() {
        if (HugoUserManager.isUserLogged()) {
            startActivityForResult(Intent(this, BarCodeActivity::class.java), RESULT_CODE)
        } else {
            this.callDialogFromNav("pagoServicio")
        }
    }

    /**
     * With the camera already granted, goes straight to buttonBarcode; otherwise the flow
     * continues in onRequestPermissionsResult.
     */
    private fun permission() {
        permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA)
        } else {
            buttonBarcode()
        }
    }

    /**
     * Only PERMISSION_CAMERA is handled; on denial or an empty result array, as when the request
     * is interrupted, nothing further happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    buttonBarcode()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun requestPermission(permissionType: String, requestCode: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permissionType), requestCode)
    }

    /**
     * Acts only on results from the scanner request that carry data; the "codeObj" string goes to
     * automatic validation, whose callbacks hide loading, and a missing string hides loading at
     * once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RESULT_CODE && data != null) {
            showLoading()
            val mResult = data.getStringExtra("codeObj")
            if (mResult != null) {
                payCodePresenter.validateCodeAutomatic(mResult)
            } else {
                hideLoading()
            }
        }
    }

    /**
     * The id is parsed as a double and truncated, e.g. "123.0" becomes 123.0, then 123, then
     * "123". When extras exist, all four keys are read with !!, so a missing key throws, as does a
     * non-numeric id.
     */
    private fun getIntentExtras() {
        mIntentConfig?.let { bundle ->
            idProvider = bundle.getString("id")!!.toDouble().toInt().toString()
            nameProvider = bundle.getString("name")!!
            logoProvider = bundle.getString("logo")!!
            serviceCode = bundle.getString("serviceCode")!!
        }
    }

    /**
     * Camera layout and scan button are shown or hidden together.
     */
    private fun hideCameraCode() {
        binding.includeBarCode.layoutBarCode.visibility = View.GONE
        binding.goToReadBarCode.visibility = View.GONE
    }

    private fun showCameraCode() {
        binding.includeBarCode.layoutBarCode.visibility = View.VISIBLE
        binding.goToReadBarCode.visibility = View.VISIBLE
    }

    /**
     * Hides the selector, the validate button, the indication label and the code field.
     */
    private fun hideSelectTypeCode() {
        binding.includeTypePayCode.layoutSelectCodeType.visibility = View.GONE
        binding.validateCodePay.visibility = View.GONE
        binding.includeCodePay.textViewLabelIndications.visibility = View.GONE
        binding.includeCodePay.payCodeText.visibility = View.GONE
    }

    /**
     * Sets the indication text but keeps that label GONE, unlike showInsertCode.
     */
    private fun showSelectTypeCode() {
        binding.includeTypePayCode.layoutSelectCodeType.visibility = View.VISIBLE
        binding.validateCodePay.visibility = View.VISIBLE
        binding.includeCodePay.textViewLabelIndications.visibility = View.GONE
        binding.includeCodePay.payCodeText.visibility = View.VISIBLE
        binding.includeCodePay.textViewLabelIndications.setText(
            optionsCodeType.labelText
        )
    }

    private fun hideInsertCode() {
        binding.includeCodePay.payCodeText.visibility = View.GONE
        binding.validateCodePay.visibility = View.GONE
        binding.includeCodePay.textViewLabelIndications.visibility = View.GONE
    }

    /**
     * Reapplies the mask because verifyType has just replaced optionsCodeType.
     */
    private fun showInsertCode() {
        binding.includeCodePay.payCodeText.visibility = View.VISIBLE
        binding.validateCodePay.visibility = View.VISIBLE
        binding.includeCodePay.textViewLabelIndications.visibility = View.VISIBLE
        binding.includeCodePay.textViewLabelIndications.setText(
            optionsCodeType.labelText
        )
        insertParamsCode()
    }

    /**
     * The presenter's default type is always updated. When the selector is open, the label and
     * mask follow the new choice, the list refreshes and the dialog closes; both references are
     * cleared afterwards, so a later event without a dialog only updates the presenter.
     */
    private fun updateCodeTypeSelected(position: Int) {
        payCodePresenter.updateCodeTypeDefault(position)
        if (dialog != null && payCodeTypeAdapter != null) {
            updateLabelCodeTypeSelected()
            payCodeTypeAdapter?.notifyDataSetChanged()
            dialog?.dismiss()
        }
        dialog = null
        payCodeTypeAdapter = null
    }

    /**
     * A null item from the presenter leaves the current code type and label unchanged.
     */
    private fun updateLabelCodeTypeSelected() {
        if (position != -1) {
            val optionSelected = payCodePresenter.getCodeTypeItem(position)

            optionSelected?.let {
                optionsCodeType = it
                binding.includeTypePayCode.textViewCodeLabel.text =
                    it.labelComboBox
                insertParamsCode()
            }
        }
    }

    /**
     * Builds the mask from maskText: "000-AA" splits into "000" and "AA" and becomes "[000]-[AA]"
     * with fixedLen 1. Characters other than '0' and 'A' are dropped. The field is cleared first
     * so old text is not reformatted under the new mask.
     */
    private fun insertParamsCode() {
        var mask = ""
        var fixedLen = 0
        val maskTxt: String = optionsCodeType.maskText
        binding.includeCodePay.textCodePay.setText("")
        if (maskTxt.isNotEmpty()) {
            var i = 0
            val maskArray = maskTxt.trim().split("-")
            for (item in maskArray) {
                // Each dash is counted in fixedLen so the length filter leaves room for it.
                if (i > 0) {
                    mask = "$mask-"
                    fixedLen++
                }
                mask = "$mask["
                for (index in item.indices) {
                    if (item[index] == '0') {
                        mask = "${mask}0"
                    } else if (item[index] == 'A') {
                        mask = "${mask}A"
                    }
                }
                mask = "$mask]"
                i++
            }
            // The only affine format is the primary mask itself, matched with the PREFIX strategy.
            val affineFormats = ArrayList<String>()
            affineFormats.add(mask.uppercase())

            val extractor = object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedText: String
                ) {
                    // Changes of the masked value need no handling here
                }
            }

            // Removing the previous listener keeps formatters from stacking on the same field when
            // the code type changes.
            binding.includeCodePay.textCodePay.removeTextChangedListener(listener)
            listener = MaskedTextChangedListener.installOn(
                binding.includeCodePay.textCodePay,
                mask.uppercase(),
                affineFormats,
                AffinityCalculationStrategy.PREFIX,
                extractor
            )
            // The hint is the mask's placeholder, so it shows the expected shape of the code.
            binding.includeCodePay.textCodePay.hint = listener!!.placeholder()
        } else {
            // Without a mask, any old formatter is removed and the default hint restored.
            binding.includeCodePay.textCodePay.removeTextChangedListener(listener)
            binding.includeCodePay.textCodePay.hint = getString(R.string.pay_code_hint)
        }

        // "number" uses the phone keyboard; "text" and any other value use plain text without
        // suggestions.
        when (optionsCodeType.type) {
            "text" -> {
                binding.includeCodePay.textCodePay.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
            "number" -> {
                binding.includeCodePay.textCodePay.inputType =
                    InputType.TYPE_CLASS_PHONE
            }
            else -> {
                binding.includeCodePay.textCodePay.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }

        // A positive maxLengthText gives maxLengthText + fixedLen; zero or less falls back to 100
        // and leaves lengthTotal at its previous value.
        val comd: Array<InputFilter> = if (optionsCodeType.maxLengthText > 0) {
            lengthTotal = optionsCodeType.maxLengthText + fixedLen
            arrayOf(
                InputFilter.LengthFilter(lengthTotal)
            )
        } else {
            arrayOf(
                InputFilter.LengthFilter(100)
            )
        }
        binding.includeCodePay.textCodePay.filters = comd
    }

    /**
     * isSelectable is checked before isManual, and a type with neither shows the camera layout. A
     * null type sets a generic error with "30009" appended and routes to showError.
     */
    private fun verifyType(payCodeType: PayCodeType?) {
        payCodeType?.let { response ->
            when {
                response.isSelectable -> {
                    hideCameraCode()
                    hideInsertCode()
                    showSelectTypeCode()
                    // The selectable layout starts with the presenter's first item; if none
                    // exists, optionsCodeType and the label are left as they were.
                    payCodePresenter.getCodeTypeItem(0)?.let {
                        optionsCodeType = it
                        binding.includeTypePayCode.textViewCodeLabel.text =
                            optionsCodeType.labelComboBox
                        insertParamsCode()
                    }
                    binding.includeCodePay.textCodePay.hideorShowKeyboard()
                }
                response.isManual -> {
                    optionsCodeType = response.text_box_detail
                    hideSelectTypeCode()
                    hideCameraCode()
                    showInsertCode()
                    binding.includeCodePay.textCodePay.hideorShowKeyboard(true)
                }
                else -> {
                    showCameraCode()
                    hideSelectTypeCode()
                    hideInsertCode()
                }
            }
        } ?: run {
            payCodePresenter.setErrorMessage(
                AppApplication.context.getString(R.string.an_error_occur) + " " + "30009")
            showError()
        }
    }

    /**
     * Loading stays on until the presenter calls loadPayCode or loadRefreshPage, both of which
     * hide it.
     */
    private fun init() {
        showLoading()
        payCodePresenter.let {
            it.getPayCodeType(serviceCode)
        }
        binding.includeProvider.textViewNameCorrespondentDetail.text = nameProvider
        val glideProperties = BasicGlidePropertiesModel(
            logoProvider,
            getResourceDrawable(this, R.drawable.ic_loading)
        )

        // A loaded bitmap is drawn as a circle scaled inside the view; a null bitmap leaves the
        // loading drawable.
        glide.setBitmapImageViewTarget(
            glideProperties,
            binding.includeProvider.imageViewProviderDetail
        ) { value ->
            value?.let { bitmap ->
                val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
                drawable.isCircular = true
                val scale = ImageView.ScaleType.CENTER_INSIDE
                binding.includeProvider.imageViewProviderDetail.setImageDrawable(drawable)
                binding.includeProvider.imageViewProviderDetail.scaleType = scale
            }
        }
    }

    /**
     * Every button shares clickListener; goToReadBarCode is also made clickable explicitly.
     */
    private fun initListener() {
        binding.includeTypePayCode.layoutTypeCodeSelect.setOnClickListener(clickListener)
        binding.validateCodePay.setOnClickListener(clickListener)
        binding.goToReadBarCode.isClickable = true
        binding.goToReadBarCode.setOnClickListener(clickListener)
        binding.goToReadBarCode2.setOnClickListener(clickListener)
        binding.includeHeader.imageButtonBackPayCode.setOnClickListener(clickListener)
        binding.buttonRefreshScreen.setOnClickListener(clickListener)
    }

    /**
     * Attaches view and model, then gives the presenter a context and the user manager it needs.
     */
    private fun setUpMVP() {
        payCodePresenter.attachView(this)
        payCodePresenter.attachModel(PayCodeManager())
        hugoUserManager = HugoUserManager(this)
        payCodePresenter.context = this
        payCodePresenter.hugoUserManager = hugoUserManager
    }

    /**
     * Skipped while finishing. The dialog is shown before its list is bound, and any old adapter
     * is dropped so showPayCodeType binds a new one to this dialog's RecyclerView.
     */
    private fun showSelectCodeType() {
        if (!isFinishing) {
            dialog = Dialog(this)
            dialog!!.setContentView(R.layout.dialog_with_recycler)
            dialog!!.setCanceledOnTouchOutside(true)
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val btnCancel: Button = dialog!!.findViewById(R.id.buttonCancel)
            val recyclerPayCodeType: RecyclerView = dialog!!.findViewById(R.id.list_code_type)

            btnCancel.text = getString(R.string.cancel_save_address)

            btnCancel.setOnClickListener { dialog!!.dismiss() }

            dialog!!.setCancelable(true)
            dialog!!.show()
            if (payCodeTypeAdapter != null) {
                payCodeTypeAdapter = null
            }
            showPayCodeType(recyclerPayCodeType)
        }
    }

    /**
     * The adapter reads its items from the presenter and is created only once per dialog.
     */
    private fun showPayCodeType(recyclerPayCodeType: RecyclerView?) {
        if (recyclerPayCodeType != null) {
            if (payCodeTypeAdapter == null) {
                payCodeTypeAdapter = PayCodeTypeAdapter(payCodePresenter)
                recyclerPayCodeType.layoutManager = LinearLayoutManager(this)
                recyclerPayCodeType.adapter = payCodeTypeAdapter
            }
            payCodeTypeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Checks only that the field is non-empty. For a logged-in user the button stays disabled
     * until validatedCode, gotoPaymentInformation or showError enables it again.
     */
    private fun validateLength() {
        val code = binding.includeCodePay.textCodePay.text
        if (code.isNotEmpty()) {
            val codeValue = code.toString()
            if (HugoUserManager.isUserLogged()) {
                enabledButtonCode(false)
                showLoading()
                binding.includeCodePay.layoutDosentBill.visibility = View.GONE
                validateCodetoPay(codeValue)
            } else {
                this.callDialogFromNav("pagoServicio")
            }
        } else {
            val message = getString(R.string.text_error_ingress_code)
            showErrorToast(message)
            enabledButtonCode(true)
            hideLoading()
        }
    }

    private fun enabledButtonCode(bool: Boolean) {
        binding.validateCodePay.isEnabled = bool
    }

    /**
     * Sends the field's text, which under a mask includes its dashes. Manual codes also carry the
     * selected type's referenceValue, the serviceCode and the type's transaction.
     */
    private fun validateCodetoPay(code: String) {
        if (payCodeType!!.isManual) {
            payCodePresenter.validateCodeManual(
                code,
                optionsCodeType.referenceValue,
                serviceCode,
                payCodeType!!.transaction
            )
        } else {
            payCodePresenter.validateCodeAutomatic(code)
        }
    }

    /**
     * Swaps the retry layout for the main one, then picks the input layout from the presenter's
     * code type.
     */
    override fun loadPayCode() {
        binding.lyResponse1007.visibility = View.GONE
        binding.lyResponse200.visibility = View.VISIBLE
        payCodeType = payCodePresenter.getPayCodeTypeObject()
        verifyType(payCodeType)
        hideLoading()
    }

    /**
     * Shows the retry layout whose refresh button calls init again.
     */
    override fun loadRefreshPage() {
        binding.lyResponse200.visibility = View.GONE
        binding.lyResponse1007.visibility = View.VISIBLE
        hideLoading()
    }

    /**
     * Opens checkout with the presenter's bundle plus the provider logo; a null bundle leaves the
     * user here.
     */
    override fun validatedCode() {
        hideLoading()
        enabledButtonCode(true)
        val infoBundle = payCodePresenter.getBundle(payCodeType!!.isManual)
        if (infoBundle != null) {
            infoBundle.putString("logo", logoProvider)
            val intent = Intent(this, CheckoutPayServicesActivity::class.java)
            intent.putExtras(infoBundle)
            startActivity(intent)
        }
    }

    /**
     * Same as validatedCode but opens payment information and adds no logo.
     */
    override fun gotoPaymentInformation() {
        hideLoading()
        enabledButtonCode(true)
        val infoBundle = payCodePresenter.getBundle(payCodeType!!.isManual)
        if (infoBundle != null) {
            val intent = Intent(this, PaymentInformationActivity::class.java)
            intent.putExtras(infoBundle)
            startActivity(intent)
        }
    }

    /**
     * Both "no bill" notices are hidden first. Error codes "1003" and "1004" show one of them
     * inline, picked by the manual flag; other codes open a dialog, which hides loading.
     */
    override fun showError() {
        enabledButtonCode(true)

        binding.includeCodePay.layoutDosentBill.visibility = View.GONE
        binding.includeBarCode.layoutDosentBillAutomatic.visibility = View.GONE

        if (payCodePresenter.getErrorCode() == "1004" || payCodePresenter.getErrorCode() == "1003") {
            hideLoading()
            if (payCodeType!!.isManual) {
                binding.includeCodePay.layoutDosentBill.visibility = View.VISIBLE
            } else {
                // Top margin in pixels by screen density: 40 for 280 and 320 dpi, 45 for 360 to
                // 480, 50 for 560 and 640; other densities keep the current margins.
                val displayError = this.resources.displayMetrics.densityDpi
                val params: RelativeLayout.LayoutParams =
                    binding.includeBarCode.layoutDosentBillAutomatic.layoutParams as RelativeLayout.LayoutParams
                when (displayError) {
                    280, 320 -> {
                        params.setMargins(0, 40, 0, 0)
                        binding.includeBarCode.layoutDosentBillAutomatic.layoutParams = params
                    }
                    360, 400, 420, 480 -> {
                        params.setMargins(0, 45, 0, 0)
                        binding.includeBarCode.layoutDosentBillAutomatic.layoutParams = params
                    }
                    560, 640 -> {
                        params.setMargins(0, 50, 0, 0)
                        binding.includeBarCode.layoutDosentBillAutomatic.layoutParams = params
                    }
                }
                binding.includeBarCode.layoutDosentBillAutomatic.visibility = View.VISIBLE
            }
        } else {
            showDialog()
        }
    }

    /**
     * Dialog with only an accept button, showing the presenter's error message. The
     * changeLabelName text on accept is overwritten two lines later by the uppercase accept
     * string.
     */
    private fun showDialog() {
        hideLoading()
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_box)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val btnAccept = dialog.findViewById<Button>(R.id.button_dialog_box)
            btnAccept.text = btnAccept.text.toString().changeLabelName()
            val btnCancel = dialog.findViewById<Button>(R.id.buttonCancel)
            btnAccept.text = getString(R.string.accept).uppercase(Locale.getDefault())
            btnCancel.text = getString(R.string.cancel_save_address)
            val tvResult = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val tvTitle = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val tvBody = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)

            btnCancel.visibility = View.GONE

            tvResult.visibility = View.GONE
            tvTitle.text = getString(R.string.perfil_exists_result_dialog_box)
            tvBody.text = payCodePresenter.getErrorMessage()
            btnAccept.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Re-enables touches blocked by showLoading; each showLoading needs a matching hideLoading, or
     * the window stays untouchable.
     */
    override fun hideLoading() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.includeProgress.loadingView.visibility = View.GONE
    }

    /**
     * Blocks all touches on the window while the progress view is visible.
     */
    override fun showLoading() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    /**
     * Shows the message through RegisterManager, anchored to the payCode view.
     */
    private fun showErrorToast(message: String) {
        RegisterManager.showToast(
            this, binding.payCode, Toast.LENGTH_SHORT,
            message
        )
    }
}
