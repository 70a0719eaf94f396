/*
 * Runs the wallet home as one fragment whose view-model requests all start in onViewCreated; each
 * result comes back through a LiveData observer that fills a part of the screen. One sliding panel
 * shows one panel view at a time: showPanel picks the view, openPanel sets its height and expands
 * it, and closePanel removes the menu, money and contacts child fragments, hides every panel view
 * and collapses the panel to height 0. Full screens such as transactions and notifications go on
 * the child back stack in layoutFragmentContainer, and that container is visible only while the
 * stack has entries. The cards and cardPages lists keep the same order as the card pager, and the
 * lock switch reads and writes the card at the pager's current position.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.features.feed.ui.FeedFragmentArgs
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.ValidateBiometrics
import com.fenrevik.customer.databinding.FragmentHomePayFull2Binding
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.PayFullCashbackActivity
import com.fenrevik.customer.hugoPayFull.ui.faq.FaqActivity
import com.fenrevik.customer.hugoPayFull.ui.home.adapters.HugoPayCardAdapter
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.CashInSuccessFragment
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.DetailCashInFragment
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.ErrorCashInActivity
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.PayFullContactsFragment
import com.fenrevik.customer.hugoPayFull.ui.home.adapters.LatestTransactionsAdapter
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullPhysicalCard
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullVirtualCard
import com.fenrevik.customer.hugoPayFull.ui.home.physicalCardBanner.PhysicalCardBannerFragment
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CardsRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CashInRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.notifications.NotificationsHugoPayFragment
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import com.fenrevik.customer.hugoPayFull.ui.qrPay.QrPaymentFragment
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestMoneyFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendMoneyFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.PayFullTransactionsFragment
import com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation.PayFullTutorialActivity
import com.fenrevik.customer.hugoPayFull.ui.updatePin.UpdatePinHugoPayActivity
import com.fenrevik.customer.hugoPayFull.util.ConstHugoPayFull
import com.fenrevik.customer.hugoPayFull.util.DetailDialogDisplay
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.verygoodsecurity.vgscollect.core.VGSCollect
import java.util.Locale
import org.koin.core.parameter.parametersOf

/**
 * HugoPay Full's home, the destination that the services tab opens after the full log-in: the balance, the cards
 * (the virtual one, then the physical one once active or locked, else its banner) with the switch that locks and
 * unlocks the card shown, the cash back, the latest transactions and the unread notifications; its menu (fabMenu), the
 * tutorial of a client's first visit and the options.
 */
