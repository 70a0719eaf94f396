/*
 * Shows the detail of one past payment, looked up by the "id" extra, as either a service-bill
 * receipt or a phone top-up receipt. onCreate hides both receipt sections, adjusts layout for some
 * screen densities, styles the terms link, wires the presenter and asks it for the record under a
 * touch-blocking loader. The presenter's data comes back through showHistory, which fills the
 * header, the matching receipt section and the totals list; showError shows a dialog instead. The
 * stored type then decides which flow the "new payment" button opens, and the stored call-center
 * number feeds the call dialog.
 */
package com.fenrevik.customer.payServices.view.historyPayService

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityHistoryDetailPayServiceBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.payServices.models.HistoryPayService
import com.fenrevik.customer.payServices.view.historyPayService.adapter.HistoryTotalsAdapter
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import com.fenrevik.customer.payServices.view.topup.TopUpActivity
import com.fenrevik.customer.user.terms.activity.TermsActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject

class HistoryDetailPayServiceActivity : AppCompatActivity(), HIstoryPayServiceContract.View {

    /**
     * Wraps the base context with ViewPump so every layout this activity inflates passes through
     * ViewPump's inflation interceptors.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * Inflated lazily on first access; onCreate touches it first through setContentView, so all
     * later view lookups use the same inflated tree.
     */
    private val binding: ActivityHistoryDetailPayServiceBinding by lazy {
        ActivityHistoryDetailPayServiceBinding.inflate(layoutInflater)
    }
    /**
     * Created once in setTotal on the first successful load, then only told to refresh.
     */
    private var detailAdapter: HistoryTotalsAdapter? = null
    private val glide: GlideService by inject()
    /**
     * Starts as "0", not empty, so the call button's empty check passes until real data replaces
     * it with the record's callCenter value.
     */
    private var numberPhone = "0"
    /**
     * Record id read from the launching intent; an absent extra becomes an empty string passed to
     * the presenter.
     */
    private var id = ""
    private var historyPresenter = HistoryPayServicePresenter()
    /**
     * Only the exact value "history" makes back just close this screen; anything else, including
     * absent, resets to the home screen.
     */
    private var back = ""
    /**
     * Receipt kind copied from the loaded record: 1 for a service bill, 2 for a top-up, 0 until
     * data arrives, which makes the new-payment button do nothing.
     */
    private var type = 0
    private var hugoUserManager: HugoUserManager? = null

