/*
 * Hosts a two-tab pager of transaction history and payment requests, and drives a sliding bottom
 * panel for answering one incoming request. onViewCreated wires listeners and observers, builds
 * both child pages and selects the starting tab. The activity-scoped CommunicationViewModel
 * supplies the chosen request's details and id. Each new detail opens the pending-request panel,
 * where the user either accepts in two taps or declines by picking a reason, and each outcome
 * swaps another panel into the same sliding layout. The panel state lives in fields (requestData,
 * requestId, requestReason, the confirmation flag), and closeDisplayedPanel resets all of them.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.epoxy.applyHugoPayWordStyle
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setBackgroundDrawable
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.extensions.disable
import com.fenrevik.customer.common.extensions.enable
import com.fenrevik.customer.databinding.FragmentPayFullTransactionsBinding
import com.fenrevik.customer.hugoPayFull.ui.common.activity.PayFullGenericErrorActivity
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.SimplePageChangeListener
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailData
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendSuccessFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.adapter.TransactionsPagesAdapter
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.AcceptedData
import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.RequestsPageViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * page selects the starting tab: 0 for transactions, 1 for requests. Both values travel in the
 * arguments, so a screen the system re-creates shows the same client's tab.
 */
class PayFullTransactionsFragment(): Fragment() {

    constructor(clientId: String, page: Int) : this() {
        arguments = bundleOf("clientId" to clientId, "page" to page)
        requestId = page
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments, and !! throws if the key is missing.
     */
    private val clientId: String get() = requireArguments().getString("clientId")!!
    /**
     * getInt yields 0 when the key is absent, which selects the transactions tab.
     */
    private val page: Int get() = requireArguments().getInt("page")
    private lateinit var transactionsBinding: FragmentPayFullTransactionsBinding
    /**
     * Scoped to the activity, so this screen and other screens read and post request data, back
     * events and refresh calls through one instance.
     */
    private val communicationViewModel by sharedViewModel<CommunicationViewModel>()
    /**
     * Scoped to this fragment alone.
     */
    private val requestsViewModel by viewModel<RequestsPageViewModel>()
    /**
     * Set by the requestData observer and cleared on close; showPendingRequestPanel fills the
     * contact fields only while it is non-null.
     */
    private var requestData: RequestDetailData? = null
    /**
     * Id passed to acceptRequest and cancelRequest. The requestId observer replaces the value set
     * in the constructor, and closing the panel resets it to 0.
     */
    private var requestId: Int = 0
    private lateinit var section: String
    /**
     * Localized decline reason; empty means no option is picked, and the decline button then stays
     * disabled and ignores taps.
     */
    private var requestReason: String = ""
    private lateinit var pagesAdapter: TransactionsPagesAdapter
    private lateinit var transactionsFragment: TransactionsPageFragment
    private lateinit var requestsFragment: RequestsPageFragment
    /**
     * false while the pending panel shows its first step, true once the confirmation step is on
     * screen; showPendingRequestPanel resets it to false.
     */
    private var mIsAcceptRequestConfirmation: Boolean = false


    companion object {
        /**
         * Error code from accepting a request that opens the insufficient-funds panel instead of
         * the generic error activity.
         */
        const val ERROR_INSUFFICIENT_FUNDS = 1016
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the system attaches
        // it.
        transactionsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_full_transactions,
            container,
            false
        )
        return transactionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are registered again for each new view and
        // dropped when the view is destroyed.
        setupListeners()
        setupObservers()

        // List order fixes the tab indexes: 0 is transactions and 1 is requests, matching the page
        // argument and updateUI. The references are kept so back handling can inspect each page's
        // child fragment manager.
        val fragments: List<Fragment> = listOf(
            TransactionsPageFragment(clientId).also {
                transactionsFragment = it
            },
            RequestsPageFragment(clientId).also {
                requestsFragment = it
            }
        )
        // childFragmentManager nests the pages inside this fragment, so they are removed together
        // with it.
        pagesAdapter = TransactionsPagesAdapter(
            childFragmentManager,
            fragments
        )
        transactionsBinding.pagerTransactionPages.adapter = pagesAdapter
        // An enabled callback intercepts every system back press while this view is alive.
        // Registering it with viewLifecycleOwner removes it when the view is destroyed.
        val callback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
        // Loads the pending-request count that the requestsIndicator observer shows as a badge.
        requestsViewModel.getRequestsIndicator(clientId)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Dragging is disabled, so panels open and close only when the code sets panelHeight and
        // panelState.
        transactionsBinding.slidingRequests.setTouchEnabled(false)
        transactionsBinding.pagerTransactionPages.currentItem = page
        // Styles the header directly rather than relying on the page-change listener.
        updateUI(page)
    }

