/*
 * Two main-thread runnables repost themselves: showCode redraws the client id as a QR image, and
 * verify polls the view model for a pending sale. The observers chain the steps. A verify reply
 * stops polling and starts the checkout. The checkout stops the code refresh and fills the payment
 * panel. The pay, low-funds, expired, error and reject replies then settle the flow. The card list
 * is kept in cards and the tapped card in chosenCard; the pay button reads chosenCard together
 * with checkout. Pending posts are removed when the view is destroyed or the screen closes.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.FragmentQrPaymentBinding
import com.fenrevik.customer.hugoPayFull.ui.qrPay.customViews.CardContainerView
import com.fenrevik.customer.hugoPayFull.ui.qrPay.errors.QrDeclinedFragment
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.PayQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.RejectQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.CheckoutResponseData
import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrPaymentViewModel
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * HugoPay Full's QR payment, opened by the home when the services tab asked for the QR: the client's code (renewed
 * every QR_TIMEOUT) for a partner's till to read, asked for a sale every QR_VERIFY_TIMEOUT until one comes; the sale
 * checked out, then paid with the chosen card (success, then its detail; declined) or rejected.
 */
class QrPaymentFragment : Fragment(), QrSuccessFragment.OnDetailButtonClicked {

    /**
     * Set in onCreateView and used by the runnables, so they must not run after onDestroyView.
     */
    private lateinit var binding: FragmentQrPaymentBinding
    private val viewModel: QrPaymentViewModel by viewModel()
    private val hugoUserManager: HugoUserManager by inject()

    private val clientId: String get() = hugoUserManager.clientId ?: ""
    private val country: String get() = hugoUserManager.country ?: ""

    /**
     * Uses the main looper, so both runnables can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var cards: List<CardsData> = emptyList()
    private var chosenCard: CardsData? = null
    private var checkout: CheckoutResponseData? = null

    /**
     * Each run schedules the next, so the code is redrawn every QR_TIMEOUT until the checkout
     * arrives or the screen closes.
     */
    private val showCode = object : Runnable {
        override fun run() {
            binding.imageQRCode.setImageBitmap(QRGenerator.encodeAsBitmap(clientId))
            handler.postDelayed(this, ConstHugoPayFull.QR_TIMEOUT)
        }
    }

