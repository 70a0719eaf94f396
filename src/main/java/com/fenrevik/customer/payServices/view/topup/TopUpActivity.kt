/*
 * Runs the mobile top-up screen: the user picks a carrier from a horizontal list and an amount
 * from a sliding picker, then continues to checkout. onCreate attaches the activity and a
 * TopUpManager to TopUpPresenter, and init asks the presenter for telephony data. The presenter
 * answers through showTelephony, which builds the carrier list and requests amounts, and then
 * through showAmounts, which builds the amount picker. The presenter owns the lists and selected
 * positions, and this activity copies the selected items into its own fields. Selections arrive
 * from the picker's scroll callback and from EventBus MessageEvents, which are received only
 * between onStart and onStop.
 */
package com.fenrevik.customer.payServices.view.topup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.common.clevertap.eventProcessRecharge
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityTopupBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.payServices.models.Telephony
import com.fenrevik.customer.payServices.models.TopUp
import com.fenrevik.customer.payServices.view.checkoutTopup.CheckoutTopUpActivity
import com.fenrevik.customer.payServices.view.numberPhone.NumberPhoneTopupActivity
import com.fenrevik.customer.payServices.view.topup.adapter.AmountAdapter
import com.fenrevik.customer.payServices.view.topup.adapter.TelephonyAdapter
import com.fenrevik.customer.signup.tools.logV
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class TopUpActivity() : AppCompatActivity(), TopUpContract.View {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityTopupBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until an amount is picked and is reset to null when the carrier changes, so
     * validateTopup blocks checkout until a new amount is chosen.
     */
    private var amountSelected: TopUp? = null
    private var telephonySelected: Telephony.Telephonies? = null
    private var scrollAmount = 0.0
    private var scrollSize = 0
    private var indexAmountSelected = 0
    private var isHugoPay = false
    private var amountAdapter: AmountAdapter? = null
    private var telephonyAdapter: TelephonyAdapter? = null
    /**
     * Holds a copy of the presenter's amount list; a null list means the picker is never built.
     */
    private var arrayAmounts: ArrayList<TopUp>? = ArrayList()
    private var arrayTelephonies: ArrayList<Telephony.Telephonies> = ArrayList()
    private var topupPresenter: TopUpPresenter = TopUpPresenter()
    /**
     * Starts as an empty Telephony and is replaced by the presenter's data in showTelephony.
     */
    private var telephony: Telephony? = Telephony()
    private var hugoUserManager: HugoUserManager? = null

    // Maps the scroll offset of the amount picker to an amount index
    private fun calculatePositionAmount() {
        val widthDivision = scrollSize / topupPresenter.getAmountCount()
        indexAmountSelected = (scrollAmount / widthDivision + 2).toInt()
        setAmount(indexAmountSelected)
    }

    /**
     * The loading overlay shown here is hidden later by showTelephony, setHorizontalPicker or
     * showMessageError, depending on how the request ends.
     */
    private fun init() {
        showLoading()
        topupPresenter.getTelephony()
    }

    /**
     * The analytics call sits in a try block, so if it throws, only the message is logged and
     * navigation to checkout still happens. Each missing value falls back to an empty string, 0,
     * 0.0 or false.
     */
    private fun requestRechargue() {
        try {
            eventProcessRecharge(
                telephony?.phone,
                telephonySelected?.name,
                amountSelected?.amount.toString(),
                hugoUserManager?.country
            )
        } catch (e: Exception) {
            e.message?.let { logV(it) }
        }
        val extras = Bundle()
        extras.putString("serviceCode", telephonySelected?.serviceCode ?: "")
        extras.putLong("transaction", telephony?.transaction ?: 0)
        extras.putDouble("amount", amountSelected?.amount ?: 0.0)
        extras.putString("phone", telephony?.phone ?: "")
        extras.putString("country", hugoUserManager?.country ?: "")
        extras.putString("countryFlag", telephony?.countryFlag?: "")
        extras.putString("reference",amountSelected?.reference ?:"")
        extras.putBoolean("isValueProvider",amountSelected?.isValueProvider ?:false)
        extras.putString("codarea", telephony?.countryPhoneCode ?: "")
        // "codarea" and "countryFlag" are set here and then replaced by the bundle's values in
        // putExtras, so a null countryPhoneCode arrives at checkout as an empty string rather than
        // "+503".
        val intent = Intent(this, CheckoutTopUpActivity ::class.java).apply {
            putExtra("codarea", telephony?.countryPhoneCode ?: "+503")
            putExtra("countryFlag", telephony?.countryFlag ?: null)
            putExtra("isHugoPay", isHugoPay)
            putExtras(extras)
        }

        startActivity(intent)
    }

    /**
     * The presenter records the position first, so getAmountByPosition and the adapter, which
     * reads from the presenter, both see the new selection. The !! throws if this runs before
     * setHorizontalPicker has created the adapter.
     */
    private fun setAmount(position: Int) {
        topupPresenter.setAmount(position)
        amountSelected = topupPresenter.getAmountByPosition(position)
        amountAdapter!!.notifyDataSetChanged()
    }

    /**
     * The layout manager and adapter are built only on the first call. Later calls only scroll to
     * the presenter's selected position and hide loading.
     */
    private fun setHorizontalPicker() {
        if (amountAdapter == null) {
            val width = ScreenUtils.getScreenWidth(this)
            // For example, a 1080 px screen where dpToPx returns 120 for 40 dp gives 540 - 120 =
            // 420 px of padding on each side.
            val middleItemWidth = width / 2 - ScreenUtils.dpToPx(this, 40)

            binding.includeKeyboardPhone.amountListRe.setPadding(
                    middleItemWidth,
                    0,
                    middleItemWidth,
                    0
            )
            binding.includeKeyboardPhone.amountListRe.apply {
                layoutManager = SliderLayoutManager(this@TopUpActivity).apply {

                    // The slider reports a layout position, which is used directly as the amount
                    // index.
                    callback = object : SliderLayoutManager.OnItemSelectedListener {
                        override fun onItemSelected(layoutPosition: Int) {
                            setAmount(layoutPosition)
                        }
                    }
                }
            }
            amountAdapter = AmountAdapter(topupPresenter)
            binding.includeKeyboardPhone.amountListRe.adapter = amountAdapter
        }
        // Scrolls only when the presenter reports a selected position.
        topupPresenter.getPositionAmountSelected()?.let { binding.includeKeyboardPhone.amountListRe.smoothScrollToPosition(it) }
        hideLoading()
    }

    private fun setOnClickListener() {
        binding.includeHeader.imageButtonBackTelephony.setOnClickListener(clickListener)
        binding.putNewPhone.setOnClickListener(clickListener)
        binding.includeKeyboardPhone.buttonTopup.setOnClickListener(clickListener)
    }

    /**
     * The caller has already shown loading. The !! calls require that showTelephony has created
     * the adapter and that the presenter's list is not null.
     */
    private fun setTelephony(position:Int) {
        topupPresenter.setTelephonySelected(position)
        arrayTelephonies = topupPresenter.getListTelephony()!!
        telephonySelected = topupPresenter.getTelephonySelect()

        val manager = binding.telephonyList.layoutManager as LinearLayoutManager
        binding.telephonyList.layoutManager = manager

        telephonyAdapter!!.notifyDataSetChanged()
        // The old amount is cleared before the new carrier's amounts are requested, and the
        // presenter's answer comes back through showAmounts. Without a carrier or telephony data,
        // nothing is requested and loading is hidden here.
        if(telephonySelected!=null && telephony!=null) {
            amountSelected = null
            topupPresenter.getAmounts(
                    telephonySelected!!.serviceCode,
                    telephony!!.transaction
            )
        }
        else hideLoading()
    }

    /**
     * Runs before init, so the view and model are attached before getTelephony. The same
     * HugoUserManager is shared with the presenter and supplies the country sent to checkout.
     */
    private fun setUpMVP() {
        topupPresenter.attachView(this)
        topupPresenter.attachModel(TopUpManager())
        hugoUserManager = HugoUserManager(this)
        topupPresenter.setContext(this)
        topupPresenter.setHugoUserManager(hugoUserManager)
    }

    /**
     * No dialog is built once the activity is finishing. The body text comes from the presenter's
     * error message, and only the accept button stays visible.
     */
    private fun showMessageError() {
        hideLoading()
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_box)

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                )
            }
            val textViewAccept = dialog.findViewById<Button>(R.id.button_dialog_box)
            textViewAccept.text = textViewAccept.text.toString().changeLabelName()
            val cancelButton = dialog.findViewById<Button>(R.id.buttonCancel)
            textViewAccept.text = getString(R.string.accept).uppercase(Locale.getDefault())
            cancelButton.text = getString(R.string.cancel_save_address)


            cancelButton.visibility = View.GONE
            val resultTextView = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val titleText = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val messageTextView = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)
            resultTextView.visibility = View.GONE
            titleText.text = getString(R.string.perfil_exists_result_dialog_box)
            messageTextView.text = topupPresenter.getErrorMessage()
            textViewAccept.setOnClickListener { dialog.dismiss() }

            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Checks run in this order: any missing selection or state gives the amount error toast; a
     * null or empty phone gives the phone error toast; a logged-out user gets the "recarga"
     * dialog; otherwise checkout starts.
     */
    private fun validateTopup() {
        if (amountSelected != null && telephony != null && telephonySelected != null && hugoUserManager !=null) {
            if (telephony!!.phone?.isNotEmpty() == true) {
                if (HugoUserManager.isUserLogged()) {
                    requestRechargue()
                } else {
                    this.callDialogFromNav("recarga")
                }

            } else {
                showErrorToast(getString(R.string.text_error_number_phone_toptup))
            }
        } else {
            showErrorToast(getString(R.string.text_error_mount_toptup))
        }
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Clears the flag that showLoading sets, so the window accepts touches again.
     */
    override fun hideLoading() {
        binding.includeProgress.loadingView.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Handles the result of NumberPhoneTopupActivity. The phone is replaced only when the result
     * carries one and telephony exists, and it is shown as returned, without the "+503" stripping
     * that showTelephony applies.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GO_TO_CHANGE_PHONE) {
            if(data !=null && data.getStringExtra("phone") != null && telephony!=null) {
                telephony?.apply {
                    phone = data.getStringExtra("phone") ?: ""
                }
                binding.numberPhoneTopup.setText(telephony?.phone)
            }
        }
    }

    /**
     * A launch with "isFromService" true goes back normally, and Hugo Pay mode goes back and
     * finishes. Any other case restarts HomeHostActivity in a cleared task.
     */
    override fun onBackPressed() {
        val bundle: Bundle? = intent.extras

        if (bundle != null && bundle!!.getBoolean("isFromService")) super.onBackPressed()
        else if (isHugoPay) {
            super.onBackPressed()
            finish()
        } else {
            val intent = Intent(this, HomeHostActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includeKeyboardPhone.buttonTopup.text = resources.getString(R.string.txt_continue)
        setUpMVP()
        init()
        setOnClickListener()

        // Bundle.getBoolean returns a primitive, so this check passes whenever the intent has
        // extras, and the flag defaults to false.
        if (this.intent?.extras?.getBoolean("isHugoPay") != null) {
            isHugoPay = this.intent?.extras?.getBoolean("isHugoPay", false)!!
        }
    }

    /**
     * Events are delivered on the main thread. A type that matches neither constant, such as the
     * default -1, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val position = event.position
        when (event.type) {
            SELECT_AMOUNT -> setAmount(position)
            SELECT_TELEPHONY -> {
                // Loading is shown before setTelephony, which either hides it itself or waits for
                // the presenter's amount response.
                showLoading()
                setTelephony(position)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun notifyDataHasChange() {
    }

    /**
     * Called by the presenter once amounts are loaded.
     */
    override fun showAmounts() {
        arrayAmounts = topupPresenter.getListAmounts()
        if (arrayAmounts != null) setHorizontalPicker()
    }

    override fun showError() {
        showMessageError()
    }

    private fun showErrorToast(message:String) {
        RegisterManager.showToast(this,binding.layoutTopup,Toast.LENGTH_SHORT,message)
    }

    override fun showLoading() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.includeProgress.loadingView.visibility = View.VISIBLE
    }

    /**
     * The flag image falls back to a bundled drawable. Every "+503" in the phone is removed before
     * display, so "+50371234567" shows as "71234567".
     */
    override fun showTelephony() {
        telephony = topupPresenter.getInfoTelephony()
        telephony?.let {
            val phone = it.phone ?: ""
            binding.countryFlag.setImageGlide(
                    it.countryFlag,
                    getResourceDrawable(R.drawable.ic_flag_sv)
            )
            if (phone.isNotEmpty()) binding.numberPhoneTopup.setText(phone.replace("+503", ""))
        }

        if (topupPresenter.getListTelephony() != null) {
            arrayTelephonies = topupPresenter.getListTelephony()!!
            telephonySelected = topupPresenter.getTelephonySelect()

            // The adapter and a horizontal LinearLayoutManager are created once. Later calls only
            // refresh the list.
            if (telephonyAdapter == null) {
                telephonyAdapter = TelephonyAdapter(topupPresenter)
                binding.telephonyList.layoutManager =
                        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.telephonyList.adapter = telephonyAdapter
            }

            telephonyAdapter?.notifyDataSetChanged()

            // Amounts are requested only when both a carrier and telephony data are present;
            // otherwise loading is hidden here.
            if(telephonySelected!=null && telephony!=null) {
                topupPresenter.getAmounts(
                        telephonySelected!!.serviceCode,
                        telephony!!.transaction
                )
            }
            else hideLoading()
        } else hideLoading()
    }

    /**
     * Dispatches by view id. The phone-change screen is started for GO_TO_CHANGE_PHONE, and its
     * result is handled in onActivityResult.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.buttonTopup -> validateTopup()
            R.id.putNewPhone ->  {
                hideLoading()
                val intent = Intent(this, NumberPhoneTopupActivity::class.java).apply {
                    putExtra("codarea", telephony?.countryPhoneCode ?: "+503")
                    putExtra("countryFlag", telephony?.countryFlag)
                }
                startActivityForResult(intent, GO_TO_CHANGE_PHONE)
            }
            R.id.imageButtonBackTelephony -> onBackPressed()
        }
    }

    /**
     * Carries a position and a type posted through EventBus. Both default to -1, and
     * onMessageEvent ignores that type.
     */
    class MessageEvent {
        internal var position = -1
        internal var type = -1
    }

    companion object {
        /**
         * Matched against MessageEvent.type in onMessageEvent. GO_TO_CHANGE_PHONE is the request
         * code for the phone-change screen.
         */
        const val SELECT_TELEPHONY = 1
        const val SELECT_AMOUNT = 2
        const val GO_TO_CHANGE_PHONE = 101
    }
}
