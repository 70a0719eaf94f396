/*
 * Shows the payment methods a user can pick, a credits balance and a sliding auth-code panel, with
 * all screen state coming from PaymentTypeSelectionViewModel LiveData. The view model is built
 * with a VGSCollect form that Koin injects for this activity. onCreate reads the caller's extras,
 * wires the toolbar, clicks and observers, then asks the view model for credits with INIT_VIEW. A
 * selection goes from the adapter to the view model, back through paymentSelectionLiveData and
 * into goToProcessOrder. There it is either returned as a result to an order_process caller or
 * sent to OrderHostActivity. The comingFrom value held on the view model also decides where back
 * navigation leads, and LiveEvents carries button clicks.
 */
package com.fenrevik.customer.payment.type_select

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.PaymentTypeWhitCC
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.order.OrderHostActivity
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.PostActivityContract
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.disable
import com.fenrevik.customer.common.extensions.enable
import com.fenrevik.customer.common.extensions.launchUri
import com.fenrevik.customer.common.extensions.parseHtml
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.databinding.ActivityPaymentTypesSelectionKtxBinding
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity
import com.fenrevik.customer.payment.addCard.NewCreditCardActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

@KoinApiExtension
class PaymentTypesSelectionKtxActivity : AppCompatActivity() {
	private lateinit var paymentTypesSelectionKtxBinding: ActivityPaymentTypesSelectionKtxBinding
	/**
	 * Resolved lazily from Koin with this activity as its parameter, so the form is created the
	 * first time the view model delegate below needs it.
	 */
	private val vgsForm by inject<VGSCollect> { parametersOf(this) }
	private val paymentTypeSelectionViewModel: PaymentTypeSelectionViewModel by viewModel{ parametersOf(vgsForm)}
	private lateinit var paymentGroupadapter: PaymentGroupAdapter
	
	/**
	 * Set only when the back-confirmation dialog is cancelled. It is forwarded as
	 * return_to_previous_delivery_type when back confirmation is required.
	 */
	internal var returnToPreviousDeliveryType = false
	/**
	 * When true, goToProcessOrder hands RESULT_CANCELED to an order_process caller instead of the
	 * chosen payment.
	 */
	internal var isBackToSummary = false
	/**
	 * True only for order_process callers that passed require_back_confirmation. It makes back
	 * show ScheduleBackConfirmationDialog instead of navigating away.
	 */
	private var requireBackConfirmation = false
	private var deliveryType = ""
	/**
	 * Holds the last InstructionsView so the credits observer can open the dialog after an
	 * INIT_DIALOG fetch. It is lateinit, so that branch depends on showView having stored it
	 * first.
	 */
	private lateinit var instructionsView: PaymentTypeSelectionViewModel.ViewCase.InstructionsView
	/**
	 * Created in initInstructionDialog. Only that dialog's refresh button requests
	 * REFRESH_CREDITS, so the dialog already exists when the observer handles that case.
	 */
	private lateinit var instructionsDialog: InstructionsDialog
	private var urlToYummyCredits:String=""
	/**
	 * Last balance received from the credits observer; selectCredit reads it to choose the radio
	 * icon.
	 */
	var credits : Double =0.0
	
