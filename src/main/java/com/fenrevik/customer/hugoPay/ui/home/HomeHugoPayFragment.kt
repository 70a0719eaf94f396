/*
 * Drives the home screen of the pay feature: a pager of saved cards, a recent-transactions list,
 * the cashback balance, shortcut buttons, a tutorial overlay sequence and a sliding bottom panel
 * that holds configuration, security, help, tutorial-start and payment-confirmation views.
 * onViewCreated registers LiveData observers before it fires the first requests, and onResume
 * refreshes transactions, cashback, cards and the notification badge each time the screen returns.
 * A payment starts when QrPayActivity returns an idTransaction to onActivityResult. That builds
 * payTransactionParams and fetches the transaction; the pay button then asks whether a CVC is
 * needed, optionally shows CVCDialog, and pays. Success, error and timeout observers each clear
 * the pending parameters and close the panel. Card long-presses, transaction taps and QR requests
 * arrive as EventBus events, which are delivered only between onStart and onStop.
 */
package com.fenrevik.customer.hugoPay.ui.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.ValidateBiometrics
import com.fenrevik.customer.common.clevertap.sendEventLoginHugoPay
import com.fenrevik.customer.databinding.FragmentHomeHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.biometric.viewModel.BiometricsHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.cashback.CashBackFragment
import com.fenrevik.customer.hugoPay.ui.createPin.CreatePinHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.expense.ExpenseFragment
import com.fenrevik.customer.hugoPay.ui.faq.FaqActivity
import com.fenrevik.customer.hugoPay.ui.home.adapter.CardAdapter
import com.fenrevik.customer.hugoPay.ui.home.adapter.TransactionRecyclerAdapter
import com.fenrevik.customer.hugoPay.ui.home.viewModel.HomeHugoPayViewModel
import com.fenrevik.customer.hugoPay.ui.landingPage.LandingPageHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.model.Configurations
import com.fenrevik.customer.hugoPay.ui.model.DataTutorial
import com.fenrevik.customer.hugoPay.ui.model.HomeLabels
import com.fenrevik.customer.hugoPay.ui.model.PayTransactionParams
import com.fenrevik.customer.hugoPay.ui.model.TransactionInfo
import com.fenrevik.customer.hugoPay.ui.model.TransactionList
import com.fenrevik.customer.hugoPay.ui.notifications.NotificationsHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.qrPay.ErrorQrPayActivity
import com.fenrevik.customer.hugoPay.ui.qrPay.QrPayActivity
import com.fenrevik.customer.hugoPay.ui.successPay.SuccessPayTransactionActivity
import com.fenrevik.customer.hugoPay.ui.transactionDetail.DetailTransactionActivity
import com.fenrevik.customer.hugoPay.ui.transactions.TransactionsHugoPayFragment
import com.fenrevik.customer.hugoPay.ui.transactions.viewModel.TransactionsHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import com.fenrevik.customer.payServices.view.topup.TopUpActivity
import com.fenrevik.customer.payment.addCard.NewCreditCardActivity
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.payment.creditCardList.DialogDeleteCardConfirm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale
import java.util.concurrent.Executor

class HomeHugoPayFragment : Fragment(R.layout.fragment_home_hugo_pay) {
    /**
     * Backing field for binding. It is set in onViewCreated and cleared in onDestroy, so any
     * access through binding outside that window throws.
     */
    private var _binding: FragmentHomeHugoPayBinding? = null
    /**
     * Holds whether ValidateBiometrics reports the device as able to use biometrics. When false,
     * the biometric row is hidden and the prompt objects below are never built.
     */
    private var biometrics = false
    /**
     * Holds the user's saved biometric preference. It is loaded in setUpMvvm and changes only
     * after the server accepts an update. The switch is reset to this value when authentication
     * errors or fails.
     */
    private var useBiometric = false
    /**
     * Holds the switch position the user just chose. updateBiometrics copies it into useBiometric
     * only when the server reports success.
     */
    private var newBiometricStatus = false
    private var preferencesManager: PreferencesManager? = null

    /**
     * Resolved lazily with the hosting activity as a parameter, the first time either view model
     * below is created. That happens in onCreate, where requireActivity() is already valid.
     */
    private val vgsCollect: VGSCollect by inject { parametersOf(requireActivity()) }

    /**
     * Both this view model and the transactions view model receive the same injected VGSCollect
     * instance.
     */
    val homeHugoPayViewModel: HomeHugoPayViewModel by viewModel { parametersOf(vgsCollect) }
    private val transactionsHugoPayViewModel: TransactionsHugoPayViewModel by viewModel {
        parametersOf(vgsCollect)
    }
    private val biometricsHugoPayViewModel: BiometricsHugoPayViewModel by viewModel()
    /**
     * Request code used when the card list is opened for a result. onActivityResult does not
     * branch on it; only 10002 is checked explicitly.
     */
    private val requestCodeHPQR = 9393
    private val hugoUserManager: HugoUserManager by inject()

    private var adapterTransactions: TransactionRecyclerAdapter? = null
    private var adapterCards: CardAdapter? = null
    /**
     * Step 8 of the tutorial runs in two phases. The first tap sets this flag and shows the menu
     * tip; the second tap closes the tutorial.
     */
    private var isFinishTutorial: Boolean = false
    /**
     * Holds the card from the most recent long-press event. goToEdit and deleteCard both act on
     * this card, so it must be set by onCardLongClickedEvent before either runs.
     */
    var cardItem = CardItem()
    /**
     * Holds the pending payment. It is created in onActivityResult before getTransaction is
     * called, filled in by setDataTransactionPanel, and reset to null by the success, error and
     * timeout observers. The panel and CVC code dereference it with !!, so it must be non-null by
     * the time the transaction info arrives.
     */
    var payTransactionParams: PayTransactionParams? = null

    /**
     * Non-null accessor for the view binding. It is valid only between onViewCreated and
     * onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * executor, biometricPrompt and promptInfo are initialised only in the biometrics branch of
     * onViewCreated. The switch listener that uses them is installed only in that same branch.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * setUpMvvm must run here, before onViewCreated, because onViewCreated reads useBiometric and
     * preferencesManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpMvvm()
        // This observer is registered with the fragment itself as owner, not viewLifecycleOwner.
        // It therefore stays attached for the whole fragment lifetime and is registered once per
        // creation.
        updateCVCObserver()
        sendEventLoginHugoPay(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is created first because every step below reaches views through it.
        _binding = FragmentHomeHugoPayBinding.bind(view)

        binding.addCardHugoPay.visibility = View.VISIBLE
        // Touch is disabled so the user cannot drag the sliding panel. It opens and closes only
        // when code sets panelHeight and panelState.
        binding.slidingLayoutHugoPay.setTouchEnabled(false)

        biometrics = ValidateBiometrics.validateBiometrics(requireContext())

        // All observers are attached before getInfoHome and getConfiguration are called, so their
        // responses have a receiver. Each observer hides the loading view that showLoading turns
        // on below.
        initListener()
        closeMissingPanel()
        observerLoad()
        observerInformation()
        observerConfiguration()
        observerDataTutorial()
        observerCards()
        observerDeleteCard()
        observerTransactions()
        observerTransactionInfo()
        observerLoadBiometrics()
        observerPayTransaction()
        observerCvvResponse()
        observerErrorRequest()
        observerErrorRequest2()
        observerQRTimeOut()
        observerCashBack()
        observerIndicatorNotification()
        observerRejectTransaction()
        updateBiometrics()

        homeHugoPayViewModel.getInfoHome()
        homeHugoPayViewModel.getConfiguration()

        showLoading()

        // Without biometric support the whole biometric row is removed from the security panel.
        if (!biometrics) {
            binding.lytPanelSlideHugoPay.lytSecurityConfig.layoutBiometrics.visibility = GONE
        } else {
            // The switch is set to the saved value before validateSwitch attaches its listener, so
            // this initial assignment does not start an authentication prompt.
            binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.isChecked = useBiometric
            // The main-thread executor must exist before useBiometrics constructs the
            // BiometricPrompt that uses it.
            executor = ContextCompat.getMainExecutor(requireContext())
            useBiometrics()
            validateSwitch()
        }

        // Shows the cashback text cached under "cash_back" until observerCashBack replaces it with
        // the server's label.
        binding.TextViewAmountCashBack.text = preferencesManager?.getString("cash_back")

        // The tutorial texts are requested only when the user has not read the instructions. A
        // successful response fills the texts and opens the tutorial-start panel.
        if(!hugoUserManager.isReadInstructionsHugoPay){
            homeHugoPayViewModel.getDataTutorial()
        }

        // goToAction also handles 2 after the cards response, so the flag is reset to 0 here.
        if(hugoUserManager.actionToInitHugoPay == 2){
            change(CashBackFragment())
            hugoUserManager.actionToInitHugoPay = 0
        }
    }

    /**
     * When CVC verification succeeds, pays with the pending parameters. On failure, shows a
     * generic error instead of paying.
     */
    private fun updateCVCObserver() {

        homeHugoPayViewModel.successVerifyCVCLiveData.observe(this) {
            if (it) {
                transactionsHugoPayViewModel.payTransaction(payTransactionParams!!)
            } else {
                showMessage(getString(R.string.sory_prob_occur))
            }
        }
    }

