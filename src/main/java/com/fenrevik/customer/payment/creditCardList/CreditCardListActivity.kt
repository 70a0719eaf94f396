/*
 * Lists the customer's saved cards and lets them pick, edit, delete or add one, then returns the
 * choice to the screen that opened it. onCreate reads the caller flags from the intent, registers
 * observers on the view model and wires the clicks, and onResume reloads the list each time the
 * screen comes back. A tap on a card arrives as a CARD_SELECTED_CLICKED event on LiveEvents; it
 * copies that card's fields into the *Selected fields and switches the toolbar into selection
 * mode. Replies from the view model then decide the outcome: a result for the caller, a
 * subscription update, or the Visa Prime checks.
 */
package com.fenrevik.customer.payment.creditCardList

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.databinding.ActivityCreditCardListBinding
import com.fenrevik.customer.payment.addCard.NewCreditCardActivity
import com.fenrevik.customer.widgets.LoadingDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lint suppression covers the cardListUpdateLiveData observer, which redraws the whole adapter
 * with notifyDataSetChanged instead of item-level notifications.
 */
@SuppressLint("NotifyDataSetChanged")
@KoinApiExtension
class CreditCardListActivity : AppCompatActivity() {

    /**
     * Inflated and set in onCreate before any other method reads it, so every helper here assumes
     * it is initialised.
     */
    internal lateinit var creditCardListBinding: ActivityCreditCardListBinding

    /**
     * Lazily injected with this activity as its parameter; startLoadingDialog and
     * dismissLoadingDialog are paired across the click handlers and the observers.
     */
    private val loadingDialog: LoadingDialog by inject { parametersOf(this) }

    /**
     * Resolved before the view model, because the view model's factory receives it through
     * parametersOf.
     */
    private val vgsForm: VGSCollect by inject { parametersOf(this) }

    internal val creditCardViewModel: CreditCardListViewModel by viewModel { parametersOf(vgsForm) }

    private lateinit var cardListAdapter: CardListAdapter

    /**
     * Only the value "feedback" changes behaviour, in onSetDefaultCard.
     */
    private var comingFrom: String = ""

    /**
     * List position of the selected card. It goes to the edit screen and, for the Payment caller,
     * into the result.
     */
    private var position = 0

    /**
     * Counts card selections since the list was last shown or the selection was cleared.
     * updateToolbar raises the add button only when this is exactly 1. Example: first tap gives 1
     * and the button moves up; a second tap on another card gives 2 and it stays put; back resets
     * it to 0.
     */
    private var isUp = 0

    /**
     * Id of the selected card. Availability, delete, subscription and Visa Prime calls read it,
     * and it still holds the id after the toolbar leaves selection mode.
     */
    internal var cardIdSelected = ""

    private var brandCardSelected = ""

    private var identifierCardSelected = ""

    private var cardHolderSelected = ""

    private var endCardSelected = ""

    private var colorCardSelected = ""

    private var statusCardSelected = ""

    /**
     * True while a card is selected. It decides whether back clears the selection or leaves the
     * screen.
     */
    private var longClick: Boolean = false

    /**
     * Filled from the "Payment" extra. When set, onSetDefaultCard returns the position and "from"
     * = 2 to the caller.
     */
    private var isComingFrom: Boolean = false

    private var fromHome: Boolean = false

    private var fromHugoPay: Boolean = false

    private var fromSubscriptions: Boolean = false

    /**
     * Sent to the list load, the delete call and the add-card screen, and also changes the select
     * button's label and the toolbar text.
     */
    internal var fromVisaPrime: Boolean = false