    /**
     * Polls every QR_VERIFY_TIMEOUT with the literal "CLIENT" until a verify reply removes it.
     */
    private val verify = object : Runnable {
        override fun run() {
            viewModel.verifyQRTransaction(clientId, "CLIENT")
            handler.postDelayed(this, ConstHugoPayFull.QR_VERIFY_TIMEOUT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Observers are registered before the first requests and posts, so no reply arrives before
        // something is listening.
        setupObservers()
        viewModel.getClientsCards(clientId)
        // post runs the first pass on the next loop turn; later passes follow the delays.
        handler.post(showCode)
        handler.post(verify)
    }

    override fun onDestroyView() {
        // Clears every pending post, so neither runnable touches the binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupListeners() {
        binding.imageQRBack.setOnClickListener { close() }
        binding.textQRPay.setOnClickListener {
            // The tap does nothing until a checkout has arrived and a card is chosen.
            val sale = checkout ?: return@setOnClickListener
            val card = chosenCard ?: return@setOnClickListener
            // Progress stays visible until a pay, low-funds, expired or error reply hides it. The
            // first flag is true only when the cash back amount is above zero: 0 gives false, 5
            // gives true.
            binding.progressQR.visibility = View.VISIBLE
            // The cash back that the checkout offers goes first; the chosen card pays the rest.
            viewModel.payQRTransaction(PayQRRequestModel(sale.cashBackInfo.amount > 0, sale.cashBackInfo.amount, clientId, country,
                card.ccEnd, card.ccBrand, card.id, Utils.getAppCodeVersionNumber().toString(), "ANDROID", card.type))
        }
        // Sends only the client id; the screen closes when rejectData replies.
        binding.textQRReject.setOnClickListener { viewModel.rejectTransaction(RejectQRRequestModel(clientId)) }
    }

    private fun setupObservers() {
        // Each card list reply rebuilds all card views.
        viewModel.cardsData.observe(viewLifecycleOwner) { response ->
            cards = response.data
            showCards()
        }
        viewModel.verifyData.observe(viewLifecycleOwner) {
            // A sale was found, so polling stops before the checkout is requested with a null
            // second argument and false.
            handler.removeCallbacks(verify)
            viewModel.checkoutQRTransaction(country, null, it.transactionId, false)
        }
        viewModel.checkoutData.observe(viewLifecycleOwner) {
            checkout = it
            // The code stops refreshing and keeps its last image once a sale is checked out.
            handler.removeCallbacks(showCode)
            // Blank names are dropped: "Cafe" and "" give "Cafe", while "Cafe" and "Centro" give
            // "Cafe, Centro".
            binding.textQRPartner.text = listOf(it.partnerInfo.partnerName, it.partnerInfo.locationName).filter { name -> name.isNotEmpty() }.joinToString(", ")
            binding.textQRAmount.text = it.amountInfo.amountLabel
            binding.textQRCashBack.text = getString(R.string.pay_full_qr_cash_back, it.cashBackInfo.amountLabel)
            binding.layoutQRPayment.visibility = View.VISIBLE
        }
        viewModel.payData.observe(viewLifecycleOwner) {
            binding.progressQR.visibility = View.GONE
            binding.layoutQRPayment.visibility = View.GONE
            // Passes this fragment as the listener, so the success dialog's detail button reaches
            // detailButtonClicked.
            QrSuccessFragment(it.transactionId, this).show(childFragmentManager, ConstHugoPayFull.TAG_SUCCESS)
        }
        viewModel.lowFundsData.observe(viewLifecycleOwner) {
            binding.progressQR.visibility = View.GONE
            // The payment panel stays visible, so another card can be chosen and the pay button
            // tapped again.
            QrDeclinedFragment().show(childFragmentManager, ConstHugoPayFull.TAG_ERROR)
        }
        viewModel.expiredData.observe(viewLifecycleOwner) {
            binding.progressQR.visibility = View.GONE
            Toast.makeText(requireContext(), R.string.pay_full_qr_expired, Toast.LENGTH_SHORT).show()
            close()
        }
        viewModel.errorData.observe(viewLifecycleOwner) {
            binding.progressQR.visibility = View.GONE
            // Only the progress is hidden and a toast is shown; the screen and the panel stay as
            // they were.
            Toast.makeText(requireContext(), R.string.sory_prob_occur, Toast.LENGTH_SHORT).show()
        }
        viewModel.rejectData.observe(viewLifecycleOwner) { close() }
    }

    /** One card view per card of the client; the default card is chosen until another is tapped. */
    private fun showCards() {
        // Clears the old views, so a second card reply does not duplicate cards.
        binding.layoutQRCards.removeAllViews()
        // Picks the default card, or the first card if none is default; an empty list leaves null,
        // and pay taps are ignored.
        chosenCard = cards.firstOrNull { it.isDefault } ?: cards.firstOrNull()
        cards.forEach { card ->
            val cardView = CardContainerView(requireContext(), null).apply {
                cardColor = R.drawable.bg_hugo_pay_card_base
                cardName = card.cardIdentifierName
                cardDigits = card.ccEnd
                setCardBrand(card.ccBrand)
                cardType = card.type
                cardId = card.id
                isClickable = true
                setOnClickListener {
                    chosenCard = card
                    showChosenCard()
                }
            }
            binding.layoutQRCards.addView(cardView)
        }
        showChosenCard()
    }

    private fun showChosenCard() {
        for (i in 0 until binding.layoutQRCards.childCount) {
            // The cast holds because showCards adds only CardContainerView children.
            val cardView = binding.layoutQRCards.getChildAt(i) as CardContainerView
            // Cards are matched by id; with no chosen card, none is selected. Selected cards are
            // drawn fully opaque and the others at half opacity.
            cardView.isSelected = cardView.cardId == chosenCard?.id
            cardView.alpha = if (cardView.isSelected) 1f else 0.5f
        }
    }

    override fun detailButtonClicked(transactionId: String) {
        QrDetailNoteFragment(transactionId).show(childFragmentManager, ConstHugoPayFull.TAG_DETAIL_NOTE)
    }

    private fun close() {
        // Pending posts are removed before popping, so no redraw or poll runs against a view that
        // is leaving.
        handler.removeCallbacksAndMessages(null)
        parentFragmentManager.popBackStack()
    }
}