	/**
	 * Wraps the base context with ViewPump so that view inflation goes through its interceptors.
	 */
	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		paymentTypesSelectionKtxBinding =
			ActivityPaymentTypesSelectionKtxBinding.inflate(layoutInflater).apply {
				viewModel = paymentTypeSelectionViewModel
				deliveryType = ""
			}
		// getIntentValues reads the same extras again after setContentView. Whenever extras exist,
		// its values replace the ones set here.
		intent?.also{
			paymentTypeSelectionViewModel.comingFrom = "${intent.getStringExtra("comingFrom")}"
			this.deliveryType =  "${intent.getStringExtra("delivery_type")}"
			requireBackConfirmation = paymentTypeSelectionViewModel.comingFrom == "order_process" && intent.getBooleanExtra("require_back_confirmation", false)
		}
		setContentView(paymentTypesSelectionKtxBinding.root)
		getIntentValues()
		initToolBar()
		initClickListener()
		initObservers()
		// For INIT_VIEW, the credits observer only refreshes the balance views; its when branch
		// does nothing more.
		paymentTypeSelectionViewModel.getYummyCredits(YummyCreditsEnum.INIT_VIEW, deliveryType)
	}

	override fun onDestroy() {
		paymentTypeSelectionViewModel.onDestroy()
		super.onDestroy()
	}

	/**
	 * System back goes through backAction, so an expanded auth panel or the confirmation dialog is
	 * handled before the screen is left.
	 */
	override fun onBackPressed() {
		backAction()
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun initObservers() {
		paymentTypeSelectionViewModel.progressBarLiveData.observe(this) { enabled ->
			paymentTypesSelectionKtxBinding.progressBayPaymentTypes.visibility =
				if (enabled) View.VISIBLE else View.GONE
		}

		// The validate button is disabled while a code is being checked, so the code can't be
		// submitted twice.
		paymentTypeSelectionViewModel.progressBarAuthCodeLiveData.observe(this) { enabled ->
			paymentTypesSelectionKtxBinding.authCodeView.progressBarAuthCode.visibility =
				if (enabled) View.VISIBLE else View.GONE
			paymentTypesSelectionKtxBinding.authCodeView.buttonValidateCode.isEnabled = !enabled
		}

		paymentTypeSelectionViewModel.emptyViewLiveData.observe(this) {
			paymentTypesSelectionKtxBinding.linearEmptyView.visibility =
				if (it) View.VISIBLE else View.GONE

		}

		// Each emission builds a new adapter and layout manager and replays the entry animation.
		// paymentTypeGroupUpdate only swaps items in the existing adapter, so this LiveData must
		// emit first, or paymentGroupadapter is still uninitialized.
		paymentTypeSelectionViewModel.paymentTypeGroup.observe(this) {
			val layoutManager = LinearLayoutManager(this)
			paymentTypesSelectionKtxBinding.recyclerViewPaymentTypes.layoutManager = layoutManager
			paymentGroupadapter =
				PaymentGroupAdapter(object : EventPaymenType{
					override fun selected(paymentType: PaymentTypeWhitCC) {
						// A row with this cardType opens the add-card screen instead of being
						// selected as a payment method.
						if (paymentType.cardType == "ADD_CREDIT_CAR"){
							openAddCreditCard()
						}else{
							paymentTypeSelectionViewModel.proccessSelectPaymentSelect(paymentType)
						}

					}
				})
			paymentGroupadapter.listItems = it.toList()
			paymentTypesSelectionKtxBinding.recyclerViewPaymentTypes.adapter = paymentGroupadapter
			paymentTypesSelectionKtxBinding.recyclerViewPaymentTypes.setAnimationDownAnimRecycler()
		}

		paymentTypeSelectionViewModel.paymentTypeGroupUpdate.observe(this) {
			paymentGroupadapter.listItems = it.toList()
			paymentGroupadapter.notifyDataSetChanged()
		}

		paymentTypeSelectionViewModel.newCreditCardLiveData.observe(this) {
			if (it) {
				openCreditCardList()
			}
		}

		// True expands the panel that holds the auth-code entry; false collapses it.
		paymentTypeSelectionViewModel.authCodeLiveData.observe(this) {
			paymentTypesSelectionKtxBinding.slidingLayoutPaymentType.panelState =
				if (it) SlidingUpPanelLayout.PanelState.EXPANDED else SlidingUpPanelLayout.PanelState.COLLAPSED
		}

		paymentTypeSelectionViewModel.paymentSelectionLiveData.observe(this) {
			goToProcessOrder(it)
		}

		paymentTypeSelectionViewModel.errorLiveData.observe(this) {
			showError(it)
		}

		paymentTypeSelectionViewModel.viewCaseLiveData.observe(this) {
			showView(it)
		}

		paymentTypeSelectionViewModel.viewButtonYummyLiveData.observe(this){
			showView(it)
		}

		// Only the first element of the emitted pair is shown.
		paymentTypeSelectionViewModel.amountToPayLiveData.observe(this) { amountToPay ->
			paymentTypesSelectionKtxBinding.textViewAmount.visibility = View.VISIBLE
			paymentTypesSelectionKtxBinding.textViewAmount.text = amountToPay.first
		}

		initYummyCreditsObserver()

		// A payment click enables the continue button, refresh reloads credits, and recharge opens
		// the URL carried in the event. Each handled case then publishes CLEAR; all other cases
		// are ignored.
		LiveEvents.listen(this) { event ->
			when (event.case) {

				LiveEvents.Cases.PAYMENT_TYPE_CLICKED -> {
					paymentTypesSelectionKtxBinding.buttonPaymentSelected.enable()
					LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
				}

				LiveEvents.Cases.REFRESH_BUTTON_CLICKED ->{
					paymentTypeSelectionViewModel.getYummyCredits(YummyCreditsEnum.INIT_VIEW, deliveryType)
					LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
				}
				LiveEvents.Cases.RECHARGE_BUTTON_CLICKED ->{
					// The recharge event's value must be a String, or this cast throws.
					val url = event.value as String
					launchUri(this,Uri.parse(url))
					LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
				}
				else -> {}
			}

		}



	}

	private fun initToolBar() {
		setSupportActionBar(paymentTypesSelectionKtxBinding.toolbar)

		supportActionBar?.apply {
			this.title = ""
			setDisplayShowTitleEnabled(false)
			setDisplayHomeAsUpEnabled(false)
		}
	}

	private fun initClickListener() {

		// The refresh button does not call the view model directly. It publishes an event, and the
		// LiveEvents listener in initObservers performs the reload.
		paymentTypesSelectionKtxBinding.buttonRefresh.setOnClickListener {
			it.setAnimationPushButton()
			LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.REFRESH_BUTTON_CLICKED))
		}

		paymentTypesSelectionKtxBinding.imageViewBack.setOnClickListener { backAction() }

		// The back arrow inside the auth panel acts only while the panel is expanded.
		paymentTypesSelectionKtxBinding.authCodeView.imageButtonAuthBack.setOnClickListener {
			if (paymentTypesSelectionKtxBinding.slidingLayoutPaymentType.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
				closePanel()
			}
		}

		// An empty code only marks the field with an error, and nothing is sent to the view model.
		paymentTypesSelectionKtxBinding.authCodeView.buttonValidateCode.setOnClickListener {
			if (TextUtils.isEmpty(paymentTypesSelectionKtxBinding.authCodeView.editTextCode.text.toString())) {
				paymentTypesSelectionKtxBinding.authCodeView.editTextCode.error =
					getString(R.string.must_enter_code)
			} else {
				paymentTypeSelectionViewModel.validateAuthCode(paymentTypesSelectionKtxBinding.authCodeView.editTextCode.text.toString() )
			}
		}
	}

	private fun openAddCreditCard() {
		val intent = Intent(this, NewCreditCardActivity::class.java).apply {
			putExtra("isEdit", false)
			putExtra("caseLayout", 0)
			putExtra("from", "paymentTypes")
		}
		creditCardActivityResult.launch(intent)

	}

	/**
	 * Registered as a property initializer so that it exists before the activity is started, as
	 * the Activity Result API requires. Whatever comes back, payment types are reloaded for the
	 * current deliveryType.
	 */
	private val creditCardActivityResult = registerForActivityResult(PostActivityContract()) {
		paymentTypeSelectionViewModel.loadPaymentTypes(deliveryType)
	}

	private fun openCreditCardList() {

		val intent = Intent(this, NewCreditCardActivity::class.java).apply {
			putExtra("isEdit", false)
			putExtra("caseLayout", 0)
			putExtra("from", "paymentTypes")
		}
		creditCardActivityResult.launch(intent)

	}

	/**
	 * Hides the keyboard from the code field before collapsing the panel.
	 */
	private fun closePanel() {
		Utils.hideSoftKeyboard(this, paymentTypesSelectionKtxBinding.authCodeView.editTextCode)
		paymentTypesSelectionKtxBinding.slidingLayoutPaymentType.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
	}

	/**
	 * Missing keys fall back to empty strings. The delivery type is also pushed into the binding
	 * for the layout.
	 */
	private fun getIntentValues() {
		val extras = intent.extras
		if (extras != null) {
			paymentTypeSelectionViewModel.comingFrom = extras.getString("comingFrom", "")
			deliveryType = extras.getString("delivery_type", "")
			paymentTypesSelectionKtxBinding.deliveryType = deliveryType
			requireBackConfirmation = paymentTypeSelectionViewModel.comingFrom == "order_process" && extras.getBoolean("require_back_confirmation", false)
		}
	}

	/**
	 * Priority order: an expanded panel is closed first, then confirmation is asked if required,
	 * and only otherwise does whichWay navigate.
	 */
	private fun backAction() {
		if (paymentTypeSelectionViewModel.comingFrom == "order_history_detail") {
			paymentTypeSelectionViewModel.comingFrom = ""
		}

		when {
			paymentTypesSelectionKtxBinding.slidingLayoutPaymentType.panelState == SlidingUpPanelLayout.PanelState.EXPANDED -> {
				closePanel()
			}

			requireBackConfirmation -> {
				showBackConfirmation()
			}

			else -> whichWay()
		}

	}

	/**
	 * comingFrom "summary" leads to OrderSummaryActivity, "order_history_detail" to
	 * OrderHostActivity with that extra, and anything else, including an empty string, to
	 * HomeHostActivity.
	 */
	private fun whichWay() {
		val intent: Intent
		val lengthComingFrom = paymentTypeSelectionViewModel.comingFrom.length
		if (lengthComingFrom > 0 && paymentTypeSelectionViewModel.comingFrom == "summary") {
			intent = Intent(this, OrderSummaryActivity::class.java)
		} else if (lengthComingFrom > 0 && paymentTypeSelectionViewModel.comingFrom == "order_history_detail") {
			intent = Intent(this, OrderHostActivity::class.java)
			intent.putExtra("comingFrom", "order_history_detail")
		} else {
			intent = Intent(this, HomeHostActivity::class.java)
		}

		// Kotlin's nullable String equals returns false for a missing extra. Only a launch tagged
		// "PaymentTypesSelectionKtxActivity" gets the target intent back as a result; every other
		// launch starts the target.
		if (this.intent.getStringExtra("from").equals("PaymentTypesSelectionKtxActivity")) {
			intent.putExtra("from", "PaymentTypesSelectionKtxActivity")
			setResult(Activity.RESULT_OK, intent)
			finish()
		} else {
			// CLEAR_TOP brings back an existing instance of the target and drops the activities
			// above it.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			startActivity(intent)
			finish()
		}
	}

	/**
	 * requireBackConfirmation is true only for order_process callers, and cancel sets
	 * isBackToSummary. So cancelling always passes an empty PaymentTypeWhitCC to goToProcessOrder,
	 * which ends in RESULT_CANCELED and finish.
	 */
	private fun showBackConfirmation() {
		val scheduleBackConfirmationDialog = ScheduleBackConfirmationDialog(this)
		scheduleBackConfirmationDialog.setOnCancelButtonClickListener {
			scheduleBackConfirmationDialog.dismiss()

			returnToPreviousDeliveryType = true
			isBackToSummary = true
			goToProcessOrder(PaymentTypeWhitCC())
		}
		scheduleBackConfirmationDialog.show()
	}

	/**
	 * Dispatches on the ViewCase subtype; any other value is ignored.
	 */
	private fun showView(it: Any?) {
		if (it is PaymentTypeSelectionViewModel.ViewCase.BannerView) {
			paymentTypesSelectionKtxBinding.linearBanner.visibility =
				if (it.show) View.VISIBLE else View.GONE
			if (it.show){
				paymentTypesSelectionKtxBinding.linearBanner.setAnimationFadeInLong()
				}
			paymentTypesSelectionKtxBinding.textViewContentBanner.parseHtml(it.content)
		} else if (it is PaymentTypeSelectionViewModel.ViewCase.InstructionsView) {
			instructionsView = it
			// For this payment type, continue is disabled and credits are fetched with
			// INIT_DIALOG, and the credits observer opens the dialog. Every other type opens the
			// dialog at once with a balance of 0.0.
			if (TextUtils.equals(it.paymentType.trim(), "Zelle")) {
				paymentTypesSelectionKtxBinding.buttonPaymentSelected.disable()
				paymentTypeSelectionViewModel.getYummyCredits(YummyCreditsEnum.INIT_DIALOG, deliveryType)
			} else {
				paymentTypesSelectionKtxBinding.buttonPaymentSelected.enable()
				initInstructionDialog(0.0,it)
			}
		} else if (it is PaymentTypeSelectionViewModel.ViewCase.DialogView) {
			showSimpleDialog( it.title, it.content, it.buttonLabel)
		}
	}

	/**
	 * A fresh, non-cancelable dialog is built on each call. Its refresh button requests
	 * REFRESH_CREDITS, which comes back through initYummyCreditsObserver and updates this dialog.
	 */
	private fun initInstructionDialog(yummyBalance: Double, instructionsView: PaymentTypeSelectionViewModel.ViewCase.InstructionsView) {
		instructionsDialog = InstructionsDialog(
			this,
			yummyBalance,
			paymentTypeSelectionViewModel.isExternalDelivery,
			instructionsView
		)
		instructionsDialog.setOnRechargeErrorButtonClickListener {
			instructionsDialog.dismiss()
			startActivityChat(this)
		}
		instructionsDialog.setOnRefreshButtonClickListener {
			paymentTypeSelectionViewModel.getYummyCredits(YummyCreditsEnum.REFRESH_CREDITS, deliveryType)
		}
		instructionsDialog.setOnContinuePayButtonClickListener {
			instructionsDialog.dismiss()
			// Continue calls continueAction only for that one payment type; for any other it only
			// dismisses the dialog.
			if (TextUtils.equals(instructionsView.paymentType.trim(), "Zelle")) {
				paymentTypeSelectionViewModel.continueAction()
			}
		}

		// Cancelling the dialog clears the selection in the view model.
		instructionsDialog.setonCancelClickListener {
			paymentTypeSelectionViewModel.unSelectAllPaymentMethod()
		}
		instructionsDialog.setCancelable(false)
		instructionsDialog.show()
	}

	/**
	 * title, content and buttonLabel are string resource ids.
	 */
	private fun showSimpleDialog(title: Int, content: Int, buttonLabel: Int) {
		AlertDialog.Builder(this).apply {
			setTitle(title)
			setMessage(content)
			setPositiveButton(buttonLabel) { dialog, _ ->
				dialog.dismiss()
			}
			setCancelable(false)
			show()
		}
	}

	/**
	 * The error is a string resource id; it is resolved and passed to RegisterManager.showToast
	 * with LENGTH_LONG, anchored to the sliding layout.
	 */
	private fun showError(it: Int) {
		RegisterManager.showToast(
			this,
			paymentTypesSelectionKtxBinding.slidingLayoutPaymentType, Snackbar.LENGTH_LONG,
			getString(it)
		)
	}

	/**
	 * For order_process callers, the incoming intent is filled with the card fields and returned
	 * as RESULT_OK, unless isBackToSummary is set. Other callers get a new OrderHostActivity. Both
	 * paths finish this screen.
	 */
	internal fun goToProcessOrder(paymentTypeWhitCC: PaymentTypeWhitCC) {
		if (paymentTypeSelectionViewModel.comingFrom == "order_process") {
			if (!isBackToSummary) {
				intent.apply {
					applyCardFieldsToIntent(this,paymentTypeWhitCC)
				}
				setResult(Activity.RESULT_OK, intent)
			} else {
				setResult(Activity.RESULT_CANCELED)
			}
		} else {
			paymentTypeSelectionViewModel.eventClevertap()
			val intent = Intent(this, OrderHostActivity::class.java)
			if (TextUtils.equals("order_history_detail", paymentTypeSelectionViewModel.comingFrom)) {
				intent.putExtra("comingFrom", "order_history_detail")
			}
			if (this.requireBackConfirmation) {
				intent.putExtra("return_to_previous_delivery_type", returnToPreviousDeliveryType)
			}
			applyCardFieldsToIntent(intent,paymentTypeWhitCC)
			// NEW_TASK together with CLEAR_TOP reuses an OrderHostActivity already on the stack
			// and clears what sits above it.
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
			startActivity(intent)
		}

		finish()
	}

	/**
	 * The name, icon, instructions and voucher extras are written for every type. The card id,
	 * brand, ending and cardType are added only when type equals "CC".
	 */
	private fun applyCardFieldsToIntent(intent:Intent, paymentTypeWhitCC: PaymentTypeWhitCC){
		Log.e("FLOW PAYMENT-->","PROCESS ${paymentTypeWhitCC.type}  ${paymentTypeWhitCC.cardId}")
			intent.putExtra("payment_type", paymentTypeWhitCC.type)
			intent.putExtra("payment_type_name", paymentTypeWhitCC.name)
			intent.putExtra("payment_type_icon", paymentTypeWhitCC.icon)
			intent.putExtra("instructions_title", paymentTypeWhitCC.instructionsTitle)
			intent.putExtra("instructions_content", paymentTypeWhitCC.instructionsContent)
			intent.putExtra("instructions_content", paymentTypeWhitCC.instructionsContent)
			intent.putExtra("require_voucher", paymentTypeWhitCC.requireVoucher)
			if (TextUtils.equals(paymentTypeWhitCC.type, "CC")) {
				intent.putExtra("card_id", paymentTypeWhitCC.cardId)
				intent.putExtra("card_brand", paymentTypeWhitCC.ccBrand)
				intent.putExtra("card_end", paymentTypeWhitCC.ccEnd)
				intent.putExtra("type_redemption", paymentTypeWhitCC.cardType)
			}
	}

	/**
	 * Each emission is a Triple: a Pair of points and balance, the request enum, and a URL. Every
	 * emission re-enables the continue button before the balance views are updated.
	 */
	private fun initYummyCreditsObserver() {
		paymentTypeSelectionViewModel.yummyCreditsLiveData.observe(this) {
			val yummyPoints = it.first.first
			val yummyBalance = it.first.second
			val urlToYummyCredits = it.third
			paymentTypesSelectionKtxBinding.buttonPaymentSelected.enable()
			setBalanceView(yummyPoints,yummyBalance,urlToYummyCredits)

			when (it.second) {
				YummyCreditsEnum.INIT_DIALOG -> {
					// With zero or negative points, INIT_DIALOG opens no dialog, though continue
					// was just re-enabled above.
					if (yummyPoints > 0) {
						initInstructionDialog(yummyPoints, instructionsView)
					}
				}

				// If points are still 0 or less, the open dialog is updated in place. Otherwise the
				// same dialog is shown again with the positive balance, so it counts the retry.
				YummyCreditsEnum.REFRESH_CREDITS -> {
					if (yummyPoints <= 0) {
						instructionsDialog.initYummyCredits(yummyPoints)
						instructionsDialog.show()
					} else {
						instructionsDialog.dismiss()
						instructionsDialog.orderAmount = yummyPoints
						instructionsDialog.show()
					}
				}
				else -> {}
			}
		}
	}

	/**
	 * Observers already run on the main thread, so runOnUiThread runs the block at once. The
	 * balance is formatted to two decimals, so 12.5 becomes "12.50". The payment list is hidden
	 * when points are 0 or less.
	 */
	private fun setBalanceView(yummyPoints: Double, yummyBalance: Double, urlToYummyCredits: String) {
		runOnUiThread {
			credits = yummyBalance
			paymentTypesSelectionKtxBinding.textViewYummyBalance.text =
				getString(R.string.balance_val, "", String.format("%.2f", yummyBalance))

			if (yummyPoints <=0){
				paymentTypesSelectionKtxBinding.recyclerViewPaymentTypes.visibility = View.GONE
			}else {
				paymentTypesSelectionKtxBinding.recyclerViewPaymentTypes.visibility = View.VISIBLE
			}

				selectCredit()

		}
	}

	/**
	 * A positive balance shows the active radio icon; 0.0 or less shows the inactive one.
	 */
	private fun selectCredit() {
		if (credits>0){
			paymentTypesSelectionKtxBinding.imageViewPaymentTypeChecked.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_radio_button_active))
		}else{
			paymentTypesSelectionKtxBinding.imageViewPaymentTypeChecked.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_radio_button_inactive))
		}
	}


}