    /**
     * Both view models are told to clean up before the fragment itself is destroyed, then the
     * binding reference is dropped.
     */
    override fun onDestroy() {
        transactionsHugoPayViewModel.onDestroy()
        homeHugoPayViewModel.onDestroy()
        super.onDestroy()
        _binding = null
    }

    /**
     * Reloads transactions, cashback, cards and the notification badge whenever the fragment
     * resumes, including on return from any launched activity. observerDeleteCard also calls this
     * method directly to refresh after a card is deleted.
     */
    override fun onResume() {
        // The transactions request always uses this same fixed argument list; its result is
        // handled by observerTransactions.
        transactionsHugoPayViewModel.getTransactions("", "", 0.00, 0.00, false, 6, false, false, false)
        homeHugoPayViewModel.getCashBack()
        homeHugoPayViewModel.getCards()
        homeHugoPayViewModel.getIndicatorNotification()
        super.onResume()
    }


    /**
     * Gives the biometrics view model a context, opens the "hugo_pay" preferences, and reads
     * whether biometrics are currently enabled for the user.
     */
    private fun setUpMvvm() {
        biometricsHugoPayViewModel.setContext(requireContext())
        preferencesManager = PreferencesManager.newInstance(requireContext(), "hugo_pay")
        useBiometric = hugoUserManager.hasBiometrics()
    }


    /**
     * Every clickable view shares the single clickListener, which dispatches on view id. A view
     * added here needs a matching id branch in clickListener. Included layouts such as
     * lytBackgroundGray are matched by the include's id.
     */
    private fun initListener() {
        binding.lytHeaderHugoPay.imageMenu.setOnClickListener(clickListener)
        binding.lytBackgroundGray.root.setOnClickListener(clickListener)
        binding.viewAllTransactions.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytGeneralConfig.layoutSecurityConfiguration.setOnClickListener(
            clickListener
        )
        binding.lytPanelSlideHugoPay.lytSecurityConfig.imageAddBackSecurity.setOnClickListener(
            clickListener
        )
        binding.lytPanelSlideHugoPay.lytHelpConfig.imageAddBackHelp.setOnClickListener(
            clickListener
        )
        binding.lytPanelSlideHugoPay.lytGeneralConfig.layoutHelpConfiguration.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytSecurityConfig.layoutChangePin.setOnClickListener(
            clickListener
        )
        binding.ButtonTopup.setOnClickListener(clickListener)
        binding.ButtonServicesPay.setOnClickListener(clickListener)
        binding.qrCodeButton.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytTransactionInfo.payButton.setOnClickListener(
            clickListener
        )
        binding.lytPanelSlideHugoPay.lytTransactionInfo.rejectButton.setOnClickListener(
            clickListener
        )
        binding.layoutCashBack.setOnClickListener(clickListener)
        binding.lytHeaderHugoPay.buttonNotifications.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.acceptTutorial.setOnClickListener(
            clickListener
        )
        binding.lytTutorialCard.root.setOnClickListener(clickListener)
        binding.lytTutorialCashBack.root.setOnClickListener(clickListener)
        binding.lytTutorialRecharge.root.setOnClickListener(clickListener)
        binding.lytTutorialControl.root.setOnClickListener(clickListener)
        binding.lytTutorialServices.root.setOnClickListener(clickListener)
        binding.lytTutorialQR.root.setOnClickListener(clickListener)
        binding.lytTutorialTransaction.root.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.cancelTutorial.setOnClickListener(
            clickListener
        )
        binding.layoutCardUnique.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytGeneralConfig.layoutAddCardConfiguration.setOnClickListener(
            clickListener
        )
        binding.buttonClientControl.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytHelpConfig.layoutTicket.setOnClickListener(clickListener)
        binding.lytPanelSlideHugoPay.lytHelpConfig.layoutFaq.setOnClickListener(clickListener)
        binding.buttonLandingPage.setOnClickListener(clickListener)
        binding.lytHeaderHugoPay.imgBack.setOnClickListener(clickListener)
    }

    /**
     * Flattens the grouped response into one list for the adapter, marking each row with layout 2.
     * For example, groups holding 3 and 0 transactions give a 3-row list. If every group is empty,
     * or the data is empty, or success is false, the empty layout is shown. A null value is
     * ignored and leaves the loading view as it is.
     */
    private fun observerTransactions() {
        transactionsHugoPayViewModel.transactionsList.observe(viewLifecycleOwner, {
            if (it != null) {
                hideLoading()
                if (it.success) {
                    if (it.data.size > 0) {
                        var hadTransactions = false
                        val aux = ArrayList<TransactionList.TransactionsListDetail>()
                        it.data.forEach { item ->
                            if (item.transactions.size > 0) {
                                item.transactions.forEach { transaction ->
                                    transaction.layout = 2
                                    aux.add(transaction)
                                }
                                hadTransactions = true
                            }
                        }
                        if (hadTransactions) {
                            setTransactions(aux)
                        } else {
                            setEmptyLayoutTransactions()
                        }
                    } else {
                        setEmptyLayoutTransactions()
                    }
                } else {
                    setEmptyLayoutTransactions()
                }
            }
        })
    }

    /**
     * Any non-null response hides the loading view. The shortcut labels and images are applied
     * only when success is true.
     */
    private fun observerInformation() {
        homeHugoPayViewModel.dataHomeInfo.observe(viewLifecycleOwner, {
            if (it != null) {
                hideLoading()
                if (it.success) setInfoHome(it.data)
            }
        })
    }

    /**
     * Fills the configuration, security and help panel texts from the server blocks when the
     * response succeeds.
     */
    private fun observerConfiguration() {
        homeHugoPayViewModel.configurationInfo.observe(viewLifecycleOwner, {
            if (it != null) {
                hideLoading()
                if (it.success) setConfiguration(it.data)
            }
        })
    }

    /**
     * Only a successful tutorial response fills the tutorial texts and slides up the
     * tutorial-start panel.
     */
    private fun observerDataTutorial() {
        homeHugoPayViewModel.dataTutorialInfo.observe(viewLifecycleOwner, {
            if (it != null)  {
                hideLoading()
                if (it.success) {
                    setTextTutorial(it.data)
                    showPanelInit()
                }
            }
        })
    }

