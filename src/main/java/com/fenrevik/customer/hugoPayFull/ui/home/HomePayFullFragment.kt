package com.fenrevik.customer.hugoPayFull.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentHomePayFull2Binding
import com.fenrevik.customer.hugoPayFull.ui.home.adapters.HugoPayCardAdapter
import com.fenrevik.customer.hugoPayFull.ui.home.contacts.PayFullContactsFragment
import com.fenrevik.customer.hugoPayFull.ui.home.adapters.LatestTransactionsAdapter
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullPhysicalCard
import com.fenrevik.customer.hugoPayFull.ui.home.cards.PayFullVirtualCard
import com.fenrevik.customer.hugoPayFull.ui.home.physicalCardBanner.PhysicalCardBannerFragment
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CardsRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsData
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.notifications.NotificationsHugoPayFragment
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestMoneyFragment
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendMoneyFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.PayFullTransactionsFragment
import com.fenrevik.customer.hugoPayFull.util.DetailDialogDisplay
import com.fenrevik.customer.hugoPayFull.util.PhysicalCardStatus
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.core.parameter.parametersOf

/**
 * HugoPay Full's home, the destination that the services tab opens after the full log-in: the balance, the cards
 * (the virtual one, then the physical one once active or locked, else its banner) with the switch that locks and
 * unlocks the card shown, the cash back, the latest transactions and the unread notifications.
 */
class HomePayFullFragment : Fragment(), PhysicalCardBannerFragment.OnRequestPhysicalCardListener {

    private lateinit var binding: FragmentHomePayFull2Binding

    private val vgsCollect: VGSCollect by lazy(VgsCollectInjectLambda(this, null) { parametersOf(requireActivity()) })
    private val viewModel: PayFullHomeViewModel by lazy(PayFullHomeViewModelInjectLambda(this, null) { parametersOf(vgsCollect) })
    private val communicationViewModel: CommunicationViewModel by lazy {
        CommunicationViewModelLazyLambda(this, null, null, FragmentViewModelOwnerLambda(this), null)() as CommunicationViewModel
    }

    private var cards: List<CardsData> = emptyList()
    private var cardPages: List<Fragment> = emptyList()

    private val clientId: String get() = viewModel.hugoUserManager.clientId ?: ""
    private val country: String get() = viewModel.hugoUserManager.country ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePayFull2Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The panel moves only from code: closed until a screen is shown in it.
        binding.slidingLayoutHugoPay.setTouchEnabled(false)
        binding.recyclerTransactions.layoutManager = LinearLayoutManager(requireContext())
        binding.pagerCards.setPageTransformer(true, ZoomOutPageTransformer())
        binding.tabCards.setupWithViewPager(binding.pagerCards)
        // The container shows a child screen over the home while the child back stack holds one.
        childFragmentManager.addOnBackStackChangedListener {
            binding.layoutFragmentContainer.visibility = if (childFragmentManager.backStackEntryCount > 0) View.VISIBLE else View.GONE
        }