    /**
     * The order matters: the presenter must be wired in setUpMVP before init asks it for data, and
     * both receipt sections are hidden here so only the matching one is shown later.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        id = intent.extras?.getString("id", "").toString()
        back = intent.extras?.getString("back", "").toString()
        binding.includeBillTopup.layoutPhoneTopupHistory.visibility = View.GONE
        binding.includeBillPayService.historyPayService.visibility = View.GONE
        setParamsGeneral()
        setTerms()
        setUpMVP()
        init()
        setOnClickListener()
    }

    /**
     * When reached from the history list this screen simply finishes; otherwise it clears the
     * whole task and starts the home screen with a "history" extra, so back does not return into a
     * stale stack.
     */
    override fun onBackPressed() {
        if (back == "history") {
            finish()
        } else {
            val intent = Intent(this, HomeHostActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("history", "history")
            startActivity(intent)
            finish()
        }
    }

    /**
     * Blocks touches and shows the spinner before the request; showHistory and showError each call
     * hideLoading, so one of them must follow or the window stays untouchable.
     */
    private fun init() {
        showLoading()
        historyPresenter.getHistory(id)
    }

    private fun showErrorToast(message: String) {
        RegisterManager.showToast(this, binding.layoutHistoryPayService, 0, message)
    }

    /**
     * A single listener serves the back, terms, new-payment and call buttons registered in
     * setOnClickListener, dispatching on the clicked view's id.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.imageButtonBackDetail -> onBackPressed()
            R.id.terms -> goToTerms()
            // Type 1 opens the service categories flow and type 2 the top-up flow, each as a fresh
            // task that replaces this one; any other type ignores the click.
            R.id.newPayService -> when (type) {
                1 -> {
                    val intent = Intent(this, ServicesCategoriesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                2 -> {
                    val intent = Intent(this, TopUpActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }
            R.id.imageButtonCallRequest -> {
                // TextUtils.equals treats the stored number as text, so only an empty callCenter
                // from the record shows the "cannot call" toast instead of the dialog.
                if (!TextUtils.equals(numberPhone, "")) {
                    showDialogCall()
                } else {
                    val message = getString(R.string.call_cannot_made)
                    showErrorToast(message)
                }
            }
        }
    }

    private fun goToTerms() {
        startActivity(Intent(this, TermsActivity::class.java))
    }

    /**
     * Fills the shared header and the service-bill section for a type 1 record and then reveals
     * that section, which onCreate had hidden.
     */
    private fun setInfoPayService(infoCheckout: HistoryPayService) {
        val billingInfo = infoCheckout.billingInfo
        binding.newPayService.text = getText(R.string.button_history_pay_services)
        binding.includeHeader.tittleLabelDetailHistoryPayService.text = infoCheckout.hugoCode
        binding.includeHeader.textViewNameProviderHistory.text = infoCheckout.serviceName
        binding.includeHeader.texViewTagProviderHistory.text = infoCheckout.collectorName.uppercase()
        binding.includeHeader.textViewDateProviderHistory.text = infoCheckout.date
        binding.includeHeader.texViewHourProviderHistory.text = infoCheckout.time
        // Rewrites the label's current layout text through changeLabelName rather than setting a
        // new string.
        binding.includeHeader.txtPayApp.text =
            binding.includeHeader.txtPayApp.text.toString().changeLabelName()

        // Saved for the call dialog, whose dial intent reads this field when its button is tapped.
        this.numberPhone = infoCheckout.callCenter

        val modelRequest = BasicGlidePropertiesModel(
            infoCheckout.logo,
            this.getResourceDrawable(R.mipmap.ic_pay_service),
            true
        )
        // The resource mipmap is passed as the image fallback; the callback only swaps in a
        // circular version when a bitmap actually arrives, so a null bitmap leaves the view
        // untouched here.
        glide.setBitmapImageViewTarget(
            modelRequest,
            binding.includeHeader.imageViewCheckoutPayServices
        ) { bitmap ->
            if (bitmap != null) {
                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(resources, bitmap)
                circularBitmapDrawable.isCircular = true
                binding.includeHeader.imageViewCheckoutPayServices.setImageDrawable(
                    circularBitmapDrawable
                )
                binding.includeHeader.imageViewCheckoutPayServices.scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
            }
        }
        binding.textViewBodyMessage.text = getString(R.string.message_history_pay_service)

        val listDetails = billingInfo.billingDetails
        // Only the first two billing details are shown, each guarded by the list size; with fewer
        // entries the matching labels keep their layout text.
        if (listDetails.size > 0) {
            binding.includeBillPayService.textViewPayServiceLabel3.text =
                listDetails[0].label
            // The first value is lowercased and then has its first letter raised, so "MAIN
            // ACCOUNT" shows as "Main account"; the second value is shown as received.
            binding.includeBillPayService.textViewPayServiceLabel4.text =
                listDetails[0].value.lowercase().capitalize()
        }
        if (listDetails.size > 1) {
            binding.includeBillPayService.textViewPayServiceLabel5.text =
                listDetails[1].label
            binding.includeBillPayService.textViewPayServiceLabel6.text =
                listDetails[1].value
        }
        binding.includeBillPayService.textViewPayServiceLabel2.text =
            billingInfo.reference
        binding.includeBillPayService.historyPayService.visibility = View.VISIBLE
    }

    /**
     * Reads the record the presenter kept after loading; a null record leaves the screen
     * unchanged, and a type other than 1 or 2 is stored but shows no receipt section.
     */
    private fun setInfoBill() {
        val info = historyPresenter.infoBill
        if (info != null) {
            type = info.type
            when (info.type) {
                1 -> {
                    // The density-based layout adjustment runs only for service bills, on top of
                    // the one setParamsGeneral applied in onCreate.
                    setParams()
                    setInfoPayService(info)
                }
                2 -> setInfoTopUp(info)

            }
        }
    }

    /**
     * Mirrors setInfoPayService for a type 2 record, but fills the phone top-up section, with
     * country flag, phone label and value and reference, and reveals it.
     */
    private fun setInfoTopUp(infoCheckout: HistoryPayService) {
        val billTopup = infoCheckout.billTopup
        binding.includeHeader.tittleLabelDetailHistoryPayService.text = infoCheckout.hugoCode
        binding.includeHeader.textViewNameProviderHistory.text = infoCheckout.serviceName
        binding.includeHeader.texViewTagProviderHistory.text = infoCheckout.collectorName.uppercase()
        binding.includeHeader.textViewDateProviderHistory.text = infoCheckout.date
        binding.includeHeader.texViewHourProviderHistory.text = infoCheckout.time
        binding.newPayService.text = getText(R.string.button_history_topup)

        this.numberPhone = infoCheckout.callCenter

        val modelRequest = BasicGlidePropertiesModel(
            infoCheckout.logo,
            this.getResourceDrawable(R.mipmap.ic_pay_service),
            true
        )
        glide.setBitmapImageViewTarget(
            modelRequest,
            binding.includeHeader.imageViewCheckoutPayServices
        ) { bitmap ->
            if (bitmap != null) {
                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(resources, bitmap)
                circularBitmapDrawable.isCircular = true
                binding.includeHeader.imageViewCheckoutPayServices.setImageDrawable(
                    circularBitmapDrawable
                )
                binding.includeHeader.imageViewCheckoutPayServices.scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
            }
        }
        binding.textViewBodyMessage.text = getString(R.string.message_history_topup)

        // Loads the flag image with a bundled flag drawable as the fallback.
        binding.includeBillTopup.imageViewFlag.setImageGlide(
            billTopup.flag,
            this.getResourceDrawable(R.drawable.ic_flag_sv),
            true
        )
        binding.includeBillTopup.textViewLabel1Topup.text = billTopup.phone_topup.label
        binding.includeBillTopup.textViewLabel2Topup.text = billTopup.phone_topup.value
        binding.includeBillTopup.ReferenceHistory.text = billTopup.reference
        binding.includeBillTopup.layoutPhoneTopupHistory.visibility = View.VISIBLE
    }

    private fun setOnClickListener() {
        binding.includeHeader.imageButtonBackDetail.setOnClickListener(clickListener)
        binding.newPayService.setOnClickListener(clickListener)
        binding.includeHeader.imageButtonCallRequest.setOnClickListener(clickListener)
        binding.terms.setOnClickListener(clickListener)
    }

    /**
     * For the listed densities (more of them than setParamsGeneral checks) the bottom layout is
     * placed below the totals list with a full-width, wrap-content size and a 20 pixel bottom
     * margin; other densities keep the layout file's placement.
     */
    private fun setParams() {
        val densityScreen = resources.displayMetrics.densityDpi
        if (densityScreen == DisplayMetrics.DENSITY_MEDIUM ||
            densityScreen == DisplayMetrics.DENSITY_TV ||
            densityScreen == DisplayMetrics.DENSITY_HIGH ||
            densityScreen == DisplayMetrics.DENSITY_XHIGH ||
            densityScreen == DisplayMetrics.DENSITY_360 ||
            densityScreen == DisplayMetrics.DENSITY_400 ||
            densityScreen == DisplayMetrics.DENSITY_420 ||
            densityScreen == DisplayMetrics.DENSITY_XXHIGH
        ) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.BELOW, R.id.recyclerViewTotalsHistory)
            params.bottomMargin = 20
            binding.bottomLayout.layoutParams = params
        }
    }

    /**
     * Runs in onCreate before any data, applying the same below-the-totals placement only for the
     * medium, TV, high and extra-high densities.
     */
    private fun setParamsGeneral() {
        val densityScreen = resources.displayMetrics.densityDpi
        if (densityScreen == DisplayMetrics.DENSITY_MEDIUM ||
            densityScreen == DisplayMetrics.DENSITY_TV ||
            densityScreen == DisplayMetrics.DENSITY_HIGH ||
            densityScreen == DisplayMetrics.DENSITY_XHIGH
        ) {

            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.BELOW, R.id.recyclerViewTotalsHistory)
            params.bottomMargin = 20
            binding.bottomLayout.layoutParams = params
        }
    }

    /**
     * Splits the terms text into two typefaces by fixed character offsets: characters 0 to 27 get
     * the book face, 29 to the end the medium face, and character 28 gets neither span.
     */
    private fun setTerms() {
        val robotoNormal = Typeface.createFromAsset(assets, "fonts/GothamHTF-Book.otf")
        val robotoBoldTerm = Typeface.createFromAsset(assets, "fonts/GothamHTF-Medium.otf")
        val text: String = getString(R.string.terms_conditions)
        val setTerms = SpannableString(text)
        // Full length of the same string, used as the end of the second span.
        val iTerms = getString(R.string.terms_conditions).length
        setTerms.setSpan(
            CustomTypeFaceSpan(
                "",
                robotoNormal
            ), 0, 28, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE).toInt()
        )
        setTerms.setSpan(
            CustomTypeFaceSpan(
                "",
                robotoBoldTerm
            ), 29, iTerms, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE).toInt()
        )
        binding.terms.text = setTerms
    }

    /**
     * Needs a loaded history detail; the adapter reads its rows from the presenter, so a later
     * load only needs notifyDataSetChanged rather than a new adapter.
     */
    private fun setTotal() {
        val detail = historyPresenter.historyDetail
        if (detail != null) {
            if (detailAdapter == null) {
                detailAdapter = HistoryTotalsAdapter(historyPresenter)
                binding.recyclerViewTotalsHistory.layoutManager =
                    LinearLayoutManager(this)
                binding.recyclerViewTotalsHistory.adapter = this.detailAdapter
                // Nested scrolling is turned off on the totals list, so it does not take part in
                // nested scrolling with a scrolling parent.
                binding.recyclerViewTotalsHistory.isNestedScrollingEnabled = false
            }
            detailAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Connects the presenter to this view, its model manager, the context and a user manager built
     * from this activity; all of it must be in place before init calls getHistory.
     */
    private fun setUpMVP() {
        historyPresenter.attachView(this)
        historyPresenter.attachModel(HistoryPayServiceManager())
        hugoUserManager = HugoUserManager(this)
        historyPresenter.setContext(this)
        historyPresenter.setHugoUserManager(hugoUserManager)
    }

    /**
     * Builds and shows a dialog whose message shows the provider's name in bold and whose button
     * opens the dialer with the stored number; it does nothing while the activity is finishing.
     */
    private fun showDialogCall() {
        if (!this.isFinishing) {
            var messageString = ""
            var providerString = ""
            val info = historyPresenter.infoBill
            if (info != null) {
                providerString = info.provider
                messageString = info.message
            }
            // With no loaded record both strings stay empty, indexOf returns 0, and the guard
            // below skips styling, leaving plain text.
            val indexProvider = messageString.indexOf(providerString)

            val robotoNormal = Typeface.createFromAsset(
                assets,
                "fonts/GothamHTF-Book.otf"
            )
            val robotoBoldMessage = Typeface.createFromAsset(
                assets,
                "fonts/GothamHTF-Bold.otf"
            )

            val setMessage: Spannable = SpannableString(messageString)
            // Example: message "Call Acme now" with provider "Acme" gives index 5, so spans are
            // regular 0 to 4 ("Call" without its trailing space), bold 5 to 9 and regular 9 to 13.
            if (indexProvider > -1 && providerString.isNotEmpty() && messageString.isNotEmpty()) {
                setMessage.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        robotoNormal
                    ), 0, maxOf(0, indexProvider - 1), (Spannable.SPAN_EXCLUSIVE_INCLUSIVE).toInt()
                )
                setMessage.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        robotoBoldMessage
                    ), indexProvider, indexProvider + providerString.length, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE).toInt()
                )
                setMessage.setSpan(
                    CustomTypeFaceSpan(
                        "",
                        robotoNormal
                    ), indexProvider + providerString.length, messageString.length, (Spannable.SPAN_EXCLUSIVE_INCLUSIVE).toInt()
                )
            }

            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_call)
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val button = dialog.findViewById<Button>(R.id.button_dialog_call)
            val closeButton = dialog.findViewById<ImageView>(R.id.close_dialog_call)
            val body = dialog.findViewById<TextView>(R.id.textview_body_dialog_call)
            body.text = setMessage
            button.text = "LLAMAR $providerString"
            button.setOnClickListener {
                dialog.dismiss()
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                val phoneNumber = Intent(Intent.ACTION_DIAL)
                phoneNumber.data = Uri.parse("tel:$numberPhone")
                startActivity(phoneNumber)
            }
            closeButton.setOnClickListener { dialog.dismiss() }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /* <-------------------------- MVP -------------------------> */

    override fun showLoading() {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading; hideLoading is
        // the only place here that clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    /**
     * Called from showHistory and showError, it restores touch input after the request started in
     * init.
     */
    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Clears the loader first so the dialog can be dismissed; the dialog shows only an accept
     * button, a fixed title and the presenter's error message.
     */
    override fun showError() {
        hideLoading()
        // Skips the dialog when the activity is already finishing, since a dialog cannot be shown
        // for a window that is going away.
        if (!this.isFinishing) {
            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_box)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val okButton = dialog.findViewById<Button>(R.id.button_dialog_box)
            okButton.text = okButton.text.toString().changeLabelName()
            val cancelButton = dialog.findViewById<Button>(R.id.buttonCancel)

            okButton.text = resources.getString(R.string.accept).uppercase()
            cancelButton.text = resources.getString(R.string.cancel_save_address)
            cancelButton.visibility = View.GONE

            val resultDialog = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val titleDialog = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val bodyDialog = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)
            resultDialog.visibility = View.GONE
            titleDialog.text = resources.getString(R.string.perfil_exists_result_dialog_box)
            bodyDialog.text = historyPresenter.errorMessage
            okButton.setOnClickListener { dialog.dismiss() }

            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Fills the receipt and header first, then the totals list, and only then removes the loader,
     * so the user never sees a half-filled screen they can tap.
     */
    override fun showHistory() {
        setInfoBill()
        setTotal()
        hideLoading()
    }
}