    /**
     * Both branches end in goToAction, so a pending start-up action runs once the cards are known.
     * If the user arrived to pay by QR (action 1) and has cards, the QR screen opens with the
     * default card's id. With no cards, aux stays empty, adapterCards is null, and showQR shows
     * the empty-cards dialog instead.
     */
    private fun observerCards() {
        homeHugoPayViewModel.listCards.observe(viewLifecycleOwner, {
            hideLoading()
            var aux = ""
            if(it.success && it.data.isNotEmpty()){
                setCards(it.data)
                // Reads the list that setCards has just stored in the field.
                val listCards = listCards
                binding.viewPagerListCards2.visibility = VISIBLE
                binding.tabLayoutCards.visibility = VISIBLE
                binding.layoutCardUnique.visibility = GONE
                binding.qrCodeButton.show()
                // Scans every card for the default one. If several are flagged, the last one wins;
                // if none is, aux stays "".
                for(i in 0..listCards.size.minus(1)){
                    if(listCards[i].isDefault){ aux = listCards[i].id }
                }
            }else{
                // The list and adapter are cleared so that showQR and the long-click handler see
                // no cards.
                listCards.clear()
                adapterCards = null
                binding.layoutCardUnique.visibility = VISIBLE
                binding.viewPagerListCards2.visibility = GONE
                binding.tabLayoutCards.visibility = GONE
                binding.qrCodeButton.show()
            }
            goToAction(hugoUserManager.actionToInitHugoPay, aux)
        })
    }

    /**
     * After a confirmed deletion, calling onResume reloads the cards, transactions, cashback and
     * badge in one step.
     */
    private fun observerDeleteCard() {
        homeHugoPayViewModel.deleteCard.observe(viewLifecycleOwner, {
            if(it){
                showMessage(getString(R.string.message_card_delete))
                onResume()
            }else{
                showMessage(getString(R.string.message_general_error))
            }
        })
    }

    /**
     * Fires after onActivityResult requests the transaction. It opens the confirmation panel and
     * fills it, and the filling writes cashback choices into payTransactionParams.
     */
    private fun observerTransactionInfo() {
        transactionsHugoPayViewModel.transactionInfo.observe(viewLifecycleOwner, {
            showTransactionInfoPanel()
            setDataTransactionPanel(it.data)
        })
    }

    private fun observerLoad() {
        homeHugoPayViewModel.load.observe(viewLifecycleOwner, {
            // Only an explicit false hides the loading view; true and null are ignored.
            if(it != null && !it) hideLoading()
        })
    }

    private fun observerLoadBiometrics() {
        biometricsHugoPayViewModel.load.observe(viewLifecycleOwner, {
            // A false load value from the biometrics view model is treated as a failed update and
            // shown in the biometric dialog.
            if (it != null && !it) {
                hideLoading()
                showDialog(requireContext().getString(R.string.error_update_biometric))
            }
        })
    }

    /**
     * Answers the question the pay button asked through cvcIsRequired. A null answer aborts the
     * payment: it re-enables the button and shows an error. A missing dataCvcRequired counts as
     * required, and a missing useNativeInput counts as true. Only an explicit isRequired == false
     * pays at once without the dialog.
     */
    private fun observerCvvResponse() {
        transactionsHugoPayViewModel.cvvResponse.observe(viewLifecycleOwner, {
            when {
                it != null -> {
                    val isCvcRequired = it.dataCvcRequired

                    if (isCvcRequired == null || isCvcRequired.isRequired) {
                        showDialogRequestCVC(isCvcRequired?.useNativeInput ?: true)
                    } else {
                        transactionsHugoPayViewModel.payTransaction(payTransactionParams!!)
                    }
                }
                else -> {
                    hideLoadingPanel()
                    binding.lytPanelSlideHugoPay.lytTransactionInfo.payButton.isEnabled = true
                    showMessage(getString(R.string.error_general_hugo_pay))
                }
            }
        })
    }

    /**
     * Each payment outcome (this success, errorRequest2 and the timeout) resets the same state. It
     * clears the panel loader, re-enables pay, closes the panel and drops payTransactionParams, so
     * the next QR result starts fresh.
     */
    private fun observerPayTransaction() {
        transactionsHugoPayViewModel.payTransaction.observe(viewLifecycleOwner, {
            hideLoadingPanel()
            binding.lytPanelSlideHugoPay.lytTransactionInfo.payButton.isEnabled = true
            closeMissingPanel()
            payTransactionParams = null
            // The success screen receives the server's transaction id under "id_transaction".
            startActivity(Intent(context, SuccessPayTransactionActivity::class.java).putExtra("id_transaction", it.data.transaction_id))
        })
    }

    /**
     * Shows the error text and hides only the main loading view. The panel loader and the pay
     * button are left as they are.
     */
    private fun observerErrorRequest() {
        transactionsHugoPayViewModel.errorRequest.observe(viewLifecycleOwner, {
            hideLoading()
            showMessage(it)
        })
    }

    /**
     * Treated as a failed payment: after the shared reset, the QR error screen opens.
     */
    private fun observerErrorRequest2() {
        transactionsHugoPayViewModel.errorRequest2.observe(viewLifecycleOwner, {
            hideLoadingPanel()
            binding.lytPanelSlideHugoPay.lytTransactionInfo.payButton.isEnabled = true
            closeMissingPanel()
            payTransactionParams = null
            startActivity(Intent(requireContext(), ErrorQrPayActivity::class.java))
        })
    }

    /**
     * Treated as an expired transaction: after the shared reset, the non-cancelable timeout dialog
     * offers to scan again.
     */
    private fun observerQRTimeOut() {
        transactionsHugoPayViewModel.showDialogTimeOut.observe(viewLifecycleOwner, {
            hideLoadingPanel()
            binding.lytPanelSlideHugoPay.lytTransactionInfo.payButton.isEnabled = true
            closeMissingPanel()
            payTransactionParams = null
            showDialogTimeOut()
        })
    }

    private fun observerCashBack() {
        homeHugoPayViewModel.cashBackInfo.observe(viewLifecycleOwner, {
            if(it.success){
                // Replaces the cached "cash_back" preference text shown in onViewCreated.
                binding.TextViewAmountCashBack.text = it.data.cashback_label
            }
        })
    }

    private fun observerIndicatorNotification() {
        homeHugoPayViewModel.notificationIndicator.observe(viewLifecycleOwner, {
            if (it.success) {
                // The badge shows the pending count only while pending is true and is hidden
                // otherwise. An unsuccessful response leaves it unchanged.
                if (it.data.pending) {
                    binding.lytHeaderHugoPay.textViewActiveNotificationIndicator.setVisibility(View.VISIBLE)
                    binding.lytHeaderHugoPay.textViewActiveNotificationIndicator.text = it.data.count.toString()
                } else {
                    binding.lytHeaderHugoPay.textViewActiveNotificationIndicator.visibility = GONE
                }
            }
        })
    }

    private fun observerRejectTransaction() {
        transactionsHugoPayViewModel.rejectTransaction.observe(viewLifecycleOwner, {
            if (it.success) {
                // Only successful rejections are confirmed to the user; failures show nothing.
                showMessage(getString(R.string.label_message_cancel_transaction))
            }
        })
    }

    /**
     * Each block is routed by the type of its first header, so a block with an empty header list
     * throws IndexOutOfBoundsException.
     */
    private fun setConfiguration(configuration: ArrayList<Configurations.ConfigurationBlock>) {
        configuration.forEach {
            setConfigurationHome(it.header[0].type, it.body)
        }
    }

    private fun setInfoHome(info: ArrayList<HomeLabels.Labels>) {
        info.forEach {
            setInformationHome(it.type, it.title, it.image)
        }
    }