        closePanel()
        setupListeners()
        setupObservers()
        getHomeInfo()
        viewModel.getUserData(country)
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    private fun getHomeInfo() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getClientsBalance(clientId)
        viewModel.getClientsCards(clientId)
        viewModel.getCashBackInfo(clientId, country)
        viewModel.getClientsLatestTransactions(clientId)
        showUnreadNotifications()
    }

    private fun setupListeners() {
        binding.imageBack.setOnClickListener { findNavController().popBackStack() }

        binding.textShowAll.setOnClickListener { showScreen(PayFullTransactionsFragment(clientId, 0)) }
        binding.textRequests.setOnClickListener { showScreen(PayFullTransactionsFragment(clientId, 1)) }
        binding.imageNotifications.setOnClickListener { showScreen(NotificationsHugoPayFragment()) }

        binding.textSend.setOnClickListener { showMoneyForm(false) }
        binding.textRequest.setOnClickListener { showMoneyForm(true) }
        binding.layoutPurple.root.setOnClickListener { closePanel() }

        binding.pagerCards.addOnPageChangeListener(object : SimplePageChangeListener {
            override fun onPageSelected(position: Int) {
                showCardStatus(position)
            }
        })

        // The switch is on while the card shown can pay; turning it off locks that card.
        binding.switchCardStatus.setOnClickListener {
            val request = CardsRequestModel(binding.pagerCards.currentItem == 0, clientId)
            if (binding.switchCardStatus.isChecked) viewModel.unlockClientsCard(request) else viewModel.lockClientsCard(request)
        }
    }

    private fun setupObservers() {
        viewModel.balanceData.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            binding.textCash.text = it.data.balance
        }

        viewModel.cardsData.observe(viewLifecycleOwner) { showCards(it) }

        viewModel.cashBackData.observe(viewLifecycleOwner) {
            binding.textCashBack.text = it.data.cashBackLabel
        }

        viewModel.latestTransactions.observe(viewLifecycleOwner) { latest ->
            binding.imageNoTransactions.visibility = View.GONE
            binding.textNoTransactions.visibility = View.GONE
            binding.recyclerTransactions.adapter = LatestTransactionsAdapter(latest.data.flatMap { it.transactions }).apply {
                onItemClick = { DetailDialogDisplay.showDetailDialog(it, childFragmentManager, true) }
            }
        }

        viewModel.errorData.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
        }

        viewModel.lockCard.observe(viewLifecycleOwner) { updateLockedStatus(true) }
        viewModel.unlockCard.observe(viewLifecycleOwner) { updateLockedStatus(false) }
        viewModel.showLockError.observe(viewLifecycleOwner) { showCardError(it) }
        viewModel.showUnlockError.observe(viewLifecycleOwner) { showCardError(it) }

        communicationViewModel.unreadNotifications.observe(viewLifecycleOwner) { showUnreadNotifications() }
        communicationViewModel.updateHomeInfo.observe(viewLifecycleOwner) { getHomeInfo() }
        communicationViewModel.goToPayHome.observe(viewLifecycleOwner) {
            closePanel()
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // Send and request money: their form in the panel, the phone's contacts over it, the form again to try again.
        communicationViewModel.moneyPanelHeight.observe(viewLifecycleOwner) { openPanel(it) }
        communicationViewModel.contactsPanelHeight.observe(viewLifecycleOwner) { openPanel(it) }
        communicationViewModel.moneyTryAgain.observe(viewLifecycleOwner) { showMoneyForm(it) }
        communicationViewModel.showContactsPanel.observe(viewLifecycleOwner) { showContacts(false, it) }
        communicationViewModel.editContactPressed.observe(viewLifecycleOwner) { showContacts(true, it) }
        communicationViewModel.contactBackPressed.observe(viewLifecycleOwner) { removeContacts() }
        communicationViewModel.removeContactsPanel.observe(viewLifecycleOwner) { removeContacts() }
    }

    private fun panelViews(): List<View> = with(binding.panels) {
        listOf(sendMoney.root, requestMoney.root, cashIn.root, configurationGeneral.root, configurationSecurity.root,
            configurationHelp.root, money.root, phoneContacts.root, homeMenu.root)
    }

    /** Shows [panel] alone in the sliding panel, over the dimmed home. */
    private fun showPanel(panel: View) {
        panelViews().forEach { it.visibility = if (it == panel) View.VISIBLE else View.GONE }
        binding.layoutPurple.root.visibility = View.VISIBLE
    }

    private fun openPanel(height: Int) {
        binding.slidingLayoutHugoPay.panelHeight = height
        binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    private fun closePanel() {
        childFragmentManager.findFragmentById(R.id.moneyContainer)?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        removeContacts()
        panelViews().forEach { it.visibility = View.GONE }
        binding.layoutPurple.root.visibility = View.GONE
        binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        binding.slidingLayoutHugoPay.panelHeight = 0
    }

    /** The send (or, with [isRequest], request) money form, for the country's phone numbers and currency. */
    private fun showMoneyForm(isRequest: Boolean) {
        val user = viewModel.userData.value?.data ?: return
        val symbol = viewModel.hugoUserManager.symbol
        val form = if (isRequest) RequestMoneyFragment(clientId, user.flagImage, user.areaCode, user.phoneLength, symbol)
            else SendMoneyFragment(clientId, user.flagImage, user.areaCode, user.phoneLength, symbol)
        showPanel(binding.panels.money.root)
        childFragmentManager.beginTransaction().replace(R.id.moneyContainer, form).commit()
    }

    private fun showContacts(isEdit: Boolean, isRequest: Boolean) {
        showPanel(binding.panels.phoneContacts.root)
        childFragmentManager.beginTransaction().replace(R.id.contactsContainer, PayFullContactsFragment(isEdit, isRequest)).commit()
    }

    /** Takes the contacts away: the money form under them shows again. */
    private fun removeContacts() {
        val contacts = childFragmentManager.findFragmentById(R.id.contactsContainer) ?: return
        childFragmentManager.beginTransaction().remove(contacts).commit()
        if (childFragmentManager.findFragmentById(R.id.moneyContainer) != null) showPanel(binding.panels.money.root)
    }

    /** Shows [screen] over the home, in its container; the screen's back returns to the home. */
    private fun showScreen(screen: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.layoutFragmentContainer, screen).addToBackStack(null).commit()
    }

    private fun showUnreadNotifications() {
        viewModel.unreadNotificationsCount.observe(viewLifecycleOwner) { count ->
            binding.textNotificationIndicator.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.textNotificationIndicator.text = count.toString()
        }
    }

    private fun isLocked(card: CardsData) = card.status == "LOCK" || card.status == PhysicalCardStatus.LOCKED.value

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
            childFragmentManager.beginTransaction().replace(R.id.frmCardBanner, PhysicalCardBannerFragment(physicalCard, this)).commit()
        }
        cardPages = pages
        binding.pagerCards.adapter = HugoPayCardAdapter(childFragmentManager, pages)
        showCardStatus(binding.pagerCards.currentItem)
    }

    private fun showCardStatus(position: Int) {
        val card = cards.getOrNull(position) ?: return
        binding.textCardName.text = listOfNotNull(card.firstName, card.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        binding.switchCardStatus.isChecked = !isLocked(card)
    }

    private fun updateLockedStatus(locked: Boolean) {
        val position = binding.pagerCards.currentItem
        when (val page = cardPages.getOrNull(position)) {
            is PayFullVirtualCard -> page.updateLockedStatus(locked)
            is PayFullPhysicalCard -> page.updateLockedStatus(locked)
        }
        cards = cards.mapIndexed { i, card ->
            if (i != position) card else card.copy(status = if (locked) (if (card.isPhysical) PhysicalCardStatus.LOCKED.value else "LOCK") else PhysicalCardStatus.ACTIVE.value)
        }
        showCardStatus(position)
    }

    private fun showCardError(message: String?) {
        showCardStatus(binding.pagerCards.currentItem)
        Toast.makeText(requireContext(), message ?: getString(R.string.sory_prob_occur), Toast.LENGTH_SHORT).show()
    }

    override fun startLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun stopLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun makeCashin(data: ValidateMinimumResponse) {
        communicationViewModel.makeCashin()
    }
}
