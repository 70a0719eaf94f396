/*
 * Shows a QR code for paying with one of the user's saved cards, in a swipeable pager of cards,
 * and returns the chosen card and transaction id to the caller. onCreate asks the view model for
 * the card list. The list observer then requests a QR with true, and a true result builds the
 * pager and starts transaction verification. Later QR results carrying false are drawn into
 * imageViewCardQR2, the QR view of the current page, which page selection and timeouts set first.
 * A verified transaction sets the activity result and finishes the activity.
 */
package com.fenrevik.customer.hugoPay.ui.qrPay

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.ActivityQrPayBinding
import com.fenrevik.customer.hugoPay.ui.qrPay.adapter.QrViewPagerAdapter
import com.fenrevik.customer.hugoPay.ui.qrPay.viewModel.QrPayViewModel
import com.fenrevik.customer.hugoPay.util.GeneratorQR
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QrPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrPayBinding
    private lateinit var imageViewCardQR2: ImageView
    private lateinit var adapterCards: QrViewPagerAdapter
    private lateinit var cResolver: ContentResolver
    /**
     * Koin builds the collector with this activity as its parameter. It is created lazily, the
     * first time qrViewModel is read, and handed to the view model factory.
     */
    private val vgsCollect: VGSCollect by inject {
        parametersOf(this)
    }
    private val qrViewModel: QrPayViewModel by viewModel {
        parametersOf(vgsCollect)
    }
    /**
     * The card on the currently selected page. Its brand, ending and id go into the result extras.
     */
    private var cardItem: CardItem = CardItem()
    /**
     * The card id taken from the launching intent's "id" extra. If that extra is absent,
     * toString() on null makes this the text "null".
     */
    private var id = ""
    private var cardsList = ArrayList<CardItem>()
    private var currentPosition = 0

    /**
     * Registered as a property so registration happens before the activity starts. A RESULT_OK
     * return from the card list screen reloads the cards, which sends the flow through getQR(true)
     * and rebuilds the pager.
     */
    private var openCreditCardActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                qrViewModel.getCardList()
            }
        }

    private fun initClickListener() {
        binding.closeButton.setOnClickListener(clickListener)
        binding.addCardButton.setOnClickListener(clickListener)
        binding.layoutAddCard.setOnClickListener(clickListener)
        binding.buttonLeft.setOnClickListener(clickListener)
        binding.buttonRight.setOnClickListener(clickListener)
    }

    private fun initObservers() {
        observerErrorRequest()
        observerTimeOut()
        observerIdTransaction()
        observerListCard()
        qrObserve()

        observerEventListener()
    }

    /**
     * Finds the page view at this child index and targets its QR image. It then asks for a QR with
     * false, so qrObserve draws into that image instead of rebuilding the pager. Nothing is
     * requested if no child exists there.
     */
    private fun initQRView(position: Int) {
        val viewItem =
            binding.viewPagerCardRotate.getChildAt(position)
        if (viewItem != null) {
            imageViewCardQR2 = viewItem.findViewById<View>(R.id.imageViewCardQR2) as ImageView
            qrViewModel.getQR(false)
        }
    }

    /**
     * Runs for each QR result carrying true, with the code shared by every card page.
     */
    private fun initViewPagerAdapter(qrCode: String) {
        adapterCards = QrViewPagerAdapter(this, cardsList, qrCode)
        binding.viewPagerCardRotate.adapter = adapterCards
        // A limit equal to the card count keeps every page's view attached, so getChildAt can find
        // the view for any page.
        binding.viewPagerCardRotate.offscreenPageLimit = cardsList.size
        // Opens the pager on the card whose id came with the intent and records it as the selected
        // card before verification starts.
        val cardPos = adapterCards.getPosFromId(id)
        binding.viewPagerCardRotate.currentItem = cardPos
        currentPosition = cardPos
        cardItem = adapterCards.getItem(cardPos)

        qrViewModel.verifyTransaction()

        binding.viewPagerCardRotate.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Every selection updates the card that will be reported and refreshes that page's QR.
            // Both branches pass the selected position on, so any non-negative position is handled
            // the same way.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                cardItem = adapterCards.getItem(position)
                when {
                    position == 0 -> initQRView(0)
                    position > 0 -> initQRView(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun observerErrorRequest() {
        qrViewModel.requestError.observe(this) {
            showDialogMessage(it)
        }
    }

    private fun observerIdTransaction() {
        qrViewModel.verifyTransaction.observe(this) {
            // The result reuses the launching intent with extras added: the transaction id from
            // the response and the selected card's brand, ending and id.
            setResult(
                RESULT_OK, intent.putExtra("idTransaction", it.data.id_transaction)
                    .putExtra("card_type", cardItem.ccBrand)
                    .putExtra("cc_end", cardItem.ccEnd)
                    .putExtra("id_card", cardItem.id)
            )
            finish()
        }
    }

    private fun observerListCard() {
        // Replaces the list contents in place, because the adapter built later holds this same
        // list object.
        qrViewModel.listCards.observe(this) {
            cardsList.clear()
            cardsList.addAll(it)
            qrViewModel.getQR(true)
        }
    }

    private fun observerTimeOut() {
        // After a timeout, regenerates the QR for the page at currentPosition, if a view exists at
        // that index.
        qrViewModel.requestTimeOut.observe(this) {
            val viewQr: View? = binding.viewPagerCardRotate
                .getChildAt(currentPosition)

            if (viewQr != null) {
                imageViewCardQR2 = viewQr.findViewById<View>(R.id.imageViewCardQR2) as ImageView
                qrViewModel.getQR(false)
            }
        }
    }

    private fun qrObserve() {
        qrViewModel.qrCodeLiveData.observe(this) { result ->
            if (result.first) {
                initViewPagerAdapter(result.second)
            } else {
                val bitmap = GeneratorQR.encodeAsBitmap(result.second, Color.BLACK)
                imageViewCardQR2.setImageBitmap(bitmap)
            }
        }
    }

    private fun observerEventListener() {
        LiveEvents.listen(this) { event ->
            when (event.case) {
                LiveEvents.Cases.HUGO_PAY_QR_MORE_INFO -> {
                    showDialogMoreInfoCard()
                }
                else -> {}
            }

            // Every other event, handled or not, is followed by publishing CLEAR; CLEAR itself is not
            // answered again, or the bus would repost it without end.
            if (event.case != LiveEvents.Cases.CLEAR) LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
        }
    }

    private fun showDialogMessage(message: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("")
        dialog.setMessage(message)
        dialog.setCancelable(false)
        dialog.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog.show()
    }

    private fun showDialogMoreInfoCard() {
        // Skips the dialog while the activity is finishing, since a dialog shown then has no live
        // window to attach to.
        if (!isFinishing) {
            val dialog = Dialog(this)

            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_info_card_available)

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            val acceptBtn = dialog.findViewById(R.id.buttonAcceptCardInfo) as Button
            acceptBtn.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setCancelable(true)
            dialog.show()
        }
    }


    /**
     * One listener serves all five buttons, switching on the clicked view's id. The two add-card
     * views open the same card list screen flagged with fromHugoPay.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.closeButton -> finish()
            R.id.addCardButton -> {
                openCreditCardActivity.launch(
                    Intent(
                        this,
                        CreditCardListActivity::class.java
                    ).putExtra("fromHugoPay", true)
                )
            }

            R.id.layout_add_card -> {
                openCreditCardActivity.launch(
                    Intent(
                        this,
                        CreditCardListActivity::class.java
                    ).putExtra("fromHugoPay", true)
                )
            }
            R.id.buttonLeft -> {
                // Stops at the first page, so the index never drops below 0.
                if (binding.viewPagerCardRotate.currentItem > 0) {
                    binding.viewPagerCardRotate.setCurrentItem(
                        binding.viewPagerCardRotate.currentItem - 1,
                        true
                    )
                }
            }
            R.id.buttonRight -> {
                // The adapter exists only after the first true QR result, so the right button does
                // nothing before then. It also stops at the last page: with 3 cards, it moves only
                // from items 0 and 1.
                if (::adapterCards.isInitialized && (adapterCards.count - 1) > binding.viewPagerCardRotate.currentItem) {
                    binding.viewPagerCardRotate.setCurrentItem(
                        binding.viewPagerCardRotate.currentItem + 1,
                        true
                    )
                }
            }
        }
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the context so that view inflation for this activity passes through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initClickListener()
        // Must run before the card list is requested, so that id is set by the time the adapter
        // looks up the starting page.
        setUpMvvM()
        initObservers()
        qrViewModel.getCardList()
        cResolver = contentResolver
    }

    private fun setUpMvvM() {
        id = intent.getStringExtra("id").toString()
    }

    override fun onDestroy() {
        // Tells the view model to clean up and stops the transaction timer before the activity is
        // torn down.
        qrViewModel.onDestroy()
        qrViewModel.stopTransactionTimer()
        super.onDestroy()
    }
}
