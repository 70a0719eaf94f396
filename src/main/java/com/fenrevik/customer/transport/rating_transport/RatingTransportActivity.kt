/*
 * Shows the post-ride rating screen: the star value from the launching intent picks either an
 * improvement-list layout (2 or 3) or a tip layout (4 or 5), and the user's choice is sent through
 * RatingTransportPresenter. The presenter is built with this activity as its view, and results
 * come back through the RequiredViewOps overrides: hasCard decides whether tipping is offered,
 * setTips and setListImprove fill the two layouts, and successSendRating or failSendRating end a
 * send. The tip buttons keep four selection flags plus the amount in tipDriver, and rewardDriver
 * checks both before sending. MessageEvent objects arriving on the EventBus between onStart and
 * onStop either open the comment dialog or send the improvement choices.
 */
package com.fenrevik.customer.transport.rating_transport

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityRatingTransportBinding
import com.fenrevik.customer.models.TipDriverKt
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RatingTransportActivity : AppCompatActivity(), IRatingTransport.RequiredViewOps {
    /**
     * Inflated on first use in onCreate's setContentView; every later view access goes through
     * this same instance.
     */
    private val binding by lazy { ActivityRatingTransportBinding.inflate(layoutInflater) }
    /**
     * Tip amount paid in successSendRating; starts at 0.0, becomes the first tip's value in
     * setTips, a clicked tip's value, or the amount typed in showDialogTip (0.0 on cancel).
     */
    private var tipDriver = 0.0

    private var mPresenter: RatingTransportPresenter? = null
    /**
     * Star value from the intent; it drives the layout choice in initBundle and is sent with every
     * sendRating call. It stays 0 if the intent has no "rating" extra, and then no layout branch
     * runs.
     */
    private var rating = 0
    private var ride_id: String = ""
    private var nameDriver: String = ""
    /**
     * Created only in setListImprove; openDialog updates it through a safe call, so a comment
     * saved before the list arrives is kept only in commentChange.
     */
    private var adapterImproveAdapter: ListImproveAdapter? = null
    /**
     * Each tip click sets its own flag and clears the other three; tip one starts selected, so a
     * tap on tip_1 before any other choice does nothing.
     */
    private var tipOneIsSlected = true
    private var tipTwoIsSlected = false
    private var tipThreeIsSlected = false
    private var moreIsSlected = false
    /**
     * Set only just before a reward send; successSendRating reads and clears it to choose between
     * paying the tip and closing the screen.
     */
    private var giveReward = false
    private var tipList = listOf<TipDriverKt>()
    /**
     * Defaults to true until hasCard reports otherwise; false hides the tip choices in initBundle
     * and makes rewardDriver send the rating with no tip.
     */
    private var hasCC = true
    /**
     * Last comment saved in openDialog; sent with BUTTON_SEND events and handed to each new
     * ListImproveAdapter.
     */
    private var commentChange : String = ""

    /**
     * Must run after mPresenter is assigned, since its presenter calls are safe calls that would
     * be skipped on null.
     */
    private fun initBundle() {
        // When "rating" is present as an Int, "ride_id" and "nameDriver" must be present as
        // strings, or the casts throw.
        if (intent.hasExtra("rating")) {
            rating = intent.extras?.get("rating") as Int
            ride_id = intent.extras?.get("ride_id") as String
            nameDriver = intent.extras?.get("nameDriver") as String

            // In each resource string, the literal text "name" is replaced by the driver's full
            // name.
            binding.incRatingTip.textviewLabelCommentary.text = resources.getString(R.string.label_commentary).replace("name", nameDriver)
            binding.incRatingTip.textviewLabelRewardDriver.text = resources.getString(R.string.rating_label_reward_driver).replace("name", nameDriver)
            binding.incRatingList.textviewRatingLabelHowImprove.text = resources.getString(R.string.rating_label_how_improve).replace("name", nameDriver)


            // split always returns at least one element, so the button gets the first word: "A B"
            // gives "A", and an empty name gives "".
            val nameArray = nameDriver.split(" ")

            if (nameArray.isNotEmpty()) {
                binding.incRatingTip.reward.text = resources.getString(R.string.rating_button_reward_driver).replace("name", nameArray[0])
            } else {
                binding.incRatingTip.reward.text = resources.getString(R.string.rating_button_reward_driver).replace("name", "")
            }

            // Ratings 2 and 3 show the improvement list and hide tips, 4 and 5 do the opposite,
            // and any other value leaves the layout as inflated.
            when (rating) {
                2 -> {
                    binding.imageRatingTop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rating_sad_top))
                    binding.titleRating.text = getString(R.string.rating_label_top_negative)
                    binding.labelMsgRating.text = getString(R.string.rating_label_description_negative)
                    binding.incRatingList.layoutListImproveRating.visibility = View.VISIBLE
                    binding.incRatingTip.layoutRatingTipTransport.visibility = View.GONE
                    mPresenter?.getListRatingImprove()
                }

                3 -> {
                    binding.imageRatingTop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rating_bad_top))
                    binding.titleRating.text = getString(R.string.rating_label_top_negative)
                    binding.labelMsgRating.text = getString(R.string.rating_label_description_negative)
                    binding.incRatingList.layoutListImproveRating.visibility = View.VISIBLE
                    binding.incRatingTip.layoutRatingTipTransport.visibility = View.GONE
                    mPresenter?.getListRatingImprove()
                }

                4 -> {
                    binding.imageRatingTop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rating_happy_top))
                    binding.titleRating.text = getString(R.string.rating_label_top_positive)
                    binding.labelMsgRating.text = getString(R.string.rating_label_description_positive)
                    binding.incRatingTip.layoutRatingTipTransport.visibility = View.VISIBLE
                    binding.incRatingList.layoutListImproveRating.visibility = View.GONE
                    // hasCC is read only here, so a hasCard result arriving after initBundle
                    // leaves this layout unchanged, though rewardDriver still sees it.
                    if (!hasCC) {
                        binding.incRatingTip.textviewLabelRewardDriver.visibility= View.GONE
                        binding.incRatingTip.textviewLabelReward.visibility= View.GONE
                        binding.incRatingTip.layoutTips.visibility= View.GONE
                        binding.incRatingTip.noReward.visibility= View.GONE
                        // With no card, the reward button becomes a plain submit, and rewardDriver
                        // then sends without a tip.
                        binding.incRatingTip.reward.text= getString(R.string.submit)
                    }

                    mPresenter?.getRideTips()
                }

                5 -> {
                    binding.imageRatingTop.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rating_excellent_top))
                    binding.titleRating.text = getString(R.string.rating_label_top_positive)
                    binding.labelMsgRating.text = getString(R.string.rating_label_description_positive)
                    binding.incRatingTip.layoutRatingTipTransport.visibility = View.VISIBLE
                    binding.incRatingList.layoutListImproveRating.visibility = View.GONE
                    if (!hasCC) {
                        binding.incRatingTip.textviewLabelRewardDriver.visibility= View.GONE
                        binding.incRatingTip.textviewLabelReward.visibility= View.GONE
                        binding.incRatingTip.layoutTips.visibility= View.GONE
                        binding.incRatingTip.noReward.visibility= View.GONE
                        binding.incRatingTip.reward.text= getString(R.string.submit)
                    }

                    mPresenter?.getRideTips()
                }
            }
        }

    }


    /**
     * Replaces the adapter on each call and passes commentChange, so an earlier saved comment
     * carries over.
     */
    override fun setListImprove(listImprove: ArrayList<HashMap<String, Any>>) {
        adapterImproveAdapter = ListImproveAdapter(this, listImprove, commentChange)
        binding.incRatingList.listRatingImprove.adapter = adapterImproveAdapter

    }

    /**
     * Only the first three entries get buttons, tip1 to tip3; further entries stay in tipList with
     * no button.
     */
    override fun setTips(tipList: List<TipDriverKt>) {
        this.tipList = tipList
        this.tipList.forEachIndexed { index, element ->
            when (index) {
                // The first entry becomes the default: tip one is marked selected and its value
                // becomes tipDriver, matching the initial flag state.
                0 -> {
                    binding.incRatingTip.tip1.text = element.label
                    tipOneIsSlected = true
                    tipDriver = element.value
                }

                1 -> binding.incRatingTip.tip2.text = element.label
                2 ->  binding.incRatingTip.tip3.text = element.label
                else -> {

                }
            }
        }

    }


    /**
     * Handles every tip-layout button; each tip case does nothing when that tip is already
     * selected.
     */
    private val clickListener = View.OnClickListener { v: View? ->
        when (v!!.id) {

            R.id.tip_1 -> {
                if (!tipOneIsSlected) {
                    // If tipList has no entry at this index, the click returns early and leaves
                    // the flags and amount unchanged.
                    tipDriver = tipList.getOrNull(0)?.value ?: return@OnClickListener
                    tipOneIsSlected = true
                    tipTwoIsSlected = false
                    tipThreeIsSlected = false
                    moreIsSlected  = false
                    setSelected(R.id.tip_1)
                }
            }
            R.id.tip_2 -> {
                if (!tipTwoIsSlected) {
                    tipDriver = tipList.getOrNull(1)?.value ?: return@OnClickListener
                    tipOneIsSlected = false
                    tipTwoIsSlected = true
                    tipThreeIsSlected = false
                    moreIsSlected  = false
                    setSelected(R.id.tip_2)
                }
            }
            R.id.tip_3 -> {
                if (!tipThreeIsSlected) {
                    tipDriver = tipList.getOrNull(2)?.value ?: return@OnClickListener
                    tipOneIsSlected = false
                    tipTwoIsSlected = false
                    moreIsSlected = false
                    tipThreeIsSlected = true
                    setSelected(R.id.tip_3)
                }
            }
            R.id.more_button -> {
                if (!moreIsSlected) {
                    // Until the dialog is confirmed, the third tip's value stands in for the
                    // amount. Without a third entry, the current value is kept.
                    tipDriver = tipList.getOrNull(2)?.value ?: tipDriver
                    tipOneIsSlected = false
                    tipTwoIsSlected = false
                    tipThreeIsSlected = false
                    moreIsSlected  = true
                    setSelected(R.id.more_button)
                    // The dialog can replace the amount; cancelling it sets tipDriver to 0.0 and
                    // keeps moreIsSlected true.
                    showDialogTip()
                }
            }
            R.id.reward -> {
                rewardDriver()
            }
            R.id.no_reward -> {
                // Sends a rating with no improvement choices and the typed positive comment.
                blockScreen()
                mPresenter?.sendRating(HashMap(), rating, ride_id, binding.incRatingTip.commentPositive.text.toString())
            }

        }
    }


    /**
     * Wires the six tip-layout buttons to the shared clickListener.
     */
    private fun initView() {
        binding.incRatingTip.tip1.setOnClickListener(clickListener)
        binding.incRatingTip.tip2.setOnClickListener(clickListener)
        binding.incRatingTip.tip3.setOnClickListener(clickListener)
        binding.incRatingTip.moreButton.setOnClickListener(clickListener)
        binding.incRatingTip.reward.setOnClickListener(clickListener)
        binding.incRatingTip.noReward.setOnClickListener(clickListener)

    }

    /**
     * Non-cancelable comment dialog opened by a COMMENT event; only its two buttons close it, and
     * any exception while building it is printed instead of thrown.
     */
    private fun  openDialog() {
        try {
            val dialogComment = Dialog(this)
            dialogComment.setContentView(R.layout.dialog_comment_rating)
            dialogComment.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val buttonCancel = dialogComment.findViewById<View>(R.id.saveComment) as Button
            val buttonOk = dialogComment.findViewById<View>(R.id.cancelComment) as Button
            val etComment = dialogComment.findViewById<View>(R.id.inputComment) as EditText

            // Showing the keyboard is posted so it runs after the focus callback returns; the
            // listener fires both when the field gains focus and when it loses it.
            etComment.onFocusChangeListener = OnFocusChangeListener { _, _ ->
                etComment.post {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            etComment.requestFocus()

            // The saveComment button keeps the trimmed text only if it is non-empty, storing it in
            // commentChange and the adapter; blank input shows an error and the dialog stays open.
            buttonCancel.setOnClickListener {
                // The predicate drops leading and trailing characters at or below a space, so "
                // ok\n" becomes "ok".
                val stringTrim = etComment.text.toString().trim{ it  <= ' '}

                if (stringTrim.isNotEmpty()) {
                    commentChange = stringTrim
                    adapterImproveAdapter?.setComment(stringTrim)
                    dialogComment.dismiss()
                } else {
                    etComment.error = "Requerido"
                }

            }



            // The cancelComment button closes the dialog without changing commentChange.
            buttonOk.setOnClickListener{
                dialogComment.dismiss()
            }

            dialogComment.setCancelable(false)
            dialogComment.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Event carried on the EventBus: type selects the action, listImproveToSend holds the chosen
     * improvements for BUTTON_SEND, and comment is not read by onMessageEvent.
     */
    class MessageEvent {
        internal var type = 0
        internal var listImproveToSend = HashMap<Int, String>()
        internal var comment = ""

        companion object {
            const val COMMENT = 1001
            const val BUTTON_SEND = 1002
        }
    }

    private fun rewardDriver() {
        if (!hasCC) {
            blockScreen()
            giveReward = false
            mPresenter?.sendRating(HashMap(), rating, ride_id, binding.incRatingTip.commentPositive.text.toString())
        } else {
            // Opens the amount dialog when a custom amount is pending or the amount is under 1.0,
            // e.g. 0.5 or 0.0; with 2.0 and no pending custom choice, the rating is sent with
            // giveReward set.
            if (moreIsSlected || !(tipDriver >= 1.0)) {
                showDialogTip()
            } else {
                giveReward = true
                blockScreen()
                // The tip itself is paid only after this send succeeds, in successSendRating.
                mPresenter?.sendRating(HashMap(), rating, ride_id, binding.incRatingTip.commentPositive.text.toString())
            }
        }

    }

    /**
     * Highlights the given button with the cyan drawable and white text and resets the other three
     * to a white background and light purple text; any other id changes nothing.
     */
    private fun setSelected(id: Int) {
        when (id) {
            R.id.tip_1 -> {
                binding.incRatingTip.tip1.background = ContextCompat.getDrawable(this,R.drawable.tip_transport_cyan)
                binding.incRatingTip.tip1.setTextColor(getColor(R.color.white))
                binding.incRatingTip.tip2.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip3.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.moreButton.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip2.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.tip3.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.moreButton.setBackgroundColor(Color.WHITE)
            }
            R.id.tip_2 -> {
                binding.incRatingTip.tip2.background = ContextCompat.getDrawable(this, R.drawable.tip_transport_cyan)
                binding.incRatingTip.tip2.setTextColor(getColor(R.color.white))
                binding.incRatingTip.tip1.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip3.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.moreButton.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip1.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.tip3.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.moreButton.setBackgroundColor(Color.WHITE)
            }
            R.id.tip_3 -> {
                binding.incRatingTip.tip3.background = ContextCompat.getDrawable(this, R.drawable.tip_transport_cyan)
                binding.incRatingTip.tip3.setTextColor(getColor(R.color.white))
                binding.incRatingTip.tip1.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip2.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.moreButton.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip2.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.tip1.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.moreButton.setBackgroundColor(Color.WHITE)
            }
            R.id.more_button -> {
                binding.incRatingTip.moreButton.background = ContextCompat.getDrawable(this, R.drawable.tip_transport_cyan)
                binding.incRatingTip.moreButton.setTextColor(getColor(R.color.white))
                binding.incRatingTip.tip1.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip2.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip3.setTextColor(getColor(R.color.light_purple_transparent))
                binding.incRatingTip.tip2.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.tip1.setBackgroundColor(Color.WHITE)
                binding.incRatingTip.tip3.setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Non-cancelable dialog asking for a custom tip; any exception while building it is printed
     * instead of thrown.
     */
    private fun showDialogTip() {
        try {
            val dialogCode = Dialog(this)
            dialogCode.setContentView(R.layout.dialog_doc_required)
            dialogCode.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val textViewCode = dialogCode.findViewById<View>(R.id.textViewCode) as TextView
            val buttonOk = dialogCode.findViewById<View>(R.id.buttonDocReady) as Button
            val buttonCancel = dialogCode.findViewById<View>(R.id.buttonDocCancel) as Button
            textViewCode.setText(R.string.tip_required_label)
            val etComment = dialogCode.findViewById<View>(R.id.doc_number) as EditText
            etComment.setHint(R.string.tip_hint)

            etComment.onFocusChangeListener = OnFocusChangeListener { _, _ ->
                etComment.post {
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            etComment.requestFocus()


            buttonOk.setOnClickListener {
                val stringTrim = etComment.text.toString().trim { it <= ' ' }
                val amount = stringTrim.toDoubleOrNull()
                if (amount != null) {
                    tipDriver = amount
                    // Clearing moreIsSlected lets the next reward tap send instead of reopening
                    // this dialog; the more button stays highlighted.
                    moreIsSlected = false
                    dialogCode.dismiss()
                } else {
                    etComment.error = getString(R.string.required)
                }
            }

            buttonCancel.setOnClickListener {
                // Cancel zeroes the amount and leaves moreIsSlected true, so the next reward tap
                // reopens the dialog.
                tipDriver = 0.0
                dialogCode.dismiss()
            }
            dialogCode.setCancelable(false)
            dialogCode.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the base context with ViewPump so view inflation passes through its interceptors.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * Re-enables touches and shows the error in an alert whose OK button only closes it; the
     * activity stays open for another try.
     */
    override fun failSendRating(error: String) {
        unblockScreen()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.we_sorry))
        builder.setMessage(error)
        builder.setPositiveButton(R.string.OK) { _: DialogInterface?, _: Int -> }
        builder.show()
    }

    /**
     * The presenter is created before initBundle, which calls it; loadCreditCards is started
     * first, so a card result delivered synchronously reaches hasCC before initBundle reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mPresenter = RatingTransportPresenter(this, this)
        mPresenter!!.loadCreditCards()
        initBundle()
        initView()
    }

    /**
     * Runs on the main thread, so both the dialog and the presenter call start from UI code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.type) {
            MessageEvent.COMMENT -> {
               openDialog()
            }

            MessageEvent.BUTTON_SEND -> {
                // Sends commentChange, not event.comment.
                mPresenter?.sendRating(event.listImproveToSend, rating, ride_id , commentChange)
            }
            else -> {}
        }

    }

    /**
     * Registration is tied to onStart and onStop, so events posted while the activity is stopped
     * are not delivered here.
     */
    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * After a reward send, clears giveReward and asks the presenter to pay tipDriver, leaving the
     * screen blocked; otherwise it unblocks and returns RESULT_OK with the launching intent as
     * data.
     */
    override fun successSendRating() {
        if (giveReward) {
            giveReward = false
            mPresenter?.rewardDriver(tipDriver, ride_id)
        } else {
            unblockScreen()
            val returnIntent = intent
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

    }

    // Ignores touches while a request is in progress
    private fun blockScreen() {
        // The same flag is cleared in unblockScreen, which runs on failure and on a final success.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }


    private fun unblockScreen() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Stores the card flag read by initBundle and rewardDriver.
     */
    override fun hasCard(hasCard: Boolean) {
        hasCC = hasCard
    }

    /**
     * Empty with no super call, so the back button does nothing; the screen closes only through
     * finish in successSendRating.
     */
    override fun onBackPressed() {

    }
}