    /**
     * One listener serves every toolbar and content button, branching on the view id. v is never
     * null for a click, so the !! holds.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v!!.id) {
            R.id.buttonSelectCard -> {
                // The loading dialog shown here is dismissed by the defaultCardLiveData observer
                // once the view model answers.
                showLoadingDialog(resources.getString(R.string.verifying_card_msg))
                selectCard()
            }
            // caseLayout 0 with isEdit false opens the add-card form. The new card appears when
            // onResume reloads the list after that screen closes.
            R.id.floatingButtonAddCard -> {
                startActivity(Intent(this, NewCreditCardActivity::class.java)
                        .putExtra("isEdit", false)
                        .putExtra("caseLayout", 0)
                        .putExtra("from", "cardList")
                        .putExtra("fromVisaPrime", fromVisaPrime)
                )
            }
            R.id.imageButtonBack -> {
                onBackPressed()
            }
            R.id.imageButtonEditCard -> {
                // goToEditCard dismisses this dialog at once, so it only covers the instant before
                // the next screen starts.
                showLoadingDialog(resources.getString(R.string.label_charging))
                longClick = false
                goToEditCard()
            }
            R.id.imageButtonRemoveCard -> {
                showLoadingDialog(resources.getString(R.string.label_charging))
                longClick = false
                // Disabled so a second tap cannot open another confirmation dialog. Both dialog
                // buttons enable it again.
                creditCardListBinding.imageButtonRemoveCard.isEnabled = false
                removeCard()
                // The toolbar leaves selection mode while the dialog is still open. cardIdSelected
                // keeps its value, so a confirm still deletes the right card.
                updateToolbar(longClick, "")
            }
        }
    }

    /**
     * Shown when the view model reports that redemption is not allowed. Only the close button
     * dismisses it, and the transparent window background lets the layout's own shape show.
     */
    private fun checkVisaRedemption() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_check_visa_redemption)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val closeBtn: Button = dialog.findViewById(R.id.btnClose)
        closeBtn.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Each flag is read only when its key is present, so a missing key keeps the field's default
     * of false or "".
     */
    private fun getBundleExtras(intent: Intent) {
        intent.extras?.let {
            if (it.containsKey("comingFrom")) {
                comingFrom = it.getString("comingFrom", "")
            }

            if (it.containsKey("Payment")) {
                isComingFrom = it.getBoolean("Payment", false)
            }

            if (it.containsKey("fromHome")) {
                fromHome = it.getBoolean("fromHome", false)
            }

            if (it.containsKey("fromHugoPay")) {
                fromHugoPay = it.getBoolean("fromHugoPay", false)
            }

            if (it.containsKey("fromSubscriptions")) {
                fromSubscriptions = it.getBoolean("fromSubscriptions", false)
            }

            if (it.containsKey("fromVisaPrime")) {
                fromVisaPrime = it.getBoolean("fromVisaPrime", false)
            }
        }
    }

    /**
     * caseLayout 2 with isEdit true opens the form in edit mode, prefilled from the copied fields
     * of the selected card.
     */
    private fun goToEditCard() {
        loadingDialog.dismissLoadingDialog()
        startActivity(Intent(this, NewCreditCardActivity::class.java)
                .putExtra("cardId", cardIdSelected)
                .putExtra("cardBrand", brandCardSelected)
                .putExtra("cardIdentifierName", identifierCardSelected)
                .putExtra("cardHolder", cardHolderSelected)
                .putExtra("cardColor", colorCardSelected)
                .putExtra("cardEnd", endCardSelected)
                .putExtra("isEdit", true)
                .putExtra("caseLayout", 2)
                .putExtra("position", position)
        )
        // longClick was set to false by the caller, so this call clears selection mode and lowers
        // the add button before the user comes back.
        updateToolbar(longClick, cardHolderSelected)
    }

    /**
     * The title is hidden because the layout's own textViewTitle and textViewCardSelected show the
     * heading.
     */
    private fun initActionBar() {
        setSupportActionBar(creditCardListBinding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            Utils.tintIcon(
                this@CreditCardListActivity,
                R.color.tool_bar_btn,
                creditCardListBinding.imageButtonBack
            )
        }
    }

    /**
     * A non-empty list resets the selection counter, attaches a fresh layout manager and
     * reattaches the adapter, which reads its items from the view model. An empty list only shows
     * the empty view; the recycler's visibility is left as it was, so a list emptied by a delete
     * stays hidden.
     */
    private fun initCardList(cardList: ArrayList<CardItem>) {
        if (cardList.isNotEmpty()) {
            isUp = 0
            with(creditCardListBinding.contentCreditCardList) {
                linearEmptyCards.visibility = View.GONE
                recyclerViewCards.visibility = View.VISIBLE
                val linearLayoutManager = LinearLayoutManager(this@CreditCardListActivity)
                recyclerViewCards.layoutManager = linearLayoutManager
                recyclerViewCards.adapter = cardListAdapter
            }
        } else {
            creditCardListBinding.contentCreditCardList.linearEmptyCards.visibility = View.VISIBLE
        }
    }

    /**
     * item is the adapter position carried by the LiveEvents event. The card is read back from the
     * view model at that position, so both must refer to the same list.
     */
    private fun initCardSelected(item: Int) {
        position = item
        val cardData: CardItem = creditCardViewModel.getCardItem(item)
        cardIdSelected = cardData.id
        brandCardSelected = cardData.ccBrand
        colorCardSelected = cardData.cardColor
        endCardSelected = cardData.ccEnd
        identifierCardSelected = cardData.cardIdentifierName
        cardHolderSelected = cardData.cardHolder
        statusCardSelected = cardData.authStatus

        // Passes the selected position to the view model's card list state. The counter increment
        // below lets only the first selection animate the add button.
        creditCardViewModel.updateCardStatusList(item)
        isUp += 1
        longClick = true
        // Masks all but the last digits for the toolbar. For example, ccEnd "1234" gives "***
        // 1234".
        val cardNumber = String.format("*** %s", cardData.ccEnd)
        updateToolbar(true, cardNumber)
        initSelectedButtonStatus()
    }

    private fun initClickListener() {
        creditCardListBinding.apply {
            imageButtonBack.setOnClickListener(clickListener)
            imageButtonEditCard.setOnClickListener(clickListener)
            imageButtonRemoveCard.setOnClickListener(clickListener)
            contentCreditCardList.buttonSelectCard.setOnClickListener(clickListener)
            floatingButtonAddCard.setOnClickListener(clickListener)
        }
    }

    /**
     * Registered before cardListAdapter is assigned in onCreate, so these callbacks must not fire
     * before onCreate finishes.
     */
    private fun initObservers() {
        creditCardViewModel.cardListLiveData.observe(this, { t ->
            showLoading(false)
            initCardList(t)
            // Each list load hides the select button until a card is chosen again.
            initSelectedButtonVisibility()
        })
        creditCardViewModel.cardListUpdateLiveData.observe(this, {
            cardListAdapter.notifyDataSetChanged()
        })
        creditCardViewModel.availableCardFailLiveData.observe(this, { errorMessage: String ->
            showMessage(errorMessage)
        })
        creditCardViewModel.defaultCardLiveData.observe(this, {
            loadingDialog.dismissLoadingDialog()
            // first reports success and second carries the error text. Success goes to
            // onSetDefaultCard, which picks the next step from the caller flags.
            if (it.first) {
                onSetDefaultCard()
            } else {
                showMessage(it.second)
            }
        })
        creditCardViewModel.cardDeletedLiveData.observe(this, {
            loadingDialog.dismissLoadingDialog()
            // After a delete, the list is hidden behind the loading view until cardListLiveData
            // delivers a list again.
            creditCardListBinding.contentCreditCardList.recyclerViewCards.visibility = View.GONE
            showLoading(true)
        })
        // End of the subscriptions flow started in onSetDefaultCard: the caller gets RESULT_OK
        // with no extras.
        creditCardViewModel.subscriptionLiveData.observe(this, {
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Second step of the Visa Prime flow. If redemption is allowed, the card is validated
        // against the caller's "subscriptionType", which defaults to "". Otherwise the redemption
        // dialog explains why not.
        creditCardViewModel.allowRedeemPromotion.observe(this, {
            if (it) {
                val bundle = intent.extras
                if (bundle != null) {
                    val subscriptionType = bundle.getString("subscriptionType", "")
                    creditCardViewModel.validateVisaCard(cardIdSelected, subscriptionType)
                }
            } else {
                checkVisaRedemption()
            }
        })
        creditCardViewModel.validateVisaCardLiveData.observe(this, {
            if (it.first) {
                val intents = intent
                intents.putExtra("from", 2)
                // The cast throws at runtime if second is not Parcelable. intent is the one that
                // started this activity, so the result carries all its original extras plus these.
                intents.putExtra("model", it.second as Parcelable)
                setResult(Activity.RESULT_OK, intents)
                finish()
            } else {
                visaCardRestriction()
            }
            // Runs for both outcomes and passes whether validation passed.
            creditCardViewModel.eventVisaSelectCardCleverTap(it.first)
        })
        creditCardViewModel.errorLiveData.observe(this, {
            showMessage(it)
        })
        LiveEvents.listen(this) {
            when (it.case) {
                LiveEvents.Cases.CARD_SELECTED_CLICKED -> {
                    val value = it.value
                    value ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")

                    // Position in the list
                    initCardSelected(value as Int)
                }
                else -> {}
            }
            // Published after every other received event, whichever case it carried; CLEAR itself is not
            // answered again, or the bus would repost it without end.
            if (it.case != LiveEvents.Cases.CLEAR) LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
        }
    }

    /**
     * Only the Visa Prime flow changes the label and enables the button. Other callers keep the
     * layout's own text and enabled state.
     */
    private fun initSelectedButtonStatus() {
        if (fromVisaPrime) {
            with(creditCardListBinding.contentCreditCardList) {
                buttonSelectCard.text = getString(R.string.visa_prime_card_confirm)
                buttonSelectCard.isEnabled = true
            }
        }
    }

    /**
     * Both views are shown again only by updateToolbarWhenLongClickActive.
     */
    private fun initSelectedButtonVisibility() {
        with(creditCardListBinding.contentCreditCardList) {
            frameSelectCard.visibility = View.GONE
            buttonSelectCard.visibility = View.GONE
        }
    }

    private fun initSpannableMessage() {
        with(creditCardListBinding.contentCreditCardList) {
            // The span below uses the fixed character range 52 to 57 of the text produced here, so
            // changing the string resource or changeLabelName moves which characters turn bold.
            textViewEmptyCards.text = textViewEmptyCards.text.toString().changeLabelName(false)
            textViewEmptyCards.setCustomFontTypeSpan(52, 57, R.font.gotan_bold)
        }
    }

    /**
     * The branches are exclusive and fromSubscriptions wins over fromVisaPrime. Those two flows
     * finish later from their own observers. Every other caller gets a result or none and the
     * screen closes here. If the subscriptions flow has no extras, nothing happens and the screen
     * stays open.
     */
    private fun onSetDefaultCard() {
        if (fromSubscriptions) {
            val bundle = intent.extras
            if (bundle != null) {
                val subscriptionSlug = bundle.getString("subscriptionSlug", "")
                creditCardViewModel.updateSubscriptionCard(subscriptionSlug, cardIdSelected)
            }
        } else if (fromVisaPrime) {
            creditCardViewModel.checkRedeemPromotion(cardIdSelected)
        } else {
            if (isComingFrom) {
                // intent is the same object that started this activity, so the result carries the
                // caller's original extras plus these keys.
                val intents = intent
                intents.putExtra("from", 2)
                intents.putExtra("position", position)
                intents.putExtra("update", true)
                setResult(Activity.RESULT_OK, intents)
            } else if (comingFrom == "feedback") {
                val intents = intent
                intents.putExtra("update", true)
                setResult(Activity.RESULT_OK, intents)
            } else if (fromHome) {
                val intents = intent
                intents.putExtra("from", 2)
                intents.putExtra("update", true)
                setResult(Activity.RESULT_OK, intents)
            } else if (fromHugoPay) {
                setResult(Activity.RESULT_OK)
            } else {
                finish()
            }
        }
        if (!fromSubscriptions && !fromVisaPrime) {
            finish()
        }
    }

    /**
     * The card is deleted only from the OK button. Cancel dismisses the loading dialog and enables
     * the remove button again, leaving the list untouched.
     */
    private fun removeCard() {
        val mode = DialogDeleteCardConfirm.MODE.DELETE
        val title = getString(R.string.credit_card_delete_title)
        val message = getString(R.string.credit_card_delete_confirmation, endCardSelected)
        DialogDeleteCardConfirm(this, mode, title, message).apply {
            setOnCancelButtonClickListener {
                dismiss()
                this@CreditCardListActivity.loadingDialog.dismissLoadingDialog()
                creditCardListBinding.imageButtonRemoveCard.isEnabled = true
            }
            setOnOkButtonClickListener {
                dismiss()
                // The select views are hidden here and cardDeletedLiveData then hides the list
                // behind the loading view until the reload arrives.
                creditCardViewModel.deleteCard(cardIdSelected, fromVisaPrime)
                creditCardListBinding.apply {
                    imageButtonRemoveCard.visibility = View.INVISIBLE
                    imageButtonRemoveCard.isEnabled = true
                    contentCreditCardList.frameSelectCard.visibility = View.GONE
                    contentCreditCardList.buttonSelectCard.visibility = View.GONE
                }
            }
            setCancelable(false)
        }.show()
    }

    private fun showLoadingDialog(message: String) {
        loadingDialog.startLoadingDialog(
            layoutInflater,
            creditCardListBinding.linearCardsContainer,
            message
        )
    }

    /**
     * Posted so it runs after the current layout pass. The frame is made visible first and
     * measured with unspecified specs (measure(0,0)), so its height is known even if it has not
     * been laid out yet.
     */
    private fun startFloatingActionAnimation() {
        creditCardListBinding.contentCreditCardList.frameSelectCard.post {
            creditCardListBinding.contentCreditCardList.frameSelectCard.visibility = View.VISIBLE
            creditCardListBinding.contentCreditCardList.frameSelectCard.bringToFront()

            creditCardListBinding.contentCreditCardList.frameSelectCard.measure(0,0)

            val frameHeight = creditCardListBinding.contentCreditCardList.frameSelectCard.measuredHeight
            // The button moves up by the frame's height only when the sum is positive. Example:
            // translationY 0 and a 120px frame give 120, animated to -120. At translationY -200
            // the sum is -80 and nothing moves.
            var translation = creditCardListBinding.floatingButtonAddCard.translationY + frameHeight
            if (translation > 0) {
                translation = -translation
                // animate() starts on its own on the next frame, so no start() call is needed.
                creditCardListBinding.floatingButtonAddCard
                    .animate()
                    .translationY(translation)
                    .setDuration(100)
            }
        }
    }

    /**
     * Hides the frame and shifts the add button down by the margin_bottom_size dimension from its
     * current offset. For example, translationY -120 with a 16px margin becomes -104.
     */
    private fun startFloatingActionAnimationDown() {
        creditCardListBinding.contentCreditCardList.frameSelectCard.post {
            creditCardListBinding.contentCreditCardList.frameSelectCard.visibility = View.GONE

            val buttonInitMargin = resources.getDimensionPixelSize(R.dimen.margin_bottom_size).toFloat()
            val translation = creditCardListBinding.floatingButtonAddCard.translationY + buttonInitMargin
            creditCardListBinding.floatingButtonAddCard
                .animate()
                .translationY(translation)
                .setDuration(100)
        }
    }

    /**
     * The cardNumber argument is used only in selection mode. The other branch ignores it and
     * always lowers the add button.
     */
    private fun updateToolbar(longClick: Boolean, cardNumber: String) {
        if (longClick) {
            updateToolbarWhenLongClickActive(cardNumber)
            if (isUp == 1) {
                startFloatingActionAnimation()
            }
        } else {
            updateToolbarWhenLongClickPassed()
            creditCardListBinding.contentCreditCardList.frameSelectCard.visibility = View.GONE
            creditCardListBinding.contentCreditCardList.buttonSelectCard.visibility = View.GONE

            startFloatingActionAnimationDown()
        }
    }

    /**
     * Switches the toolbar into selection mode: primary background, white icons, the edit and
     * remove buttons, and the selected card's label in place of the title.
     */
    private fun updateToolbarWhenLongClickActive(cardNumber: String) {
        creditCardListBinding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        creditCardListBinding.imageButtonBack.imageTintList =
            ContextCompat.getColorStateList(this, R.color.white)
        creditCardListBinding.imageButtonEditCard.imageTintList =
            ContextCompat.getColorStateList(this, R.color.white)
        creditCardListBinding.imageButtonRemoveCard.imageTintList =
            ContextCompat.getColorStateList(this, R.color.white)

        creditCardListBinding.imageButtonRemoveCard.visibility = View.VISIBLE
        creditCardListBinding.imageButtonEditCard.visibility = View.VISIBLE
        creditCardListBinding.textViewTitle.visibility = View.GONE
        creditCardListBinding.textViewCardSelected.visibility = View.VISIBLE
        creditCardListBinding.textViewCardSelected.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        creditCardListBinding.textViewCardSelected.gravity = Gravity.START
        // The Visa Prime flow shows no card number and sets the select button's confirm label
        // instead.
        if (fromVisaPrime) {
            creditCardListBinding.textViewCardSelected.text = ""
            initSelectedButtonStatus()
        } else {
            creditCardListBinding.textViewCardSelected.text = cardNumber
        }
        creditCardListBinding.contentCreditCardList.frameSelectCard.visibility = View.VISIBLE
        creditCardListBinding.contentCreditCardList.buttonSelectCard.visibility = View.VISIBLE
    }

    /**
     * Restores the default toolbar and hides the edit and remove buttons. The counter reset means
     * the next selection raises the add button again.
     */
    private fun updateToolbarWhenLongClickPassed() {
        creditCardListBinding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.simple_gray_10
            )
        )
        creditCardListBinding.imageButtonBack.imageTintList = ContextCompat.getColorStateList(
            this,
            R.color.colorPurple
        )
        creditCardListBinding.imageButtonRemoveCard.visibility = View.INVISIBLE
        creditCardListBinding.imageButtonEditCard.visibility = View.INVISIBLE
        creditCardListBinding.textViewTitle.visibility = View.VISIBLE
        creditCardListBinding.textViewCardSelected.visibility = View.GONE
        creditCardListBinding.contentCreditCardList.frameSelectCard.visibility = View.GONE
        creditCardListBinding.contentCreditCardList.buttonSelectCard.visibility = View.GONE
        isUp = 0
    }

    /**
     * Shown when Visa Prime validation rejects the card. Only the close button dismisses it.
     */
    private fun visaCardRestriction() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_visa_card_restriction)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val closeBtn: Button = dialog.findViewById(R.id.btnClose)
        closeBtn.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * super is never called, so every back action here goes through this method. It either clears
     * the current selection or finishes the screen itself.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (longClick) {
            longClick = false
            updateToolbar(false, "")
        } else {
            // The home and fromHugoPay callers get "update" and "from" = 2 even without a choice.
            // Other callers get no result set here.
            if (fromHome || fromHugoPay) {
                val intents = intent
                intents.putExtra("from", 2)
                intents.putExtra("update", true)
                setResult(Activity.RESULT_OK, intents)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        creditCardListBinding = ActivityCreditCardListBinding.inflate(layoutInflater)
        setContentView(creditCardListBinding.root)

        val intent = intent
        getBundleExtras(intent)

        // Setup observers
        initObservers()

        // Setup action bar
        initActionBar()

        // Setup click listener
        initClickListener()

        // Change the spannable text for not found
        initSpannableMessage()

        // Built after the observers are registered. It holds the view model and reads its list
        // from it.
        cardListAdapter = CardListAdapter(creditCardViewModel)

        // Show loading view until the response come
        showLoading(true)
    }

    /**
     * The view model's own cleanup runs before the activity's teardown.
     */
    override fun onDestroy() {
        creditCardViewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs on every return to the foreground, including after the add or edit screen closes, so
     * the list always reloads.
     */
    override fun onResume() {
        super.onResume()
        // Load the customer's card list
        creditCardViewModel.getCustomerCardList(fromVisaPrime)
    }

    /**
     * A dialog with an empty title and a single OK button that only dismisses it. Every error path
     * in this screen uses it.
     */
    fun showMessage(message: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("").setMessage(message)
        alertDialog.setNegativeButton(R.string.feed_contact_ok) { dialog, _ -> dialog.dismiss() }
        alertDialog.show()
    }

    /**
     * Only starts the check. A failure arrives through availableCardFailLiveData and a success
     * through the later observers.
     */
    private fun selectCard() {
        // Check if the card is available to be selected...
        creditCardViewModel.isCardAvailable(cardIdSelected)
    }

    /**
     * Only toggles the loading view. Whether the recycler is visible is set separately in
     * initCardList and by the delete observer.
     */
    private fun showLoading(show: Boolean) {
        creditCardListBinding.contentCreditCardList.loadingLayout.loadingView.visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