    /**
     * Builds a new CardAdapter for every response and sizes the pager's page margin to the screen
     * density. A negative margin brings neighbouring pages closer so parts of the adjacent cards
     * show. For example, a 320 dpi screen gets -120 px, a 420 dpi screen -300 px, and any density
     * not listed -150 px.
     */
    private fun setCards(cards: ArrayList<CardItem>) {
        listCards = cards
        adapterCards = null
        adapterCards = CardAdapter(requireContext(), cards)

        binding.viewPagerListCards2.clipToPadding = false
        val metrics: DisplayMetrics? = resources.displayMetrics
        when (metrics?.densityDpi) {
            160 -> {
                binding.viewPagerListCards2.pageMargin = -300
            }
            240 -> {
                binding.viewPagerListCards2.pageMargin = -250
            }
            320 -> {
                binding.viewPagerListCards2.pageMargin = -120
            }
            270 -> {
                binding.viewPagerListCards2.pageMargin = -250
            }
            280 -> {
                binding.viewPagerListCards2.pageMargin = -300
            }
            480 -> {
                binding.viewPagerListCards2.pageMargin = -150
            }
            360, 400, 420 -> {
                binding.viewPagerListCards2.pageMargin = -300
            }
            else -> binding.viewPagerListCards2.pageMargin = -150
        }


        binding.viewPagerListCards2.adapter = adapterCards
        // Links the tab dots to the pager. The tabs are recreated from the adapter here, so the
        // margin loop below must run after this call.
        binding.tabLayoutCards.setupWithViewPager(binding.viewPagerListCards2)

        // The TabLayout's first child holds one view per tab. Each tab gets 5 px of left and right
        // margin, so 4 cards give 4 dots separated by 10 px.
        for(i in 0..binding.tabLayoutCards.tabCount.minus(1)){
            val vg = binding.tabLayoutCards.getChildAt(0) as ViewGroup
            val tab = vg.getChildAt(i)

            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(5, 0, 5, 0)
            tab.layoutParams = layoutParams
            tab.requestLayout()
        }
    }