    /**
     * On the transactions tab, an open dialog tagged "filtered" or "detail" in that page is
     * removed first, with filters taking priority; with neither open the screen returns home. On
     * the requests tab, the requests page's child back stack is popped unless that page holds no
     * fragments and the transactions page has no "detail" dialog.
     */
    private fun handleBackPressed() {
        if (transactionsBinding.pagerTransactionPages.currentItem == 0) {
            val filtersDialog =  transactionsFragment.childFragmentManager.findFragmentByTag("filtered")
            val detailDialog =  transactionsFragment.childFragmentManager.findFragmentByTag("detail")

            when {
                filtersDialog == null && detailDialog == null -> returnToHome()
                else -> {
                    // commitNow finishes the removal at once, so the next back press sees the
                    // updated tags.
                    transactionsFragment.childFragmentManager.beginTransaction().remove(
                        filtersDialog ?: detailDialog!!
                    ).commitNow()
                }
            }
        } else {
            val fragments = requestsFragment.childFragmentManager.fragments
            when {
                fragments.isEmpty() &&
                    transactionsFragment.childFragmentManager.findFragmentByTag("detail") == null -> returnToHome()
                else -> requestsFragment.childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Tells the shared model about the back navigation and asks it to refresh home data, then
     * removes this fragment from the parent's back stack.
     */
    private fun returnToHome() {
        communicationViewModel.backClicked()
        communicationViewModel.updateHomeInfo()
        parentFragmentManager.popBackStack()
    }

    private fun setupListeners() {
        transactionsBinding.apply {
            imageBackButton.setOnClickListener {
                handleBackPressed()
            }

            // Tapping the dimmed overlay dismisses whichever panel is open.
            layoutPurple.root.setOnClickListener {
                closeDisplayedPanel()
            }

            imageFiltersButton.setOnClickListener {
                FiltersFragment(clientId).show(childFragmentManager, "transactionFilters")
            }

            // The tab buttons move the pager and restyle the header in one step.
            textTransactionsButton.setOnClickListener {
                transactionsBinding.pagerTransactionPages.currentItem = 0
                updateUI(0)
            }

            textRequestsButton.setOnClickListener {
                transactionsBinding.pagerTransactionPages.currentItem = 1
                updateUI(1)
            }

            // Swipes reach updateUI through this listener, so the header follows the pager
            // whichever way the page changed.
            pagerTransactionPages.addOnPageChangeListener(
                object : SimplePageChangeListener {
                    override fun onPageSelected(position: Int) {
                        updateUI(position)
                    }
                }
            )
        }

    }

    private fun setupObservers() {
        requestsViewModel.requestsIndicator.observe(viewLifecycleOwner) { requestsIndicator ->
            with(transactionsBinding) {
                // The badge needs both the pending flag and a non-zero count; pending with a count
                // of 3 shows "3", while a count of 0 hides it.
                when (requestsIndicator.pending && requestsIndicator.count.request != 0) {
                    true -> {
                        textRequestsIndicator.visibility = View.VISIBLE
                        textRequestsIndicator.text = requestsIndicator.count.request.toString()
                    }
                    false -> textRequestsIndicator.visibility = View.GONE
                }
            }
        }

        // updateUI also sets this icon per tab, so whichever of the two runs last decides its
        // visibility.
        communicationViewModel.listContainsItems.observe(viewLifecycleOwner) { visible ->
            transactionsBinding.imageFiltersButton.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Each detail emitted by the shared model reopens the pending-request panel with that
        // request.
        communicationViewModel.requestData.observe(viewLifecycleOwner) { requestDetailData ->
            requestData = requestDetailData
            showPendingRequestPanel()
        }

        communicationViewModel.requestId.observe(viewLifecycleOwner) {
            requestId = it
        }

        communicationViewModel.showDetailNote.observe(viewLifecycleOwner) {
            // hugoId is read for the dialog, then cleared on the shared model.
            val detailNoteFragment = SendDetailNoteFragment(communicationViewModel.hugoId, true)
            communicationViewModel.hugoId = ""

            detailNoteFragment.show(childFragmentManager, "detail")
        }
    }

    /**
     * Called each time the pending panel is filled; setOnClickListener replaces the earlier
     * listeners, so taps are not handled twice.
     */
    private fun setupPendingRequestPanelListeners() {
        with(transactionsBinding) {
            panels.requestPay.textAccept.setOnClickListener {
                // Disabling first blocks a double tap. The button is enabled again at the end of
                // the first step, or by acceptRequest on an error.
                panels.requestPay.textAccept.disable()
                hideKeyboard(it)
                // The first tap switches to the confirmation step, the second one accepts the request
                when (mIsAcceptRequestConfirmation) {
                    true -> acceptRequest()
                    else -> with(panels.requestPay) {
                        lyNote.isVisible = false
                        lyConfirmNote.isVisible = true
                        textDecline.isVisible = false
                        tvHugoPayPayment.applyHugoPayWordStyle(true)
                        textTitle.text = getString(R.string.pay_full_pending_request_confirmation_title)
                        textWho.text = getString(R.string.pay_full_pending_request_requester_confirmation)
                        textAmountTitle.text = getString(R.string.pay_full_pending_request_quantity_confirmation)
                        // Makes the next tap on the same button call acceptRequest.
                        mIsAcceptRequestConfirmation = true
                        textAccept.enable()
                    }
                }
            }

            panels.requestPay.textDecline.setOnClickListener {
                hideKeyboard(it)
                showRejectRequestPanel()
            }

            // Reveals the optional note that acceptRequest sends with the acceptance.
            panels.requestPay.textConfirmNoteLabel.setOnClickListener {
                with(panels.requestPay) {
                    textConfirmNoteLabel.isVisible = false
                    etConfirmationNote.isVisible = true
                    etConfirmationNote.requestFocus()
                    hideKeyboard(etConfirmationNote)
                }
            }

            panels.requestPay.imgBackButton.setOnClickListener {
                hideKeyboard(panels.requestPay.etConfirmationNote)
                closeDisplayedPanel()
            }
        }
    }

    private fun setupRejectRequestPanelListeners() {
        // Going back from the reason panel clears the chosen reason and its radio state, then
        // shows the pending panel again.
        transactionsBinding.panels.rejectConfirm.imageBack.setOnClickListener {
            hideKeyboard(it)
            requestReason = ""
            with(transactionsBinding.panels.rejectConfirm) {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                groupOptions.clearCheck()
            }
            transactionsBinding.panels.rejectConfirm.ui.isVisible = false
            showPendingRequestPanel()
        }

        transactionsBinding.panels.rejectConfirm.textAccept.setOnClickListener {
            hideKeyboard(transactionsBinding.panels.rejectConfirm.textAccept)
            // With no reason picked the tap does nothing; the button is normally disabled then
            // anyway.
            if (requestReason.isEmpty()) {
                return@setOnClickListener
            } else {
                // Each tap starts a new call and observes its LiveData: Success swaps in the
                // rejected panel, Error leaves for the error activity.
                requestsViewModel.cancelRequest(requestId, requestReason)
                    .observe(viewLifecycleOwner) { res ->
                        when (res) {
                            is Loading -> {

                            }
                            is Success -> {
                                showRejectedRequestPanel()
                            }
                            is Error -> {
                                showError(res.errorCode)
                            }
                        }
                    }
            }

        }
    }

    private fun acceptRequest() {
        // Read at tap time; showPendingRequestPanel clears the field, so the message is empty when
        // the user never wrote a note.
        val message = transactionsBinding.panels.requestPay.etConfirmationNote.text.toString()
        requestsViewModel.acceptRequest(requestId, message).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Loading -> {
                    transactionsBinding.panels.requestPay.confirmationLoader.isVisible = true
                }
                is Success -> {
                    transactionsBinding.panels.requestPay.confirmationLoader.isVisible = false
                    // The cast requires the accept result to carry AcceptedData; any other type
                    // throws ClassCastException.
                    val data = result.data as AcceptedData
                    val sendSuccessFragment =
                        SendSuccessFragment(data.message, 2, requestId, data.hugo_id)
                    launch {
                        // Closing waits one second after the success dialog is shown; closing
                        // resets the request fields.
                        delay(1000)
                        closeDisplayedPanel()
                    }
                    sendSuccessFragment.show(childFragmentManager, "successFragment")
                }
                is Error -> {
                    transactionsBinding.panels.requestPay.confirmationLoader.isVisible = false
                    // Only this code keeps the user in the sliding layout, on the
                    // insufficient-funds panel; every other code opens the error activity.
                    if (result.errorCode == ERROR_INSUFFICIENT_FUNDS) {
                        showInsufficientFundsPanel()
                    } else {
                        showError(result.errorCode)
                    }
                    // Enabled again so the user can retry. The confirmation flag stays true, so
                    // the next tap accepts straight away.
                    transactionsBinding.panels.requestPay.textAccept.enable()
                }
            }
        }
    }

    /**
     * The message extra is added only when it is non-null. The panel is closed before the activity
     * starts, so no stale panel remains on return.
     */
    private fun showError(code: Int, message: String? = null) {
        val intent = Intent(requireContext(), PayFullGenericErrorActivity::class.java)
        intent.putExtra("code", code)
        message?.let {
            intent.putExtra("message", message)
        }
        closeDisplayedPanel()
        startActivity(intent)
    }

    /**
     * Hides all four panels and collapses the layout with height 0 so nothing peeks out. It also
     * returns the reject button to its disabled grey style, clears the request state and shows the
     * bottom navigation again.
     */
    private fun closeDisplayedPanel() {
        communicationViewModel.setBottomNavigationViewVisibility(true)
        transactionsBinding.apply {
            layoutPurple.background.isVisible = false
            slidingRequests.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            slidingRequests.panelHeight = 0
            panels.requestPay.ui.isVisible = false
            panels.rejectConfirm.ui.isVisible = false
            panels.rejected.ui.isVisible = false
            panels.insufficientFunds.ui.isVisible = false
            panels.rejectConfirm.apply {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                textAccept.isEnabled = false
                textAccept.setBackgroundDrawable(R.drawable.bg_snuff_button)
                groupOptions.clearCheck()
            }
        }
        requestData = null
        requestId = 0
        section = ""
        requestReason = ""
    }

    /**
     * Its back button returns to the pending panel. Cancel closes the panel and goes home; cash-in
     * goes home and then asks the shared model to start a cash-in.
     */
    private fun showInsufficientFundsPanel() {
        transactionsBinding.apply {
            panels.insufficientFunds.ui.isVisible = true
            // The post runs after layout, once the newly visible panel has a measured height to
            // copy into panelHeight.
            panels.insufficientFunds.ui.post {
                slidingRequests.panelHeight = panels.insufficientFunds.ui.height
                slidingRequests.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
        transactionsBinding.panels.insufficientFunds.imageBack.setOnClickListener {
            transactionsBinding.panels.insufficientFunds.ui.isVisible = false
            showPendingRequestPanel()
        }
        transactionsBinding.panels.insufficientFunds.textCancel.setOnClickListener {
            closeDisplayedPanel()
            returnToHome()
        }
        transactionsBinding.panels.insufficientFunds.textCashIn.setOnClickListener {
            returnToHome()
            communicationViewModel.makeCashin()
        }
    }

    /**
     * Resets the panel to its first step: flag false, note cleared and hidden, default titles. It
     * also hides the bottom navigation and shows the overlay. Contact fields, listeners and sizing
     * are applied only when requestData is non-null; otherwise the panel is made visible without
     * its height being set.
     */
    private fun showPendingRequestPanel() {
        transactionsBinding.apply {
            panels.requestPay.textAccept.enable()
            mIsAcceptRequestConfirmation = false
            communicationViewModel.setBottomNavigationViewVisibility(false)
            panels.requestPay.textAccept.isEnabled = true
            with(panels.requestPay) {
                lyNote.isVisible = true
                textDecline.isVisible = true
                lyConfirmNote.isVisible = false
                textConfirmNoteLabel.isVisible = true
                etConfirmationNote.text.clear()
                etConfirmationNote.isVisible = false
                textTitle.text = getString(R.string.pay_full_pending_request_title)
                textWho.text = getString(R.string.pay_full_request_who)
                textAmountTitle.text = getString(R.string.pay_full_request_amount)
            }
            panels.requestPay.ui.isVisible = true
            layoutPurple.background.isVisible = true
            requestData?.let { data ->
                transactionsBinding.panels.requestPay.imageContactPhoto.setImageGlide(
                    data.issuerPicture,
                    null,
                    true
                )
                with(panels.requestPay) {
                    textContactName.text = data.issuerName
                    textContactPhone.text = data.issuerPhone
                    textAmount.text = data.amount
                    textAmountLabel.text = data.amount
                    textNote.text = data.note
                }
                setupPendingRequestPanelListeners()
                // Sizing the sliding layout to the measured panel makes the whole panel show in
                // the collapsed state.
                transactionsBinding.panels.requestPay.ui.post {
                    slidingRequests.panelHeight = transactionsBinding.panels.requestPay.ui.height
                    slidingRequests.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }
        }
    }

    /**
     * Opens the reason panel with no option checked and the confirm button disabled and grey, so a
     * reason from an earlier visit never carries over.
     */
    private fun showRejectRequestPanel() {
        transactionsBinding.panels.rejectConfirm.apply {
            ui.isVisible = true
            textAccept.isEnabled = false
            textAccept.setBackgroundDrawable(R.drawable.bg_snuff_button)
            requestReason = ""
            radioOption1.isChecked = false
            radioOption2.isChecked = false
            radioOption3.isChecked = false
            groupOptions.clearCheck()

        }

        // Maps the checked radio button to its localized reason string. When the group is cleared
        // the id is -1, no branch matches, and requestReason keeps its current value.
        transactionsBinding.panels.rejectConfirm.groupOptions.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.radioOption1 -> requestReason = getString(R.string.pay_full_transfer_reason_unknown)
                R.id.radioOption2-> requestReason = getString(R.string.pay_full_transfer_reason_repeated)
                R.id.radioOption3 -> requestReason = getString(R.string.pay_full_transfer_reason_other)
            }

            // The confirm button is enabled and purple only once a reason is set.
            if (requestReason.isNotEmpty()) {
                transactionsBinding.panels.rejectConfirm.textAccept.apply {
                    isEnabled = true
                    setBackgroundDrawable(R.drawable.bg_purple_button)
                }
            } else {
                transactionsBinding.panels.rejectConfirm.textAccept.apply {
                    isEnabled = false
                    setBackgroundDrawable(R.drawable.bg_snuff_button)
                }
            }
        }

        setupRejectRequestPanelListeners()

        transactionsBinding.panels.rejectConfirm.ui.post {
            transactionsBinding.slidingRequests.panelHeight = transactionsBinding.panels.rejectConfirm.ui.height
            transactionsBinding.slidingRequests.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    /**
     * Both buttons refresh the shared transactions data before closing, so the declined request's
     * new state is loaded.
     */
    private fun showRejectedRequestPanel() {
        transactionsBinding.panels.rejected.ui.isVisible = true
        transactionsBinding.panels.rejected.imageBack.setOnClickListener {
            communicationViewModel.refreshTransactionsData()
            closeDisplayedPanel()
        }
        transactionsBinding.panels.rejected.textAccept.setOnClickListener {
            communicationViewModel.refreshTransactionsData()
            closeDisplayedPanel()
        }
        transactionsBinding.panels.rejected.ui.post {
            transactionsBinding.slidingRequests.panelHeight = transactionsBinding.panels.rejected.ui.height
            transactionsBinding.slidingRequests.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    /**
     * Expects 0 or 1. Any other value styles both tabs as inactive, hides the filter icon and
     * shows the requests title.
     */
    private fun updateUI(buttonSelected: Int) {
        with(transactionsBinding) {
            textTransactionsButton.setCompoundDrawablesWithIntrinsicBounds(
                if (buttonSelected == 0) R.drawable.ic_transfer_on else R.drawable.ic_transfer_off,
                0,
                0,
                0
            )
            textRequestsButton.setCompoundDrawablesWithIntrinsicBounds(
                if (buttonSelected == 1) R.drawable.ic_requests_on else R.drawable.ic_requests_off,
                0,
                0,
                0
            )
            textTransactionsButton.setTextColor(
                if (buttonSelected == 0) ResourcesCompat.getColor(
                    resources,
                    R.color.violet,
                    null
                ) else ResourcesCompat.getColor(
                    resources,
                    R.color.mobster,
                    null
                )
            )
            textRequestsButton.setTextColor(
                if (buttonSelected == 1) ResourcesCompat.getColor(
                    resources,
                    R.color.violet,
                    null
                ) else ResourcesCompat.getColor(
                    resources,
                    R.color.mobster,
                    null
                )
            )
            // The filter button belongs to the transactions tab only.
            imageFiltersButton.visibility =
                if (buttonSelected == 0) View.VISIBLE else View.GONE
            textHeaderTitle.text =
                if (buttonSelected == 0) resources.getString(R.string.pay_full_transactions_title) else resources.getString(
                    R.string.pay_full_home_menu_requests
                )
        }
    }
}