class HomePayFullFragment : Fragment(), PhysicalCardBannerFragment.OnRequestPhysicalCardListener,
    CashInSuccessFragment.OnDetailCashInButtonClicked, CashInSuccessFragment.OnInitButtonClicked {

    /**
     * Set in onCreateView and read by every listener and observer; observers are tied to
     * viewLifecycleOwner, so they stop with the view that owns this binding.
     */
    private lateinit var binding: FragmentHomePayFull2Binding

    /**
     * Created on first use with the hosting activity as its parameter, so it must first be read
     * while the fragment is attached; the view model's initializer below reads it.
     */
    private val vgsCollect: VGSCollect by lazy(VgsCollectInjectLambda(this, null) { parametersOf(requireActivity()) })
    /**
     * Reading the view model for the first time also creates vgsCollect, because that is its
     * construction parameter.
     */
    private val viewModel: PayFullHomeViewModel by lazy(PayFullHomeViewModelInjectLambda(this, null) { parametersOf(vgsCollect) })
    /**
     * Resolved on first use. It carries events between this home and the screens and panels it
     * hosts: panel heights, menu choices, contacts actions and refresh requests.
     */
    private val communicationViewModel: CommunicationViewModel by lazy {
        CommunicationViewModelLazyLambda(this, null, null, FragmentViewModelOwnerLambda(this), null)() as CommunicationViewModel
    }

    /**
     * Same order as the card pager's pages: index 0 is the virtual card, and index 1 is the
     * physical card only when showCards adds it as a page. showCards and updateLockedStatus
     * replace it.
     */
    private var cards: List<CardsData> = emptyList()
    /**
     * Empty until defaultCreditCardLiveData emits. The confirm button sends its ccEnd, ccBrand and
     * id.
     */
    private var cashInCard = CardItem()
    /**
     * Set only when Next accepts an amount, so Confirm sends the last accepted value.
     */
    private var cashInAmount = 0.0
    /**
     * Filled from a successful cash-in result. The success dialog's detail button passes it to
     * DetailCashInFragment.
     */
    private var cashInHugoId = ""
    /**
     * Same pages in the same order as the adapter set in showCards, so updateLockedStatus can
     * reach the page shown.
     */
    private var cardPages: List<Fragment> = emptyList()
    /**
     * For example, showScreen pushes one entry, the count becomes 1 and the container shows; back
     * pops it, the count becomes 0 and the container hides.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        binding.layoutFragmentContainer.visibility = if (childFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * A field of the fragment, not of its view, so a recreated view that observes clientData again
     * does not relaunch the tutorial.
     */
    private var tutorialShown = false
    /** The tutorial's last page offers a cash-in: its OK opens the cash-in panel. */
    private val tutorial = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result, such as backing out of the tutorial, leaves the panel closed.
        if (it.resultCode == Activity.RESULT_OK) showCashIn()
    }

    /**
     * Falls back to an empty string when the manager holds no client id, and every request below
     * then receives that string.
     */
    private val clientId: String get() = viewModel.hugoUserManager.clientId ?: ""
    private val country: String get() = viewModel.hugoUserManager.country ?: ""

    /**
     * With viewModel... rather: setting the lifecycle owner to viewLifecycleOwner lets
     * data-binding expressions in the layout follow LiveData only while this view lives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePayFull2Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * closePanel runs first so the panel starts collapsed at height 0 with no child panels.
     * goToAction runs last, after the listeners and observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The panel moves only from code: closed until a screen is shown in it.
        binding.slidingLayoutHugoPay.setTouchEnabled(false)
        binding.recyclerTransactions.layoutManager = LinearLayoutManager(requireContext())
        // The first argument draws later pages behind earlier ones while ZoomOutPageTransformer
        // animates the swipe.
        binding.pagerCards.setPageTransformer(true, ZoomOutPageTransformer())
        // The tabs follow whichever adapter showCards sets later, giving one indicator per card
        // page.
        binding.tabCards.setupWithViewPager(binding.pagerCards)
        // The container shows a child screen over the home while the child back stack holds one.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        closePanel()
        setupListeners()
        setupObservers()
        // Balance, cards, cash back, latest transactions and unread count; the calls that follow
        // load user, menu, options and client data.
        getHomeInfo()
        viewModel.getUserData(country)
        viewModel.getHomeInfo(country)
        viewModel.getConfigurationMenu(country)
        viewModel.getClientsInfo(clientId)
        setupMenuAndOptions()
        goToAction()
    }

    /** What the services tab's wallet asked for (its QR or its cash back): opened once, then cleared. */
    private fun goToAction() {
        // The value 1 opens the QR payment over the home and OPEN_CASH_BACK opens the cash back
        // activity; any other value opens nothing.
        when (viewModel.hugoUserManager.actionToInitHugoPay) {
            1 -> showScreen(QrPaymentFragment())
            ConstHugoPayFull.OPEN_CASH_BACK -> startActivity(Intent(requireContext(), PayFullCashbackActivity::class.java))
        }
        // Reset so that coming back to the home, which builds a new view, does not repeat the
        // action.
        viewModel.hugoUserManager.actionToInitHugoPay = 0
    }

    override fun onDestroyView() {
        // The child fragment manager outlives this view, and the listener reads binding, so the
        // listener goes with the view.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not on every view destruction.
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Shows the progress, which only the balanceData and errorData observers hide again. Runs at
     * start, on communicationViewModel.updateHomeInfo and after either button of the cash-in
     * success dialog.
     */
    private fun getHomeInfo() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getClientsBalance(clientId)
        viewModel.getClientsCards(clientId)
        viewModel.getCashBackInfo(clientId, country)
        viewModel.getClientsLatestTransactions(clientId)
        showUnreadNotifications()
    }

    private fun setupListeners() {
        // Pops the navigation graph's back stack and leaves the home; it does not touch the child
        // back stack.
        binding.imageBack.setOnClickListener { findNavController().popBackStack() }

        // Both entries open the same transactions screen: show all passes 0 and the requests link
        // passes 1.
        binding.textShowAll.setOnClickListener { showScreen(PayFullTransactionsFragment(clientId, 0)) }
        binding.textRequests.setOnClickListener { showScreen(PayFullTransactionsFragment(clientId, 1)) }
        binding.imageNotifications.setOnClickListener { showScreen(NotificationsHugoPayFragment()) }
        binding.layoutCashBackContainer.setOnClickListener { startActivity(Intent(requireContext(), PayFullCashbackActivity::class.java)) }

        // false opens the send form and true opens the request form.
        binding.textSend.setOnClickListener { showMoneyForm(false) }
        binding.textRequest.setOnClickListener { showMoneyForm(true) }
        // A tap on the dimmed backdrop closes whatever the panel shows.
        binding.layoutPurple.root.setOnClickListener { closePanel() }

        // The options: help (the FAQ) and security (a new PIN).
        binding.imageOptions.setOnClickListener { showOptions(binding.panels.configurationGeneral.root) }
        // The three option views replace one another in the same panel, and each back arrow
        // returns to the general options.
        with(binding.panels) {
            configurationGeneral.layoutHelpConfiguration.setOnClickListener { showOptions(configurationHelp.root) }
            configurationGeneral.layoutSecurityConfiguration.setOnClickListener { showOptions(configurationSecurity.root) }
            configurationHelp.imageAddBackHelp.setOnClickListener { showOptions(configurationGeneral.root) }
            configurationSecurity.imageAddBackSecurity.setOnClickListener { showOptions(configurationGeneral.root) }
            configurationHelp.layoutFaq.setOnClickListener { startActivity(Intent(requireContext(), FaqActivity::class.java)) }
            configurationSecurity.layoutChangePin.setOnClickListener { startActivity(Intent(requireContext(), UpdatePinHugoPayActivity::class.java)) }
        }

        // Cash-in: an amount from the minimum up, confirmed, charged to the client's default card.
        binding.imageCashIn.setOnClickListener { showCashIn() }
        with(binding.panels.cashIn) {
            textNext.setOnClickListener {
                // Text that does not parse becomes 0.0, which the check below rejects.
                val amount = editAmount.text.toString().toDoubleOrNull() ?: 0.0
                // Rejects amounts below the minimum and any non-positive amount. With a minimum of
                // 5.0, 4.5 and 0 show the error and 12.5 moves on; with a minimum of 0, 0 is still
                // rejected.
                if (amount < viewModel.minAmount || amount <= 0.0) {
                    lyAmountError.visibility = View.VISIBLE
                } else {
                    cashInAmount = amount
                    lyAmountError.visibility = View.GONE
                    // With a symbol of $ and an amount of 12.5 this shows $12.50; Locale.US keeps
                    // a dot as the decimal separator whatever the phone's language.
                    textAmount.text = viewModel.hugoUserManager.symbol + String.format(Locale.US, "%.2f", amount)
                    textAmount.visibility = View.VISIBLE
                    textNext.visibility = View.GONE
                    textConfirm.visibility = View.VISIBLE
                }
            }
            // Disabled until the cashIn observer re-enables it, so a second tap cannot send a
            // second charge while one is pending.
            textConfirm.setOnClickListener {
                progressCashIn.visibility = View.VISIBLE
                textConfirm.isEnabled = false
                viewModel.cashIn(CashInRequestModel(clientId, cashInAmount, country, cashInCard.ccEnd, cashInCard.ccBrand, cashInCard.id,
                    Utils.getAppCodeVersionNumber().toString(), "ANDROID"))
            }
        }

        binding.pagerCards.addOnPageChangeListener(object : SimplePageChangeListener {
            // Each swipe shows the new page's holder name and lock state.
            override fun onPageSelected(position: Int) {
                showCardStatus(position)
            }
        })

        // The switch is on while the card shown can pay; turning it off locks that card.
        binding.switchCardStatus.setOnClickListener {
            // The flag is true only on page 0, which showCards always fills with the virtual card.
            val request = CardsRequestModel(binding.pagerCards.currentItem == 0, clientId)
            // The click arrives after the switch has toggled, so checked means the user wants the
            // card unlocked. The lock, unlock and error observers then set the switch again from
            // cards.
            if (binding.switchCardStatus.isChecked) viewModel.unlockClientsCard(request) else viewModel.lockClientsCard(request)
        }
    }

    private fun setupObservers() {
        viewModel.balanceData.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            binding.textCash.text = it.data.balance
        }

        // Rebuilds the pages, the banner and the switch from the server's card list.
        viewModel.cardsData.observe(viewLifecycleOwner) { showCards(it) }

        viewModel.cashBackData.observe(viewLifecycleOwner) {
            binding.textCashBack.text = it.data.cashBackLabel
        }

        // Flattens the server's sections into one list and hides the empty-state views on every
        // emission.
        viewModel.latestTransactions.observe(viewLifecycleOwner) { latest ->
            binding.imageNoTransactions.visibility = View.GONE
            binding.textNoTransactions.visibility = View.GONE
            // A new adapter each time; tapping a row opens its detail dialog as a child of this
            // fragment.
            binding.recyclerTransactions.adapter = LatestTransactionsAdapter(latest.data.flatMap { it.transactions }).apply {
                onItemClick = { DetailDialogDisplay.showDetailDialog(it, childFragmentManager, true) }
            }
        }

        // Hides the progress that getHomeInfo showed.
        viewModel.errorData.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
        }

        // A confirmed lock or unlock updates the card of the page on screen.
        viewModel.lockCard.observe(viewLifecycleOwner) { updateLockedStatus(true) }
        viewModel.unlockCard.observe(viewLifecycleOwner) { updateLockedStatus(false) }
        // A failed lock or unlock puts the switch back to the stored status and shows a toast.
        viewModel.showLockError.observe(viewLifecycleOwner) { showCardError(it) }
        viewModel.showUnlockError.observe(viewLifecycleOwner) { showCardError(it) }

        // Rereads the unread count when another screen reports a change.
        communicationViewModel.unreadNotifications.observe(viewLifecycleOwner) { showUnreadNotifications() }
        communicationViewModel.updateHomeInfo.observe(viewLifecycleOwner) { getHomeInfo() }
        // Closes the panel and pops every child screen, so the backStackListener hides the
        // container and the bare home shows.
        communicationViewModel.goToPayHome.observe(viewLifecycleOwner) {
            closePanel()
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // Shows the server's minimum amount label in the cash-in panel.
        viewModel.settingsCashIn.observe(viewLifecycleOwner) { binding.panels.cashIn.textMin.text = it.data.min_amount_label }
        viewModel.defaultCreditCardLiveData.observe(viewLifecycleOwner) { card ->
            cashInCard = card
            with(binding.panels.cashIn) {
                // A card with an empty id shows the add-card button instead of the card row.
                layoutCardSelection.visibility = if (card.id.isNotEmpty()) View.VISIBLE else View.GONE
                layoutButtonAddCard.visibility = if (card.id.isNotEmpty()) View.GONE else View.VISIBLE
                textCardNumber.text = "**** ${card.ccEnd}"
            }
        }
        viewModel.cashIn.observe(viewLifecycleOwner) { result ->
            binding.panels.cashIn.progressCashIn.visibility = View.GONE
            binding.panels.cashIn.textConfirm.isEnabled = true
            // Only code 200 counts as success; on success the balance shown comes from the
            // response itself.
            if (result.code == 200) {
                cashInHugoId = result.data.hugo_id
                binding.textCash.text = result.data.balance
                // This fragment is both listeners, so the dialog's buttons call
                // successDetailCashInButtonClicked and initButtonClicked below.
                CashInSuccessFragment(this, this).show(childFragmentManager, "cashInSuccess")
            } else {
                // Any other code opens the error screen with the server's message.
                startActivity(Intent(requireContext(), ErrorCashInActivity::class.java).putExtra("message", result.message))
            }
        }
        // Other screens can open the cash-in panel through this event.
        communicationViewModel.showCashin().observe(viewLifecycleOwner) { showCashIn() }

        // Send and request money: their form in the panel, the phone's contacts over it, the form again to try again.
        communicationViewModel.moneyPanelHeight.observe(viewLifecycleOwner) { openPanel(it) }
        // The child screens report their measured heights, and the panel opens to that height.
        communicationViewModel.contactsPanelHeight.observe(viewLifecycleOwner) { openPanel(it) }
        communicationViewModel.moneyTryAgain.observe(viewLifecycleOwner) { showMoneyForm(it) }
        // showContacts takes isEdit first; showContactsPanel passes false and editContactPressed
        // passes true, each with the event's value as isRequest.
        communicationViewModel.showContactsPanel.observe(viewLifecycleOwner) { showContacts(false, it) }
        communicationViewModel.editContactPressed.observe(viewLifecycleOwner) { showContacts(true, it) }
        communicationViewModel.contactBackPressed.observe(viewLifecycleOwner) { removeContacts() }
        communicationViewModel.removeContactsPanel.observe(viewLifecycleOwner) { removeContacts() }
    }

    /**
     * Every view the sliding panel can show. showPanel and closePanel hide only the views listed
     * here, so a new panel view must be added to this list.
     */
    private fun panelViews(): List<View> = with(binding.panels) {
        listOf(sendMoney.root, requestMoney.root, cashIn.root, configurationGeneral.root, configurationSecurity.root,
            configurationHelp.root, money.root, phoneContacts.root, homeMenu.root)
    }

    /** Shows [panel] alone in the sliding panel, over the dimmed home. */
    private fun showPanel(panel: View) {
        // Views are compared by identity: only the one passed in stays visible.
        panelViews().forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
        binding.layoutPurple.root.visibility = View.VISIBLE
    }

    /**
     * The height comes either from a measured panel view or from a child screen through
     * communicationViewModel.
     */
    private fun openPanel(height: Int) {
        binding.slidingLayoutHugoPay.panelHeight = height
        binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    /**
     * The removals are committed, not executed at once; the views are hidden and the panel
     * collapsed right after.
     */
    private fun closePanel() {
        childFragmentManager.findFragmentById(R.id.moneyContainer)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        childFragmentManager.findFragmentById(R.id.menuContainer)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        // Any panel view that removeContacts shows is hidden again by the next line.
        removeContacts()
        panelViews().forEach { it.visibility = View.GONE }
        binding.layoutPurple.root.visibility = View.GONE
        binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        // A collapsed panel keeps its panelHeight on screen, so 0 keeps anything from peeking out.
        binding.slidingLayoutHugoPay.panelHeight = 0
    }

    private fun showOptions(panel: View) {
        showPanel(panel)
        // Waits until the view has been laid out after turning visible; read before that, the
        // height of a view that was GONE would be stale.
        panel.post { openPanel(panel.measuredHeight) }
    }

    /**
     * Resets the form to its first step (empty amount, Next only) each time it opens, then asks
     * for the minimum and the default card, which their observers fill in.
     */
    private fun showCashIn() {
        with(binding.panels.cashIn) {
            editAmount.text.clear()
            lyAmountError.visibility = View.GONE
            textAmount.visibility = View.GONE
            textConfirm.visibility = View.GONE
            textNext.visibility = View.VISIBLE
            showPanel(root)
            root.post { openPanel(root.measuredHeight) }
        }
        viewModel.getCashInConfiguration(country)
        viewModel.getDefaultCard()
    }

    /**
     * Closes the panel, reloads the balance and lists, then shows the detail of the cash-in just
     * made.
     */
    override fun successDetailCashInButtonClicked() {
        closePanel()
        getHomeInfo()
        DetailCashInFragment(cashInHugoId).show(childFragmentManager, "CAI")
    }

    override fun initButtonClicked() {
        closePanel()
        getHomeInfo()
    }

    /** The send (or, with [isRequest], request) money form, for the country's phone numbers and currency. */
    private fun showMoneyForm(isRequest: Boolean) {
        // Does nothing until the user's country data has arrived.
        val user = viewModel.userData.value?.data ?: return
        val symbol = viewModel.hugoUserManager.symbol
        val form = if (isRequest) RequestMoneyFragment(clientId, user.flagImage, user.areaCode, user.phoneLength, symbol)
            else SendMoneyFragment(clientId, user.flagImage, user.areaCode, user.phoneLength, symbol)
        // The child form reports its height through moneyPanelHeight, which opens the panel.
        showPanel(binding.panels.money.root)
        childFragmentManager.beginTransaction().replace(R.id.moneyContainer, form).commit()
    }

    private fun showContacts(isEdit: Boolean, isRequest: Boolean) {
        showPanel(binding.panels.phoneContacts.root)
        // The panel opens when the contacts screen reports its height through contactsPanelHeight.
        childFragmentManager.beginTransaction().replace(R.id.contactsContainer, PayFullContactsFragment(isEdit, isRequest)).commit()
    }

    /** Takes the contacts away: the money form under them shows again. */
    private fun removeContacts() {
        // Does nothing when no contacts screen is shown.
        val contacts = childFragmentManager.findFragmentById(R.id.contactsContainer) ?: return
        childFragmentManager.beginTransaction().remove(contacts).commit()
        // If a money form is still attached, its panel view shows again.
        if (childFragmentManager.findFragmentById(R.id.moneyContainer) != null) showPanel(binding.panels.money.root)
    }

    /** Shows [screen] over the home, in its container; the screen's back returns to the home. */
    private fun showScreen(screen: Fragment) {
        // Each call pushes one back-stack entry, which makes the backStackListener show the
        // container.
        childFragmentManager.beginTransaction().replace(R.id.layoutFragmentContainer, screen).addToBackStack(null).commit()
    }

    /**
     * Observes the view model's unread count and shows it on the badge.
     */
    private fun showUnreadNotifications() {
        viewModel.unreadNotificationsCount.observe(viewLifecycleOwner) { count ->
            binding.textNotificationIndicator.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.textNotificationIndicator.text = count.toString()
        }
    }

    /**
     * updateLockedStatus writes "LOCK" for the virtual card and the LOCKED value for the physical
     * one, so both count as locked.
     */
    private fun isLocked(card: CardsData) = card.status == "LOCK" || card.status == PhysicalCardStatus.LOCKED.value

    /**
     * Expects at least one card: data[0] throws on an empty list. Page 0 is always the virtual
     * card.
     */
    private fun showCards(response: CardsResponseModel) {
        val virtualCard = response.data[0]
        val physicalCard = response.data.getOrNull(1)
        val pages = mutableListOf<Fragment>(PayFullVirtualCard(virtualCard))
        cards = mutableListOf(virtualCard)
        // The physical card is a page once active or locked; before, its banner offers to request, follow or activate it.
        if (physicalCard != null && (physicalCard.status == PhysicalCardStatus.ACTIVE.value || isLocked(physicalCard))) {
            binding.frmCardBanner.visibility = View.GONE
            pages.add(PayFullPhysicalCard(physicalCard))
            cards = listOf(virtualCard, physicalCard)
        } else {
            binding.frmCardBanner.visibility = View.VISIBLE
            // The physical card can be null here, when the server sent only one card; this
            // fragment handles the banner's callbacks.
            childFragmentManager.beginTransaction().replace(R.id.frmCardBanner, PhysicalCardBannerFragment(physicalCard, this)).commit()
        }
        cardPages = pages
        // A new adapter on every emission, with pages in the same order as cards.
        binding.pagerCards.adapter = HugoPayCardAdapter(childFragmentManager, pages)
        // Brings the name and the switch in line with the page the pager shows now.
        showCardStatus(binding.pagerCards.currentItem)
    }

    private fun showCardStatus(position: Int) {
        // Does nothing for a position with no card.
        val card = cards.getOrNull(position) ?: return
        // Drops null and empty parts: a first name X with an empty last name shows "X".
        binding.textCardName.text = listOfNotNull(card.firstName, card.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        binding.switchCardStatus.isChecked = !isLocked(card)
    }

    /**
     * Applies to the page shown when the result arrives.
     */
    private fun updateLockedStatus(locked: Boolean) {
        val position = binding.pagerCards.currentItem
        when (val page = cardPages.getOrNull(position)) {
            is PayFullVirtualCard -> page.updateLockedStatus(locked)
            is PayFullPhysicalCard -> page.updateLockedStatus(locked)
        }
        // The card type, not the position, picks the locked value: a physical card gets the LOCKED
        // value and the virtual card gets "LOCK". Unlocking writes the ACTIVE value for either
        // card.
        cards = cards.mapIndexed { i, card ->
            if (i != position) card else card.copy(status = if (locked) (if (card.isPhysical) PhysicalCardStatus.LOCKED.value else "LOCK") else PhysicalCardStatus.ACTIVE.value)
        }
        showCardStatus(position)
    }

    private fun showCardError(message: String?) {
        // The failed request changed nothing, so the switch goes back to the stored status.
        showCardStatus(binding.pagerCards.currentItem)
        Toast.makeText(requireContext(), message ?: getString(R.string.sory_prob_occur), Toast.LENGTH_SHORT).show()
    }

    /**
     * Loading callbacks from the implemented listener interfaces drive the home's progress.
     */
    override fun startLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun stopLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun makeCashin(data: ValidateMinimumResponse) {
        // Ignores the response passed in and forwards only the event.
        communicationViewModel.makeCashin()
    }

    /**
     * The menu (its items from the server's home menu; an item sent disabled stays off) and what its options open, as
     * the services tab opens the same services; the tutorial of the client's first visit; the options' texts, the
     * cards and biometrics.
     */
    private fun setupMenuAndOptions() {
        // The menu button gets its listener only once the home menu has arrived, and each emission
        // replaces it with one that uses the newest items.
        viewModel.homeData.observe(viewLifecycleOwner) { menu ->
            val items = menu.data.flatMap { it.items.orEmpty() }
            binding.fabMenu.setOnClickListener {
                showPanel(binding.panels.homeMenu.root)
                // Its height comes back through menuPanelHeight.
                childFragmentManager.beginTransaction().replace(R.id.menuContainer, PayFullHomeMenuFragment(items), ConstHugoPayFull.TAG_MENU).commit()
            }
        }
        communicationViewModel.menuPanelHeight.observe(viewLifecycleOwner) { openPanel(it) }
        // Every choice closes the panel first; ids other than the three below do nothing more.
        communicationViewModel.menuOptionSelected.observe(viewLifecycleOwner) { option ->
            closePanel()
            when (option.menuItemId) {
                ConstHugoPayFull.MENU_ITEM_RECHARGE -> findNavController().navigate(R.id.topupActivity, bundleOf("isFromService" to true))
                ConstHugoPayFull.MENU_ITEM_PAYMENTS -> findNavController().navigate(R.id.servicesCategoriesActivity, bundleOf("isFromService" to true))
                // A cash item without a model does nothing.
                ConstHugoPayFull.MENU_ITEM_CASH -> option.model?.let { item ->
                    val service = ServiceModel(id = item.serviceId, name = item.itemText, category = item.serviceCategory)
                    // Stores the service in the view model before navigating to the feed.
                    viewModel.setFeedData(service)
                    findNavController().navigate(R.id.feedNavigation,
                        FeedFragmentArgs(service.id, service.category, service.name, service.searchSize, service.searchDistance, false).toBundle())
                }
            }
        }

        // The first visit (the server has not had the tutorial read) shows the tutorial, once.
        viewModel.clientData.observe(viewLifecycleOwner) { client ->
            if (!client.data.readInstructions && !tutorialShown) {
                // Set before launching, so a second emission while the tutorial opens is ignored.
                tutorialShown = true
                tutorial.launch(Intent(requireContext(), PayFullTutorialActivity::class.java))
            }
        }

        with(binding.panels) {
            // Maps each server item type to the title and subtitle it fills; types not in this map
            // are skipped.
            val texts = mapOf("conf_tarj" to (configurationGeneral.textTitleAddCard to configurationGeneral.textSubTitleAddCard),
                "conf_sec" to (configurationGeneral.textTitleSecurity to configurationGeneral.textSubTitleSecurity),
                "conf_help" to (configurationGeneral.textTitleHelp to configurationGeneral.textSubTitleHelp),
                "sec_pin" to (configurationSecurity.textTitleChangePin to configurationSecurity.textSubTitleChangePin),
                "sec_bio" to (configurationSecurity.textTitleBiometric to configurationSecurity.textSubTitleBiometric),
                "help_ask" to (configurationHelp.textTitleFaq to configurationHelp.textSubTitleFaq))
            viewModel.configurationMenu.observe(viewLifecycleOwner) { configuration ->
                configuration.data.flatMap { it.body }.forEach { item ->
                    texts[item.type]?.let { (title, comment) -> title.text = item.title; comment.text = item.comment }
                }
            }
            // Closes the panel before opening the card list, passing the flag that marks it as
            // opened from HugoPay.
            configurationGeneral.layoutAddCardConfiguration.setOnClickListener {
                closePanel()
                startActivity(Intent(requireContext(), CreditCardListActivity::class.java).putExtra(ConstHugoPayFull.FROM_HUGO_PAY, true))
            }
            // Biometrics are offered where the phone can check them; turning them on asks for that check first.
            if (!ValidateBiometrics.validateBiometrics(requireContext())) {
                configurationSecurity.layoutBiometrics.visibility = View.GONE
            } else {
                // Starts from the stored setting.
                configurationSecurity.switchBiometric.isChecked = viewModel.hugoUserManager.hasBiometrics()
                // Callbacks run on the main thread.
                val prompt = BiometricPrompt(this@HomePayFullFragment, ContextCompat.getMainExecutor(requireContext()),
                    object : BiometricPrompt.AuthenticationCallback() {
                        // Success turns biometrics on; any error, including the negative button,
                        // stores off. A failed match is not overridden, so the prompt stays open
                        // to try again.
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = updateBiometrics(true)
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = updateBiometrics(false)
                    })
                // The switch has already toggled: checked asks for the biometric check first, and
                // unchecked turns biometrics off at once.
                configurationSecurity.switchBiometric.setOnClickListener {
                    if (configurationSecurity.switchBiometric.isChecked) {
                        prompt.authenticate(BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.title_confirm_biometric))
                            .setNegativeButtonText(getString(R.string.cancel_label)).build())
                    } else updateBiometrics(false)
                }
            }
        }
    }

    private fun updateBiometrics(enabled: Boolean) {
        // Each call observes a new result. Only Success stores the new setting, and any
        // non-Loading result resets the switch from the stored value: if turning it on fails, the
        // stored false unchecks it.
        viewModel.updateBiometrics(enabled).observe(viewLifecycleOwner) { result ->
            if (result is Success) viewModel.hugoUserManager.setHasBiometrics(enabled)
            if (result !is Loading) binding.panels.configurationSecurity.switchBiometric.isChecked = viewModel.hugoUserManager.hasBiometrics()
        }
    }
}