    /**
     * Maps server item types onto fixed views in the slide panel; unknown section or item types
     * are ignored. Images load with the store icon as the fallback.
     */
    private fun setConfigurationHome(type: String, body: ArrayList<Configurations.BodyBlock>) {
        val defaultImage = getResourceDrawable(context, R.mipmap.ic_store)
        when(type) {
            "security" -> {
                body.forEach { item ->
                    if(item.type == "sec_pin") {
                        binding.lytPanelSlideHugoPay.lytSecurityConfig.textTitleChangePin.text = item.title
                        binding.lytPanelSlideHugoPay.lytSecurityConfig.textSubTitleChangePin.text = item.comment
                    } else if(item.type == "sec_bio") {
                        binding.lytPanelSlideHugoPay.lytSecurityConfig.textTitleBiometric.text = item.title
                        binding.lytPanelSlideHugoPay.lytSecurityConfig.textSubTitleBiometric.text = item.comment
                    }
                }
            }
            "help" -> {
                body.forEach { item ->
                    if(item.type == "help_ask") {
                        binding.lytPanelSlideHugoPay.lytHelpConfig.textTitleFaq.text = item.title
                        binding.lytPanelSlideHugoPay.lytHelpConfig.textSubTitleFaq.text = item.comment
                    } else if(item.type == "help_tkt") {
                        // The ticket row starts hidden and is shown only when the server sends
                        // "help_tkt". Its texts are set in a post, after the row has become
                        // visible.
                        val lytHelpConfig = binding.lytPanelSlideHugoPay.lytHelpConfig
                        lytHelpConfig.layoutTicket.visibility = VISIBLE
                        lytHelpConfig.layoutTicket.post{
                            lytHelpConfig.textTitleTicket.text = item.title
                            lytHelpConfig.textSubTitleTicket.text = item.comment
                        }
                    }
                }
            }
            "conf_header" -> {
                body.forEach { item ->
                    when(item.type) {
                        "conf_tarj" -> {
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.imageAddCardConfiguration.setImageGlide(item.image, defaultImage, true)
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.textTitleAddCard.text = item.title
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.textSubTitleAddCard.text = item.comment
                        }
                        "conf_sec" -> {
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.imageSecurityConfiguration.setImageGlide(item.image, defaultImage, true)
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.textTitleSecurity.text = item.title
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.textSubTitleSecurity.text = item.comment
                        }
                        "conf_help" -> {
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.imageHelpConfiguration.setImageGlide(item.image, defaultImage, true)
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.textTitleHelp.text = item.title
                            binding.lytPanelSlideHugoPay.lytGeneralConfig.textSubTitleHelp.text = item.comment
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the item type against the Shortcut enum values. Only the four known types update a
     * button; any other type is ignored.
     */
    private fun setInformationHome(type: String, text: String, image: String) {
        val defaultImage = getResourceDrawable(context, R.mipmap.ic_store)
        if(type == Shortcut.Control.value){
            binding.imageControl.setImageGlide(image, defaultImage, true)
            binding.textControl.text = text
        } else if(type == Shortcut.Recharge.value){
            binding.imageTopup.setImageGlide(image, defaultImage, true)
            binding.textTopup.text = text
        } else if(type == Shortcut.Services.value){
            binding.imageServicesPay.setImageGlide(image, defaultImage, true)
            binding.textServicesPay.text = text
        } else if(type == Shortcut.Store.value){
            binding.imagePartners.setImageGlide(image, defaultImage, true)
            binding.textLandingPage.text = text
        }
    }

    /**
     * Expects at least one data entry. The welcome section must have 6 items and every other
     * section at least 4. Only card uses index 0; the remaining sections read indices 1 to 3. Each
     * item is cast to its section's class, so a missing index or wrong type throws.
     */
    private fun setTextTutorial(data: List<DataTutorial.Data>) {
        val information = data[0]

        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.titleWelcomeTutorial.text = (information.welcome[0] as DataTutorial.Data.Welcome).text
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.titleName1Tutorial.text = (information.welcome[1] as DataTutorial.Data.Welcome).text
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.titleName2Tutorial.text = (information.welcome[2] as DataTutorial.Data.Welcome).text
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.bodyTutorialPanel1.text = (information.welcome[3] as DataTutorial.Data.Welcome).text
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.textViewStartTutorial.text = (information.welcome[4] as DataTutorial.Data.Welcome).text
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.textViewDeclineTutorial.text = (information.welcome[5] as DataTutorial.Data.Welcome).text

        binding.lytTutorialCard.textViewAddCard.text = (information.card[0] as DataTutorial.Data.Card).text
        binding.lytTutorialCard.textViewTitlePanel2.text = (information.card[1] as DataTutorial.Data.Card).text
        binding.lytTutorialCard.textViewBodyPanel2.text = (information.card[2] as DataTutorial.Data.Card).text
        binding.lytTutorialCard.textViewContinuePanel2.text = (information.card[3] as DataTutorial.Data.Card).text

        binding.lytTutorialCashBack.textViewTitlePanel3.text = (information.cashback[1] as DataTutorial.Data.Cashback).text
        binding.lytTutorialCashBack.textViewBodyPanel3.text = (information.cashback[2] as DataTutorial.Data.Cashback).text
        binding.lytTutorialCashBack.textViewContinuePanel3.text = (information.cashback[3] as DataTutorial.Data.Cashback).text

        binding.lytTutorialControl.textViewTitlePanel4.text = (information.control[1] as DataTutorial.Data.Control).text
        binding.lytTutorialControl.textViewBodyPanel4.text = (information.control[2] as DataTutorial.Data.Control).text
        binding.lytTutorialControl.textViewContinuePanel4.text = (information.control[3] as DataTutorial.Data.Control).text

        binding.lytTutorialRecharge.textViewTitlePanel5.text = (information.recharge[1] as DataTutorial.Data.Recharge).text
        binding.lytTutorialRecharge.textViewBodyPanel5.text = (information.recharge[2] as DataTutorial.Data.Recharge).text
        binding.lytTutorialRecharge.textViewContinuePanel5.text = (information.recharge[3] as DataTutorial.Data.Recharge).text

        binding.lytTutorialServices.textViewTitlePanel6.text = (information.Services[1] as DataTutorial.Data.Service).text
        binding.lytTutorialServices.textViewBodyPanel6.text = (information.Services[2] as DataTutorial.Data.Service).text
        binding.lytTutorialServices.textViewContinuePanel6.text = (information.Services[3] as DataTutorial.Data.Service).text

        binding.lytTutorialQR.textViewTitlePanel7.text = (information.QR[1] as DataTutorial.Data.QR1).text
        binding.lytTutorialQR.textViewBodyPanel7.text = (information.QR[2] as DataTutorial.Data.QR1).text
        binding.lytTutorialQR.textViewContinuePanel7.text = (information.QR[3] as DataTutorial.Data.QR1).text

        binding.lytTutorialTransaction.titleTutorial.text = (information.Transactions[1] as DataTutorial.Data.Transaction).text
        binding.lytTutorialTransaction.messageTutorial.text = (information.Transactions[2] as DataTutorial.Data.Transaction).text
        binding.lytTutorialTransaction.textViewContinuePanel8.text = (information.Transactions[3] as DataTutorial.Data.Transaction).text
    }

    /**
     * Replaces the adapter with a new one on every response and swaps the empty layout for the
     * list.
     */
    private fun setTransactions(transactions: ArrayList<TransactionList.TransactionsListDetail>) {
        adapterTransactions = null
        binding.layoutEmptyTransactions.visibility = GONE
        binding.listTransactions.visibility = VISIBLE
        if (adapterTransactions == null) {
            adapterTransactions = TransactionRecyclerAdapter(transactions)

            binding.listTransactions.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding.listTransactions.adapter = adapterTransactions
            adapterTransactions?.notifyDataSetChanged()
        }
    }

    /**
     * Builds the empty-transactions text with the regular Gotham face on its first part and the
     * bold face on the rest, loading both fonts from assets on each call. The split point is one
     * character later for English than for other languages.
     */
    private fun setEmptyLayoutTransactions() {
        val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/GothamHTF-Book.otf")
        val typeface2 = Typeface.createFromAsset(requireContext().assets, "fonts/GothamHTF-Bold.otf")


        if (AppApplication.language.equals("en", true)) {
            val wordtoSpan: Spannable = SpannableString(getString(R.string.empty_transactions))
            val length = getString(R.string.empty_transactions).length

            wordtoSpan.setSpan(
                CustomTypeFaceSpan("", typeface),
                0,
                47,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            wordtoSpan.setSpan(
                CustomTypeFaceSpan("", typeface2),
                48,
                length - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding.textViewEmptyTransactions.text = wordtoSpan
        } else {
            val length = getString(R.string.empty_transactions).length
            val wordtoSpan: Spannable = SpannableString(getString(R.string.empty_transactions))

            wordtoSpan.setSpan(
                CustomTypeFaceSpan("", typeface),
                0,
                46,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            wordtoSpan.setSpan(
                CustomTypeFaceSpan("", typeface2),
                47,
                length - 1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )

            binding.textViewEmptyTransactions.text = wordtoSpan
        }


        binding.listTransactions.visibility = GONE
        binding.layoutEmptyTransactions.visibility = VISIBLE
    }

    /**
     * Adds the target fragment over the home navigation host and pushes it on the back stack. This
     * fragment stays underneath, and Back returns to it.
     */
    private fun change(fragmentChange: Fragment) {
        val ft: FragmentTransaction = requireFragmentManager().beginTransaction()
        ft.add(R.id.homeNavigationHostFragment, fragmentChange)
        ft.addToBackStack(null)
        ft.commit()
    }

    /**
     * Hides every sub-panel and the gray backdrop and sets panelHeight to 0, so nothing of the
     * sliding panel stays on screen. The QR button is shown again.
     */
    private fun closeMissingPanel() {
        binding.qrCodeButton.show()
        binding.slidingLayoutHugoPay.panelState =
            SlidingUpPanelLayout.PanelState.COLLAPSED
        binding.slidingLayoutHugoPay.panelHeight = 0
        binding.lytBackgroundGray.backgroundGray.visibility = GONE
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = GONE
        binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
        binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
        binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
    }

    /**
     * Shows the configuration sub-panel, then waits one post so the panel has been laid out. The
     * collapsed panel height is then set to the measured height, so a sub-panel measuring 600 px
     * shows exactly 600 px.
     */
    private fun showConfig() {
        binding.qrCodeButton.hide()
        binding.lytBackgroundGray.backgroundGray.visibility = VISIBLE
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = VISIBLE
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
        binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
        binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
        binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.post {
            binding.slidingLayoutHugoPay.panelHeight =
                binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.height
            binding.slidingLayoutHugoPay.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }


    /**
     * Returns from security to configuration. Height drops to 0 first so the old sub-panel is not
     * seen while the views swap, then the posted step sizes the panel to the configuration view.
     */
    private fun showInitBack() {
        binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.post {
            binding.slidingLayoutHugoPay.panelHeight = 0
            binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.lytBackgroundGray.backgroundGray.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
            binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
            binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.post {
                binding.slidingLayoutHugoPay.panelHeight =
                    binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.height
                binding.slidingLayoutHugoPay.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Same two-step swap as showInitBack, but the security sub-panel becomes visible and sets the
     * panel height.
     */
    private fun showSecurity() {
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.post {
            binding.slidingLayoutHugoPay.panelHeight = 0
            binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.lytBackgroundGray.backgroundGray.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = GONE
            binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
            binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.post {
                binding.slidingLayoutHugoPay.panelHeight =
                    binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.height
                binding.slidingLayoutHugoPay.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Returns from help to the configuration sub-panel using the same collapse, swap and measure
     * order.
     */
    private fun showInitBackHelp() {
        binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.post {
            binding.slidingLayoutHugoPay.panelHeight = 0
            binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.lytBackgroundGray.backgroundGray.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
            binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
            binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.post {
                binding.slidingLayoutHugoPay.panelHeight =
                    binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.height
                binding.slidingLayoutHugoPay.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Swaps the configuration sub-panel for the help sub-panel and sizes the panel to the help
     * view's measured height.
     */
    private fun showHelp() {
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.post {
            binding.slidingLayoutHugoPay.panelHeight = 0
            binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.lytBackgroundGray.backgroundGray.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = GONE
            binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
            binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.post {
                binding.slidingLayoutHugoPay.panelHeight =
                    binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.height
                binding.slidingLayoutHugoPay.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Also hides the QR button, so a new scan cannot start while a transaction is awaiting
     * confirmation.
     */
    private fun showTransactionInfoPanel() {
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.post {
            binding.slidingLayoutHugoPay.panelHeight = 0
            binding.slidingLayoutHugoPay.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            binding.qrCodeButton.hide()
            binding.lytBackgroundGray.backgroundGray.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = GONE
            binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
            binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = GONE
            binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
            binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = VISIBLE
            binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.post {
                binding.slidingLayoutHugoPay.panelHeight =
                    binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.height
                binding.slidingLayoutHugoPay.panelState =
                    SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    /**
     * Unlike the other panels, the tutorial-start panel opens without the gray backdrop. Its
     * height is applied directly after one post.
     */
    private fun showPanelInit() {
        binding.lytBackgroundGray.backgroundGray.visibility = GONE
        binding.lytPanelSlideHugoPay.lytGeneralConfig.panelConfiguration.visibility = GONE
        binding.lytPanelSlideHugoPay.lytSecurityConfig.panelSecurity.visibility = GONE
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.visibility = VISIBLE
        binding.lytPanelSlideHugoPay.lytHelpConfig.panelHelp.visibility = GONE
        binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility = GONE
        binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.post {
            binding.slidingLayoutHugoPay.panelHeight =
                binding.lytPanelSlideHugoPay.lytPanelSlideInitHugoPay.panelInitHugo.height
            binding.slidingLayoutHugoPay.panelState =
                SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    /**
     * The main loading overlay covers the home screen; a separate overlay inside the sliding panel
     * is used during payment.
     */
    private fun showLoading() {
        binding.progressBar.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.loadingView.visibility = View.GONE
    }

    private fun showLoadingPanel() {
        binding.lytPanelSlideHugoPay.loadingViewPanel.visibility = View.VISIBLE
    }

    private fun hideLoadingPanel() {
        binding.lytPanelSlideHugoPay.loadingViewPanel.visibility = View.GONE
    }

    private fun showLandingPage() {
        startActivity(Intent(context, LandingPageHugoPayActivity::class.java))
    }


    /**
     * Fills the confirmation panel and sets the cashback choice on payTransactionParams. A
     * positive balance, such as 12.50, enables and checks the switch and uses the full 12.50. A
     * balance of 0 disables the switch and sets the amount to 0.00. The listener is set after the
     * initial state, so only later user toggles go through it.
     */
    private fun setDataTransactionPanel(data: TransactionInfo.Data) {
        binding.lytPanelSlideHugoPay.lytTransactionInfo.textViewNamePartner.text =
            data.info_partner.name_partner
        binding.lytPanelSlideHugoPay.lytTransactionInfo.textViewBranchName.text =
            data.info_partner.name_location
        binding.lytPanelSlideHugoPay.lytTransactionInfo.textViewTotal.text =
            data.info_amount.amount_label
        binding.lytPanelSlideHugoPay.lytTransactionInfo.textViewCashBackA.text =
            getString(R.string.label_cash_back_accumulated, data.info_cashback.amount_label)


        if (data.info_cashback.amount > 0.00) {
            binding.lytPanelSlideHugoPay.lytTransactionInfo.switchCashBack.isEnabled = true
            binding.lytPanelSlideHugoPay.lytTransactionInfo.switchCashBack.isChecked = true
            payTransactionParams!!.cashback_use = true
            payTransactionParams!!.cashback_amount = data.info_cashback.amount
        } else {
            binding.lytPanelSlideHugoPay.lytTransactionInfo.switchCashBack.isEnabled = false
            binding.lytPanelSlideHugoPay.lytTransactionInfo.switchCashBack.isChecked = false
            payTransactionParams!!.cashback_use = false
            payTransactionParams!!.cashback_amount = 0.00
        }
        binding.lytPanelSlideHugoPay.lytTransactionInfo.imageLogoPartner.setImageGlide(
            data.info_partner.logo,
            getResourceDrawable(context, R.mipmap.ic_store),
            true
        )
        // Each call replaces the previous listener, so toggles always use this transaction's
        // cashback amount.
        binding.lytPanelSlideHugoPay.lytTransactionInfo.switchCashBack.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payTransactionParams!!.cashback_use = true
                payTransactionParams!!.cashback_amount = data.info_cashback.amount
            } else {
                payTransactionParams!!.cashback_use = false
                payTransactionParams!!.cashback_amount = 0.00
            }
        }

    }

    /**
     * Asks for confirmation before deleting the long-pressed card, naming its last digits. OK
     * calls the view model, whose result reaches observerDeleteCard. Exceptions while building the
     * dialog are only printed.
     */
    private fun deleteCard() {
        try {
            val slug = getString(R.string.credit_card_delete_confirmation, cardItem.ccEnd)
            val title = getString(R.string.credit_card_delete_title)
            DialogDeleteCardConfirm(
                requireContext(),
                DialogDeleteCardConfirm.MODE.DELETE,
                title,
                slug
            ).apply {
                setOnCancelButtonClickListener {
                    dismiss()
                }

                setOnOkButtonClickListener {
                    homeHugoPayViewModel.deleteCard(cardItem.id)
                    dismiss()
                }

                setCancelable(false)
            }.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the card editor prefilled from the long-pressed card, flagged as an edit.
     */
    private fun goToEdit(){
        startActivity(Intent(context, NewCreditCardActivity::class.java)
            .putExtra("cardId", cardItem.id)
            .putExtra("cardBrand", cardItem.ccBrand)
            .putExtra("cardIdentifierName", cardItem.cardIdentifierName)
            .putExtra("cardHolder", cardItem.cardHolder)
            .putExtra("cardColor", cardItem.cardColor)
            .putExtra("cardEnd", cardItem.ccEnd)
            .putExtra("isEdit",true)
            .putExtra("caseLayout", 2)
            .putExtra("position", 0))
    }

    /**
     * Runs the start-up action stored on the user manager once the cards are loaded. 1 opens the
     * QR screen with the default card id, 2 opens cashback, and any other value does nothing. The
     * flag is always reset afterwards.
     */
    private fun goToAction(actionToInitHugoPay: Int, cardId: String){
        when(actionToInitHugoPay){
            1 -> showQR(cardId)
            2 -> change(CashBackFragment())
        }
        hugoUserManager.actionToInitHugoPay = 0
    }

    /**
     * Each tutorial overlay advances to the next step when tapped, through the clickListener
     * branches: step 1 shows the card tip, and 2 to 7 hide the previous tip and show the next.
     * Step 3 hides the options row and scrolls 100 px; step 6 shows the row again; step 7 scrolls
     * to the bottom. Step 8 runs twice: first the menu tip, then a scroll to the top, hiding the
     * tip and marking the tutorial as shown.
     */
    private fun showTutorial(step: Int) {
        when (step) {
            1 -> binding.lytTutorialCard.tutorialCard.visibility = VISIBLE
            2 -> {
                binding.lytTutorialCard.tutorialCard.visibility = GONE
                binding.lytTutorialCashBack.tutorialCashBack.visibility = VISIBLE
            }
            3 -> {
                binding.lytTutorialCashBack.tutorialCashBack.visibility = GONE
                binding.lytTutorialRecharge.tutorialRecharge.visibility = VISIBLE
                binding.layoutOptions.visibility = INVISIBLE
                binding.scrollCorrespondent.post {
                    binding.scrollCorrespondent.scrollY = 100
                }
            }
            4 -> {
                binding.lytTutorialRecharge.tutorialRecharge.visibility = GONE
                binding.lytTutorialControl.tutorialControl.visibility = VISIBLE

            }
            5 -> {
                binding.lytTutorialControl.tutorialControl.visibility = GONE
                binding.lytTutorialServices.tutorialServices.visibility = VISIBLE


            }
            6 -> {
                binding.lytTutorialServices.tutorialServices.visibility = GONE
                binding.lytTutorialQR.tutorialQR.visibility = VISIBLE
                binding.layoutOptions.visibility = VISIBLE

            }
            7 -> {
                binding.scrollCorrespondent.post {
                    binding.scrollCorrespondent.fullScroll(View.FOCUS_DOWN)
                }
                binding.lytTutorialQR.tutorialQR.visibility = GONE
                binding.lytTutorialTransaction.tutorialTransaction.visibility = VISIBLE
            }
            8 -> {
                if (!isFinishTutorial) {
                    isFinishTutorial = true
                    binding.lytTutorialTransaction.layoutMenuTutorial.visibility = VISIBLE
                    binding.lytTutorialTransaction.transactionTutorial.visibility = GONE
                    binding.lytTutorialTransaction.tutorialTransaction.visibility = VISIBLE
                    binding.lytTutorialTransaction.titleTutorial.text =
                        getString(R.string.textViewTitlePanel9)
                    binding.lytTutorialTransaction.messageTutorial.text =
                        getString(R.string.textViewBodyPanel9)
                } else {
                    binding.scrollCorrespondent.post {
                        binding.scrollCorrespondent.fullScroll(View.FOCUS_UP)
                        binding.lytTutorialTransaction.tutorialTransaction.visibility = GONE
                    }
                    homeHugoPayViewModel.setShowTutorial()
                }
            }
        }
    }

    /**
     * Registers the observer for the server's answer to a biometric change. A successful answer
     * commits newBiometricStatus to useBiometric and confirms it; otherwise the server's message
     * is shown. On failure useBiometric keeps its old value.
     */
    private fun updateBiometrics() {
        biometricsHugoPayViewModel.dataUpdateStatusBiometric.observe(viewLifecycleOwner, {
            if (it != null) {
                hideLoading()
                if (it.success) {
                    useBiometric = newBiometricStatus
                    val message = if (newBiometricStatus)
                        requireContext().getString(R.string.enabled_biometrics)
                    else
                        requireContext().getString(R.string.disabled_biometrics)

                    showDialog(message)
                } else {
                    showDialog(it.message)
                }
            }
        })
    }

    /**
     * Opens the QR scanner only when the pager has at least one card; otherwise it offers to add
     * one. An empty cardId comes from the QR button, the card id from a pending start-up action.
     */
    private fun showQR(cardId: String){
        if(adapterCards != null && adapterCards!!.count > 0) {
            val intentQrPay = Intent(requireContext(), QrPayActivity::class.java).putExtra(
                "id",
                cardId
            )
            // The scanner's result returns to onActivityResult, where an idTransaction extra
            // starts the payment flow.
            startActivityForResult(intentQrPay, 133)
            binding.qrCodeButton.hide()
        }else{
            showDialogEmptyCards()
        }
    }

    /**
     * On error or failure the switch is put back to the saved preference with its listener
     * removed, so the reset does not re-trigger the prompt or a server update. validateSwitch then
     * reattaches the listener. On success the switch stays on and the server is told to enable
     * biometrics.
     */
    private fun useBiometrics() {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.setOnCheckedChangeListener(
                    null
                )
                binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.isChecked = useBiometric
                validateSwitch()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.setOnCheckedChangeListener(
                    null
                )
                binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.isChecked = useBiometric
                validateSwitch()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.setOnCheckedChangeListener(
                    null
                )
                binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.isChecked = true
                validateSwitch()
                biometricsHugoPayViewModel.updateUseBiometrics(true)
            }
        }

        biometricPrompt = BiometricPrompt(this, executor, callback)

        // A negative button text is supplied because the prompt builder requires one when device
        // credentials are not allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_confirm_biometric))
            .setSubtitle("")
            .setNegativeButtonText(getString(R.string.cancel_label))
            .build()
    }

    /**
     * Turning the switch on only opens the prompt; the server update waits for successful
     * authentication. Turning it off updates the server at once.
     */
    private fun validateSwitch() {
        binding.lytPanelSlideHugoPay.lytSecurityConfig.switchBiometric.setOnCheckedChangeListener { _, isChecked ->
            newBiometricStatus = isChecked
            if (isChecked) {
                biometricPrompt.authenticate(promptInfo)
            } else {
                biometricsHugoPayViewModel.updateUseBiometrics(false)
            }
        }
    }

    /* =========================================================================================================================
       Dialog
       ========================================================================================================================= */

    private fun showDialogRequestCVC(useNativeControl: Boolean) {
        // The dialog shows the card's last digits and asks for as many CVV digits as the CardEnum
        // entry whose identify matches card_type. If nothing matches, it asks for 3.
        val ccEnd = "**** ${payTransactionParams?.cc_end}"
        val length = CardEnum.values().firstOrNull {
            it.identify == payTransactionParams?.card_type
        }?.lengthCvv ?: 3

        val dialog = CVCDialog(requireContext(), useNativeControl, length, ccEnd)

        // The code is saved on the pending payment's card; successVerifyCVCLiveData then pays.
        dialog.setOnCompleteCVCListener { isNative, cvc, editTextCVC ->
            homeHugoPayViewModel.updateCVC(isNative, cvc, editTextCVC, payTransactionParams!!.id_card)
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Shown when a QR payment is attempted with no cards; its button opens the card list for a
     * result.
     */
    private fun showDialogEmptyCards() {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_empty_cards)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.findViewById<Button>(R.id.buttonAddCardDialog).setOnClickListener {
            startActivityForResult (Intent(context, CreditCardListActivity::class.java).putExtra("fromHugoPay", true), requestCodeHPQR)
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Shows the biometric-update result under a fixed title, with only the OK button visible.
     * Nothing is shown while the activity is finishing.
     */
    private fun showDialog(message: String?) {
        hideLoading()
        if (!requireActivity().isFinishing) {
            val dialog = Dialog(requireContext())
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.layout_dialog_box)
            if (dialog.window != null) {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val buttonOk = dialog.findViewById<Button>(R.id.button_dialog_box)
            val buttonCancel = dialog.findViewById<Button>(R.id.buttonCancel)
            buttonOk.text = getString(R.string.accept).uppercase(Locale.getDefault())
            buttonCancel.text = getString(R.string.cancel_save_address)

            buttonCancel.visibility = GONE
            val textResultDialog = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val textResultTitle = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val textResultMessage = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)
            textResultDialog.visibility = GONE
            textResultTitle.text = getString(R.string.title_update_biometric)
            textResultMessage.text = message
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * The OK button's color is set after show() because the dialog's buttons are created only when
     * it is shown.
     */
    private fun showMessage(message: String){
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("")
            .setMessage(message)
            .setPositiveButton(
                "OK"
            ) { dialog, _ -> dialog.dismiss() }.create()

        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

    /**
     * Confirming sends the call request through the view model; cancelling only closes the dialog.
     */
    private fun showDialogCallRequest(){
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_call_request_hugopay)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val callButton = dialog.findViewById<Button>(R.id.buttonCallRequest)
        val cancelButton = dialog.findViewById<Button>(R.id.buttonCancelCallRequest)
        callButton.setOnClickListener {
            homeHugoPayViewModel.callRequest()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The dialog cannot be dismissed by Back or by tapping outside. Its only button reopens the QR
     * scanner with no card id.
     */
    private fun showDialogTimeOut(){
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.layout_dialog_transaction_timeout)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.findViewById<Button>(R.id.buttonRefreshQR).setOnClickListener {
            val intentQrPay = Intent(requireContext(), QrPayActivity::class.java).putExtra("id", "")
            startActivityForResult(intentQrPay, 133)
            binding.qrCodeButton.hide()
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /* =========================================================================================================================
       Click Listener
       ========================================================================================================================= */

    val clickListener = View.OnClickListener { v ->
        var intent: Intent

        // Dispatches on the clicked view's id; ids without a branch do nothing.
        when (v.id) {
            R.id.imageMenu -> {
                showConfig()
            }
            R.id.ButtonTopup -> {
                intent = Intent(requireContext(), TopUpActivity::class.java)
                intent.putExtra("isHugoPay", true)
                activity?.startActivity(intent)
            }
            R.id.ButtonServicesPay -> {
                intent = Intent(requireContext(), ServicesCategoriesActivity::class.java)
                intent.putExtra("isHugoPay", true)
                // The global hugoPay flag is set before the services screen opens.
                K.hugoPay = true
                activity?.startActivity(intent)
            }

            R.id.qrCodeButton -> {
                showQR("")
            }
            R.id.lytBackgroundGray -> {
                // Tapping the backdrop closes any panel except the transaction confirmation. A
                // pending payment is left only through pay or reject.
                if (binding.lytPanelSlideHugoPay.lytTransactionInfo.panelTransactionInfo.visibility != VISIBLE) closeMissingPanel()
            }
            R.id.layoutSecurityConfiguration -> {
                showSecurity()
            }
            R.id.imageAddBackSecurity -> {
                showInitBack()
            }
            R.id.imageAddBackHelp -> {
                showInitBackHelp()
            }
            R.id.layoutHelpConfiguration -> {
                showHelp()
            }
            R.id.layoutChangePin -> {
                hideLoading()
                // The PIN screen uses request code 10002; onActivityResult closes the panel when
                // it returns data.
                startActivityForResult(Intent(requireContext(), CreatePinHugoPayActivity::class.java)
                        .putExtra("isChange", true), 10002)
            }
            R.id.imgBack -> {
                requireActivity().onBackPressed()
            }
            R.id.payButton -> {
                // Ignored when no payment is pending. The button is disabled so repeated taps
                // cannot send several requests. Each outcome observer enables it again.
                if (payTransactionParams != null) {
                    showLoadingPanel()
                    binding.lytPanelSlideHugoPay.lytTransactionInfo.payButton.isEnabled = false
                    transactionsHugoPayViewModel.cvcIsRequired()
                }
            }
            R.id.rejectButton -> {
                // The reject call is skipped when no client id is known, but the panel closes
                // either way.
                hugoUserManager.clientId?.let { transactionsHugoPayViewModel.rejectTransactionCall(it) }
                closeMissingPanel()
            }
            R.id.layoutCashBack -> {
                change(CashBackFragment())
            }
            R.id.buttonNotifications -> {
                startActivity(Intent(context, NotificationsHugoPayActivity::class.java))
            }
            // Starts the overlay sequence at step 1 and closes the tutorial-start panel.
            R.id.acceptTutorial -> {
                showTutorial(1)
                closeMissingPanel()
            }
            R.id.lytTutorialCard -> {
                showTutorial(2)
            }
            R.id.lytTutorialCashBack -> {
                showTutorial(3)
            }
            R.id.lytTutorialRecharge -> {
                showTutorial(4)
            }
            R.id.lytTutorialControl -> {
                showTutorial(5)
            }
            R.id.lytTutorialServices -> {
                showTutorial(6)
            }
            R.id.lytTutorialQR -> {
                showTutorial(7)
            }
            R.id.lytTutorialTransaction -> {
                showTutorial(8)
            }
            // Declining closes the panel and marks the tutorial as shown, as finishing step 8
            // does.
            R.id.cancelTutorial -> {
                closeMissingPanel()
                homeHugoPayViewModel.setShowTutorial()
            }
            // Both the no-cards placeholder and the add-card configuration row open the card list
            // for a result.
            R.id.layoutCardUnique, R.id.layoutAddCardConfiguration -> {
                startActivityForResult(Intent(context, CreditCardListActivity::class.java).putExtra("fromHugoPay", true), requestCodeHPQR)
            }
            R.id.layoutTicket -> {
                showDialogCallRequest()
                closeMissingPanel()
            }
            R.id.layoutFaq -> {
                intent = Intent(requireContext(), FaqActivity::class.java)
                activity?.startActivity(intent)
                closeMissingPanel()
            }
            R.id.buttonClientControl -> {
                change(ExpenseFragment())
            }
            R.id.buttonLandingPage -> {
                showLandingPage()
            }
            R.id.viewAllTransactions -> {
                change(TransactionsHugoPayFragment())
            }
        }
    }

    /* =========================================================================================================================
       Override Method
       ========================================================================================================================= */

    override fun onStart() {
        super.onStart()
        // Registration follows onStart and ends in onStop, so card, transaction and QR events
        // reach this fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any returned Intent carrying idTransaction starts a payment, whatever the request code. The
     * card type, card id and last digits come from the same extras, with "" when absent, and the
     * country comes from the user manager. The transaction details then arrive in
     * observerTransactionInfo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == 10002 && data != null){
            closeMissingPanel()
        }
        
        if (data != null) {
            val transactionID = if(data.hasExtra("idTransaction")) data.getStringExtra("idTransaction") else null
            if (transactionID != null) {
                payTransactionParams = PayTransactionParams()
                payTransactionParams!!.card_type = data.getStringExtra("card_type") ?: ""
                payTransactionParams!!.id_card = data.getStringExtra("id_card") ?: ""
                payTransactionParams!!.cc_end = data.getStringExtra("cc_end") ?: ""
                payTransactionParams!!.country = hugoUserManager.country ?: ""
                transactionsHugoPayViewModel.getTransaction(transactionID)
            }
        }

        // Shows the QR button again, since launching the scanner hid it.
        if(!binding.qrCodeButton.isShown) binding.qrCodeButton.show()
    }

    /* =========================================================================================================================
       EventBus
       ========================================================================================================================= */


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardLongClickedEvent(showEditToolsEvent: ShowEditTools) {
        // The event position must be a valid index into listCards. Each long-press flips that
        // card's isEdit flag.
        this.cardItem = showEditToolsEvent.card
        listCards[showEditToolsEvent.position].isEdit =
            !listCards[showEditToolsEvent.position].isEdit
        // Page views are tagged with the card id. If the page is not found, only the flag and
        // cardItem change.
        val layoutActual =
            binding.viewPagerListCards2.findViewWithTag<View>(cardItem.id)
        if (layoutActual != null) {
            val layoutTools = layoutActual.findViewById<LinearLayout>(R.id.layoutToolsCard)
            layoutTools.visibility = VISIBLE
            val buttonCloseLayoutTools = layoutActual.findViewById<ImageView>(R.id.closeToolsCard)
            val buttonEditCard = layoutActual.findViewById<ImageView>(R.id.editCardButton)
            val buttonDeleteCard = layoutActual.findViewById<ImageView>(R.id.deleteCardButton)

            buttonCloseLayoutTools.setOnClickListener {
                layoutTools.visibility = GONE
            }

            buttonEditCard.setOnClickListener {
                goToEdit()
            }

            buttonDeleteCard.setOnClickListener {
                deleteCard()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionClickedEvent(showDetailEvent: ShowDetailEvent) {
        startActivity(
            Intent(requireContext(), DetailTransactionActivity::class.java).putExtra(
                "id_transaction",
                showDetailEvent.idTransaction
            )
        )
    }

    /**
     * Opens the QR scanner for the card id carried by the event, just as showQR does but without
     * checking that cards exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionClickedEvent(showQR: ShowQR) {
        val intentQrPay = Intent(requireContext(), QrPayActivity::class.java).putExtra("id", showQR.id)
        startActivityForResult(intentQrPay, 133)
        binding.qrCodeButton.hide()
    }

    /**
     * Holds the cards behind the pager. setCards replaces it, observerCards clears it when there
     * are no cards, and long-press events index it by position.
     */
    private var listCards: ArrayList<CardItem> = ArrayList()


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        @JvmStatic
        fun newInstance(param1: Boolean): HomeHugoPayFragment {
            // Stores param1 in the arguments under the key "biometric".
            val fragment = HomeHugoPayFragment()
            val bundle = Bundle()
            bundle.putBoolean("biometric", param1)
            fragment.arguments = bundle
            return fragment
        }

        // The value strings are compared with the shortcut type sent by the server in
        // setInformationHome.
        enum class Shortcut(val value: String) {
            Store("store"), Control("control"), Recharge("recharge"), Services("services")
        }

    }

    /**
     * EventBus event for a card long-press. position indexes listCards and card becomes cardItem.
     */
    class ShowEditTools(val card: CardItem, val position: Int)

    /**
     * EventBus event that opens the detail screen for the given transaction id.
     */
    class ShowDetailEvent(val idTransaction: String)

    /**
     * EventBus event that opens the QR scanner for the given card id.
     */
    class ShowQR(val id: String)
}
