/*
 * Shows a banner for a physical card and routes its single button to requesting, tracking or
 * activating the card, depending on the card's status. Requesting goes through the view model: the
 * minimum check either hands a cash-in response to the host through OnRequestPhysicalCardListener
 * or continues to an order draft. The view model's LiveData, observed here, can then open
 * checkout, ask to cancel an existing order, or show alerts. Confirming the cancel prompt cancels
 * the order through HugoOrderManager and, on success, drafts the order again. The host's loader is
 * started and stopped around these steps, and failures end in a dialog on the child fragment
 * manager.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.physicalCardBanner

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.OrderHostActivity
import com.fenrevik.customer.architecture.features.order.epoxy.highlightWords
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.IHugoOnEventListener
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.FragmentContentPhysicalCardBannerBinding
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard.PayFullActivatePhysicalCardActivity
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard.PayFullPhysicalCardViewModel
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.payment.models.PaymentTypeItem
import com.fenrevik.customer.tracking.TrackingKtxActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Banner whose text, image and button action depend on the status of the given card. A null card
 * or a cancelled order shows the request offer. The card travels in the arguments, so a banner the
 * system re-creates shows the same status; it has no listener until its host's cards arrive again
 * and the host puts a new banner in its place.
 */
class PhysicalCardBannerFragment(
    private val listener: OnRequestPhysicalCardListener? = null
) : Fragment() {

    /**
     * Only the card goes into the arguments bundle, under the key "card", and it must be
     * Serializable because the getter below reads it back with getSerializable. The listener stays
     * in a field.
     */
    constructor(card: CardsData?, listener: OnRequestPhysicalCardListener? = null) : this(listener) {
        arguments = bundleOf("card" to card)
    }

    /**
     * Re-read from the bundle on each access. requireArguments throws if no arguments were set, so
     * a banner built with the primary constructor alone fails in setupBanner.
     */
    private val card: CardsData? get() = requireArguments().getSerializable("card") as CardsData?

    companion object {
        // Compared with the screen value of the minimum-check response. Any other value makes a
        // Success result do nothing.
        private const val CASHIN = "cashIn"
        private const val CHECKOUT = "checkOut"
    }

    private lateinit var bannerBinding: FragmentContentPhysicalCardBannerBinding

    /**
     * Resolved lazily through Koin with the host activity as its parameter. Its first access
     * happens when the view model is built, so the fragment must be attached by then.
     */
    private val vgsForm: VGSCollect by inject { parametersOf(requireActivity()) }

    private val viewModel: PayFullPhysicalCardViewModel by viewModel {
        parametersOf(
            vgsForm
        )
    }

    /**
     * All calls go through the nullable listener, so a banner without one skips loader updates and
     * the cash-in hand-off without error.
     */
    interface OnRequestPhysicalCardListener {
        fun startLoading()
        fun stopLoading()
        fun makeCashin(data: ValidateMinimumResponse)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bannerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_content_physical_card_banner,
            container,
            false
        )
        // The observers use viewLifecycleOwner, which already exists during onCreateView. They are
        // removed with the view and added again the next time the view is created.
        setupObservers()
        return bannerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBanner()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    private fun setupBanner() {
        // The local copy reads the bundle once and lets the null check smart-cast the card in
        // every branch below.
        val card = card
        // A cancelled order is treated like having no card, so the user is offered a new request.
        if (card == null || card.status == PhysicalCardStatus.ORDER_CANCELED.value) {
            // case 0: user does not have physical card
            bannerBinding.tvLine1.text =
                getString(R.string.pay_full_physical_card_banner_request_line1)
            // Applies the highlight to the word "Visa" inside the first line's text.
            bannerBinding.tvLine1.highlightWords(listOf("Visa"))

            bannerBinding.tvLine2.text =
                getString(R.string.pay_full_physical_card_banner_request_line2)
            bannerBinding.btnAction.text =
                getString(R.string.pay_full_physical_card_banner_button_request)

            bannerBinding.imgCard.setImageResource(R.drawable.ic_physical_card)
            bannerBinding.btnAction.setSafeOnClickListener {
                startPhysicalCardRequest()
            }
        } else if (card.status == PhysicalCardStatus.REQUESTED.value ||
            card.status == PhysicalCardStatus.READY_TO_PICK.value ||
            card.status == PhysicalCardStatus.DRIVER_WITH_CARD.value
        ) {
            // case 1: card has been requested and is on its way
            bannerBinding.tvLine1.text =
                getString(R.string.pay_full_physical_card_banner_tracking_line1)
            bannerBinding.tvLine2.text =
                getString(R.string.pay_full_physical_card_banner_tracking_line2)
            bannerBinding.btnAction.text =
                getString(R.string.pay_full_physical_card_banner_button_track_in)

            bannerBinding.imgCard.setImageResource(R.drawable.ic_location_physical_card)
            bannerBinding.btnAction.setSafeOnClickListener {
                // When orderId is empty, the tap does nothing. Otherwise the id is stored in the
                // view model before tracking opens, because the tracking intent carries no extras.
                if (card.orderId.isNotEmpty()){
                    viewModel.setOrderId(card.orderId)
                    goToTracking()
                }
            }
        } else if (card.status == PhysicalCardStatus.CARD_DELIVERED.value ||
            card.status == PhysicalCardStatus.READY_TO_ACTIVATE.value
        ) {
            // case 2: card was delivered
            //so the user can activate it
            bannerBinding.tvLine1.text =
                getString(R.string.pay_full_physical_card_banner_activate_line1)

            bannerBinding.tvLine2.text =
                getString(R.string.pay_full_physical_card_banner_activate_line2)
            // The span runs from 0 to length - 1. For a 20-character line, the call receives 0 and
            // 19.
            bannerBinding.tvLine2.setCustomFontTypeSpan(0, bannerBinding.tvLine2.length() - 1, R.font.gotan_bold)

            bannerBinding.btnAction.text =
                getString(R.string.pay_full_physical_card_banner_button_activate)

            bannerBinding.imgCard.setImageResource(R.drawable.ic_physical_card)
            bannerBinding.btnAction.setSafeOnClickListener {
                // Opens activation without extras, so the card is not passed along.
                startActivity(
                    Intent(requireContext(), PayFullActivatePhysicalCardActivity::class.java)
                )
            }
        }
    }

    private fun goToTracking() {
        val intent = Intent(requireContext(), TrackingKtxActivity::class.java)
        // Started through the context rather than the fragment, so no result comes back here.
        requireContext().startActivity(intent)
    }

    private fun cancelPhysicalCardOrder() {
        // The loader stays on after success, because createOrderDraft continues the flow. Only
        // showError, reached on failure, stops it.
        listener?.startLoading()
        HugoOrderManager(requireContext()).cancelOrder(
            object : IHugoOnEventListener<Any> {
                override fun clearTransactionList() {

                }

                override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                    showError(message)
                }

                override fun success(done: Any) {
                    // Drafts the order again with fromCancellation set. This is the only caller
                    // that passes true.
                    createOrderDraft(true)
                }

                override fun error(e: Exception) {
                    // A null message becomes "", which showError replaces with the general error
                    // text.
                    showError(e.message ?: "")
                }
            }
        )
    }

    private fun setupObservers() {
        // The emitted value is ignored. Every emission opens the cancel-order prompt.
        viewModel.cancelOrderLiveData.observe(viewLifecycleOwner) {
            showCancelOrderAlert()
        }
        viewModel.goToCheckoutLiveData.observe(viewLifecycleOwner) { paymentItem ->
            goToCheckout(paymentItem)
        }
        viewModel.show24hoursLiveData.observe(viewLifecycleOwner) { message ->
            show24HoursAlert(message)
        }
        // Request-in-progress messages use the same dialog as errors, which also stops the loader.
        viewModel.showRequestInProgressLiveData.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
        viewModel.showErrorLiveData.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
    }

    private fun createOrderDraft(fromCancellation: Boolean = false) =
        viewModel.createOrderDraft(fromCancellation)

    private fun startPhysicalCardRequest() {
        // The minimum-check result arrives here. Loading starts the host's loader, and Error stops
        // it and shows the message.
        viewModel.validateMinimum.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> listener?.startLoading()

                is Success<*> -> {
                    // The screen value picks the next step. With "cashIn", the loader stops and
                    // the whole response goes to the host. With "checkOut",
                    // createOrderDraft(false) runs while the loader keeps running.
                    val screen = (result.data as ValidateMinimumResponse).data.screen
                    when (screen) {
                        CASHIN -> {
                            listener?.stopLoading()
                            listener?.makeCashin(result.data as ValidateMinimumResponse)
                        }
                        CHECKOUT -> createOrderDraft()
                    }
                }

                is Error -> {
                    listener?.stopLoading()
                    showError(result.message ?: "")
                }
            }
        }
    }

    private fun goToCheckout(paymentTypeItem: PaymentTypeItem) {
        // Stops the loader before leaving for checkout, since this banner gets no result back.
        listener?.stopLoading()
        val intent = Intent(requireContext(), OrderHostActivity::class.java)
        intent.applyCardFieldsToIntent(paymentTypeItem)
        startActivity(intent)
    }

    /**
     * Copies the payment choice into the checkout intent under fixed string keys.
     */
    private fun Intent.applyCardFieldsToIntent(paymentTypeItem: PaymentTypeItem) {
        this.putExtra("payment_type", paymentTypeItem.type)
        this.putExtra("payment_type_name", paymentTypeItem.name)
        this.putExtra("payment_type_icon", paymentTypeItem.iconUrl)
        this.putExtra("instructions_title", paymentTypeItem.instructionsTitle)
        this.putExtra("instructions_content", paymentTypeItem.instructionsContent)
        this.putExtra("instructions_content", paymentTypeItem.instructionsContent)
        this.putExtra("require_voucher", paymentTypeItem.requireVoucher)

        // Card-specific extras are added only when the type is exactly "CC". TextUtils.equals
        // returns false for a null type instead of throwing.
        if (TextUtils.equals(paymentTypeItem.type, "CC")) {
            this.putExtra("card_id", paymentTypeItem.cardItem.id)
            this.putExtra("card_brand", paymentTypeItem.cardItem.ccBrand)
            this.putExtra("card_end", paymentTypeItem.cardItem.ccEnd)
            this.putExtra("type_redemption", paymentTypeItem.cardItem.cardType)
            this.putExtra("points_redemption", paymentTypeItem.cardItem.amount)
            this.putExtra("check_points", paymentTypeItem.checkedPoints)
        }
    }

    private fun showError(message: String) {
        listener?.stopLoading()
        // An empty message, including one that was null in the caller, is replaced by the general
        // error text.
        val messageBody = if (message.isEmpty()) {
            getString(R.string.error_general_hugo_pay)
        } else {
            message
        }
        // Any exception from showing the dialog is printed and swallowed, so the banner carries on
        // without a dialog.
        try {
            DynamicDialogFragment.show(
                childFragmentManager, DynamicDialogProperties(
                    "",
                    messageBody,
                    null,
                    true,
                    R.drawable.ic_dialog_clear,
                    R.color.sandy_brown,
                    R.string.dynamic_dialog_continue,
                    R.string.cancel_label,
                    { true },
                    null,
                    ObservableField<String>(),
                    false
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the loader before prompting, because the flow pauses until the user decides.
     */
    private fun showCancelOrderAlert() {
        listener?.stopLoading()
        try {
            DynamicDialogFragment.show(
                childFragmentManager,
                DynamicDialogProperties(
                    getString(R.string.cancel_order_title),
                    getString(R.string.cancel_order_message),
                    null,
                    true,
                    R.drawable.ic_dialog_clear,
                    R.color.sandy_brown,
                    R.string.dynamic_dialog_continue,
                    R.string.cancel_label,
                    {
                        // The confirm action starts the cancellation and then returns true to the
                        // dialog.
                        cancelPhysicalCardOrder()
                        true
                    },
                    { true },
                    ObservableField<String>(),
                    false
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun show24HoursAlert(message: String) {
        // The 24-hour message comes from the view model and is shown under a fixed title.
        listener?.stopLoading()
        try {
            DynamicDialogFragment.show(
                childFragmentManager,
                DynamicDialogProperties(
                    getString(R.string.pay_full_physical_card_24hours_title),
                    message,
                    null,
                    true,
                    R.drawable.ic_dialog_clear,
                    R.color.sandy_brown,
                    R.string.dynamic_dialog_continue,
                    R.string.cancel_label,
                    { true },
                    null,
                    ObservableField<String>(),
                    false
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This method is the entry to start the physical card request.
     * It will start a loading if [Loading] and shows an alert if [Error]
     */
    fun requestPhysicalCard() {
        // Follows the same path as the request button. The observer uses viewLifecycleOwner, which
        // throws when the fragment has no view, so call this only while the banner's view exists.
        startPhysicalCardRequest()
    }

}
