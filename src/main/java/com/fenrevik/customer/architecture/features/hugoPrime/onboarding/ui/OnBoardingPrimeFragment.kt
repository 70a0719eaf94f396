/*
 * Runs a subscription onboarding screen: a paged carousel of benefits with indicator dots, then a
 * subscribe flow that branches on whether the user is whitelisted. View-model LiveData streams
 * fill the carousel, the title, the keys and the landing URL, and they also drive each step of the
 * flow. One PaymentPlanPropertiesModel instance is shared with every bottom sheet, and its
 * callbacks bring control back here. Whitelisted users go from plan sheet to payment sheet, then
 * to a CVC check if needed, then pay; the others go to a code sheet or the visa form. Loading is
 * shown by a progress view plus a window flag that blocks touches, so every showLoading needs a
 * matching hideLoading.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.data.OnboardingPrimeModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentBottomSheet
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentPlanBottomSheet
import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.VisaBenefitBottomSheet
import com.fenrevik.customer.architecture.features.services.data.enums.GeographicType
import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel
import com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogFragmentGeographic
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.setVector
import com.fenrevik.customer.databinding.FragmentOnboarbingHugoPrimeBinding
import com.fenrevik.customer.databinding.LayoutOnboardingPagePrimeBinding
import com.fenrevik.customer.home.select_map_territory.MapTerritory
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OnBoardingPrimeFragment :
    BaseFragment<OnBoardingPrimeViewModel, FragmentOnboarbingHugoPrimeBinding>() {

    override val viewLayout: Int = R.layout.fragment_onboarbing_hugo_prime

    override val viewModelClass: KClass<OnBoardingPrimeViewModel>
        get() = OnBoardingPrimeViewModel::class

    private val args: OnBoardingPrimeFragmentArgs by navArgs()

    override val arguments: NavArgs? get() {
        return args
    }

    /**
     * Built with the hosting activity and passed to the view model through parametersOfInject.
     */
    private val vgsCollect: VGSCollect by inject { parametersOf(requireActivity()) }

    /**
     * Koin parameters for the view model, in order args then vgsCollect; reading vgsCollect here
     * triggers its injection, so the activity must already be attached.
     */
    override val parametersOfInject get() = parametersOf(args, vgsCollect)

    private val hugoUserManager: HugoUserManager by inject()

    /**
     * Set by the isPrimeUser observer and read when subscribe is tapped and when the name arrives,
     * so the title only switches if that value was true before the name emitted.
     */
    private var whitelistUser = false
    private var currentPage = 0
    private val onBoardingList = arrayListOf<OnboardingPrimeModel>()
    /**
     * The same instance goes to PaymentPlanBottomSheet, VisaBenefitBottomSheet and
     * PaymentBottomSheet, and the observers below fill in name, slug, keys, card and conditions
     * URL, so every sheet reads the latest values. Closing the plan sheet shows loading, logs the
     * selection and opens the payment sheet; the other two callbacks start the code subscription
     * or the visa form.
     */
    private val properties: PaymentPlanPropertiesModel = PaymentPlanPropertiesModel(
        onClickClosePaymentPlanListener = {
            showLoading()
            eventSubscriptionSelectedCleverTap()
            showPaymentSelected()
        },
        onClickCloseVipCodeListener = {
            subscribeByCode()
        },
        onClickCloseVisaPrimeDialog = {
            subscribeVisaPrime()
        }
    )
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started. The territory is refreshed only when the map
     * screen returns both SHOW_PATNER and fromSubscription as true; any other result, including a
     * missing flag, shows the generic error snackbar.
     */
    private val startMapActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            getExtrasForResult(result) { data ->
                if (data.getBoolean("SHOW_PATNER") && data.getBoolean("fromSubscription")) {
                    viewModel.updateTerritory()
                } else {
                    viewModel.setSnackBarMessage(R.string.text_message_error_gen)
                }
            }
        }

    /**
     * Common analytics payload; the subscription slug is whatever the nameLiveData observer last
     * stored, so events sent before the name arrives carry the model's initial value.
     */
    private fun createEvenProperties(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["os_type"] = "ANDROID"
        properties["app_version"] = Utils.getAppCodeVersionNumber()
        properties["country"] = viewModel.getCountry()
        properties["Source"] = args.from
        properties["nombre suscripción"] = this.properties.subscriptionSlug

        return properties
    }

    /**
     * Visa payload stamps the current date and local time at the moment the event is built,
     * instead of using the slug and source.
     */
    private fun createVisaEventProperties(): HashMap<String, Any> {
        val properties = hashMapOf<String, Any>()
        properties["os_type"] = "ANDROID"
        properties["app_version"] = Utils.getAppCodeVersionNumber()
        properties["country"] = viewModel.getCountry()
        properties["Date"] = Calendar.getInstance().time.dateString()
        properties["Time"] =
            DateFormat.getTimeInstance().format(Calendar.getInstance().time)
        return properties
    }

    private fun eventSubscriptionSelectedCleverTap() {
        val properties = createEvenProperties()
        // With no plan picked yet, orEmpty records an empty string, not null.
        properties["Subscription type"] = this.properties.paymentPlanSelected?.id.orEmpty()

        "Subscription selected".sendEvent(properties)
    }

    private fun eventSubscriptionStartedCleverTap() {
        "Subscription started".sendEvent(createEvenProperties())
    }

    private fun eventSubscriptionSucceededCleverTap() {
        val properties = createEvenProperties()
        properties["Subscription type"] = this.properties.paymentPlanSelected?.id.orEmpty()

        "Subscription succeded".sendEvent(properties)
    }

    private fun eventSubscriptionVisaStartedCleverTap() {
        "Inicio Flujo de Suscripción Visa Prime".sendEvent(createVisaEventProperties())
    }

    private fun eventSubscriptionsCleverTap() {
        "Subscriptions onboarding viewed".sendEvent(createEvenProperties())
    }

    private fun eventSubscriptionsVisaCleverTap() {
        "Onboarding Visa Prime".sendEvent(createVisaEventProperties())
    }

    /**
     * Wires observers and the page callback before enabling anything; the subscribe button starts
     * disabled and is only enabled once nameLiveData emits a non-null name.
     */
    override fun setBindingVariables() {
        super.setBindingVariables()
        setObserveList()
        observerViewPager()

        binding.apply {
            btnSubscribe.isEnabled = false
            // Keeps up to four pages on each side attached, so benefit images already loaded by
            // Glide are not rebound while swiping.
            viewPager.offscreenPageLimit = 4

            // Setup listeners
            llVisaCode.setSafeOnClickListener {
                showVipCodeBottomSheet()
            }
            btnBack.setSafeOnClickListener {
                viewModel.popBackStack()
            }
            btnSubscribe.setSafeOnClickListener {
                // An empty territory asks the view model to resolve it instead of starting a flow;
                // that path leads to showTerritoriesDialog through showTerritoriesDialog LiveData.
                if (viewModel.getTerritory().isNotEmpty()) {
                    if (whitelistUser) {
                        showPaymentPlanBottomSheet()
                        eventSubscriptionStartedCleverTap()
                    } else {
                        showVipCodeBottomSheet()
                        eventSubscriptionVisaStartedCleverTap()
                    }
                } else {
                    viewModel.getUserTerritory()
                }
            }
        }
    }

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        onBackPressed()
    }

    private fun showAvailableGeographicDialog(dialogPropertiesModel: GeographicPropertiesModel) {
        DialogFragmentGeographic.show(childFragmentManager, dialogPropertiesModel)
    }

    private fun setObserveList() {
        // Each stream is nullable, and a null stream is simply not observed, so that part of the
        // screen never updates.
        viewModel.showTerritoriesDialog?.observe(viewLifecycleOwner) {
            showTerritoriesDialog(it)
        }

        viewModel.isPrimeUser()?.observe(viewLifecycleOwner) { freePeriodPrime ->
            whitelistUser = freePeriodPrime
            if (whitelistUser)
                eventSubscriptionsCleverTap()
            else
                eventSubscriptionsVisaCleverTap()
        }

        viewModel.optionalFlow?.observe(viewLifecycleOwner) {
            // The code row is only ever shown here, never hidden, and only when the action label
            // is non-empty.
            if (it != null && it.actionLabel.isNotEmpty()) {
                binding.apply {
                    llVisaCode.isVisible = true
                    tvVisaCode.text = it.label
                    tvVisaCodeAction.text = it.actionLabel
                }
            }
        }
        viewModel.nameLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                properties.name = it
                properties.subscriptionSlug = args.subscriptionSlug
                binding.btnSubscribe.isEnabled = true
                binding.apply {
                    if (whitelistUser) {
                        tvTitle.text = it.uppercase(Locale.ROOT)
                        tvTitleOnboarding.text = getString(R.string.prime_on_onboarding_title)
                    }
                }
            }
        }

        // onBoardingList must be filled before the adapter is set, because onPageSelected indexes
        // it by position; a new adapter is built on every emission, which also rebuilds the
        // indicator dots.
        viewModel.listLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                onBoardingList.clear()
                onBoardingList.addAll(it)
                binding.viewPager.adapter = getAdapterOptions(it)
                setCurrentIndicator(0)
            }
        }

        viewModel.keysLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                properties.visaCards =
                    it.firstOrNull { data -> data.key == "cards" }?.values ?: ""
                properties.visaCardsDiscount =
                    it.firstOrNull { data -> data.key == "time" }?.values ?: ""
            }
        }

        viewModel.showDialogRequestCVC?.observe(viewLifecycleOwner) {
            showDialogRequestCVC(it)
        }

        viewModel.successSubscribeByCodeLiveData?.observe(viewLifecycleOwner) {
            showCongratulationsDialog(FROM.VISA_CODE.value)
        }

        viewModel.successVerifyCVCLiveData?.observe(viewLifecycleOwner) {
            subscribeByPay()
        }

        viewModel.successSubscribeByPayLiveData?.observe(viewLifecycleOwner) {
            eventSubscriptionSucceededCleverTap()
            showCongratulationsDialog(FROM.PAYMENT.value)
        }

        viewModel.showAlertDialogLiveData?.observe(viewLifecycleOwner) {
            showGeneralDialog(it)
        }

        viewModel.showLoadingLiveData?.observe(viewLifecycleOwner) {
            if (it) showLoading()
            else hideLoading()
        }

        viewModel.landingPageURL?.observe(viewLifecycleOwner) {
            properties.conditionsURL = it
        }
    }

    private fun observerViewPager() {
        binding.apply {
            // Setup PageCallback
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(position: Int) {
                    if (position == ViewPager2.SCROLL_STATE_IDLE) {
                        // When scrolling settles on the last page, it jumps back to page 0 without
                        // animation, so the last page acts as a wrap-around to the start; with no
                        // adapter the count falls back to 0, giving -1, which currentItem never
                        // equals.
                        if (viewPager.currentItem == (viewPager.adapter?.itemCount ?: 0) - 1) {
                            viewPager.setCurrentItem(0, false)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The last position is skipped because it has no indicator dot. For example,
                    // five pages give four dots for positions 0 to 3, and reaching 4 snaps back to
                    // 0, which fires this again with position 0.
                    if (position != (viewPager.adapter?.itemCount ?: 0) - 1) {
                        setCurrentIndicator(position)
                        tvPageTitle.text = onBoardingList[position].title
                        tvPageMessage.text = onBoardingList[position].description
                    }
                }
            })
        }
    }

    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are swallowed while the loading view is visible, so a payment in
                // progress cannot be left halfway.
                if (binding.contentProgress.loadingView.visibility != View.VISIBLE) {
                    popBackStack()
                }
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; it is added from
        // setAdditionalObservers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Each page binds only its image, loading dt.url with the dashed-border drawable as
     * placeholder; building the adapter also rebuilds the indicator dots as a side effect.
     */
    private fun getAdapterOptions(list: List<OnboardingPrimeModel>): DynamicBindingAdapter<OnboardingPrimeModel> {
        val adapter = DynamicBindingAdapter<OnboardingPrimeModel>(
            R.layout.layout_onboarding_page_prime,
            list,
            { _, view, dt, _ ->
                (view as LayoutOnboardingPagePrimeBinding).ivBenefit.setImageGlide(
                    dt.url,
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_button_border_dasher
                    ),
                    isFitCenter = true
                )
            }
        )

        setUpIndicators(list)
        return adapter
    }

    /**
     * Stacks cards behind the current page. At position 1 the scale is 0.8 - 0.04 = 0.76,
     * translationX is -width + 60, so the card sits 60px to the right of the current one instead
     * of a full page away, and elevation is size - 1. Positions at or below 0 stay at scale 0.8
     * with elevation equal to size.
     */
    inner class ViewPagerStack(val size: Int = 0) : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val typePosition = position
            if (typePosition > 0) {
                val position2 = (0.8f - 0.04f * typePosition)
                page.scaleX = position2
                page.scaleY = position2
                page.translationX = -page.width * typePosition + 60 * typePosition
                page.elevation = size - typePosition
            } else {
                page.scaleX = 0.8f
                page.scaleY = 0.8f
                page.elevation = 1f * size
            }
        }
    }

    fun setCurrentIndicator(index: Int) {
        currentPage = index
        val childCount = binding.containerIndicador.childCount
        for (i in 0 until childCount) {
            // The cast holds because setUpIndicators is the only code here that adds children to
            // containerIndicador, and it adds only ImageViews.
            val imageView = binding.containerIndicador[i] as ImageView
            if (i == index) {
                imageView.setVector(R.drawable.ic_active_slide)
            } else {
                imageView.setVector(R.drawable.ic_inactive_slide)
            }
        }
    }

    private fun setUpIndicators(list: List<OnboardingPrimeModel>) {
        binding.containerIndicador.removeAllViews()
        if (list.isNotEmpty()) {
            // One dot fewer than pages, matching the wrap-around last page: five pages give four
            // dots, and a single page gives none.
            val indicators: Array<ImageView?> = arrayOfNulls<ImageView>(list.size - 1)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels, not dp.
            layoutParams.setMargins(8, 0, 8, 0)
            for (i in indicators.indices) {
                indicators[i] = ImageView(requireContext())
                // Every dot starts active; the setCurrentIndicator(0) call after the adapter is
                // set marks all but the first as inactive.
                indicators[i]?.setVector(R.drawable.ic_active_slide)
                indicators[i]?.layoutParams = layoutParams
                binding.containerIndicador.addView(indicators[i])
            }
        } else {
            // An empty list leaves the container empty and shows the generic error snackbar.
            viewModel.setSnackBarMessage(R.string.text_message_error_gen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entry from home by a user who already has the subscription skips onboarding for the
        // benefits screen, passing an empty slug if none is stored; the return stops any further
        // redirect.
        if (args.from == FROM.HOME.value) {
            if (hugoUserManager.isPrime) {
                viewModel.navigateTo(
                    OnBoardingPrimeFragmentDirections.onboardToSubscriptionBenefitsFragment(
                        hugoUserManager.subscriptionSlugPrime ?: "",
                        args.from
                    )
                )
                return
            }
        }
        // Entry from profile always redirects to the subscriptions list.
        if (args.from == FROM.PROFILE.value) {
            viewModel.navigateTo(
                OnBoardingPrimeFragmentDirections.onboardToSubscriptionsFragment()
            )
        }
    }

    override fun onDestroy() {
        // The view model is cleaned up before super.onDestroy runs.
        viewModel.onDestroy()
        super.onDestroy()
    }

    private fun showTerritoriesDialog(list: List<AvailableTerritoryModel>) {
        // Tapping a territory opens the map screen for it and stores the selection in the view
        // model; the result is handled by startMapActivityForResult.
        showAvailableGeographicDialog(
            GeographicPropertiesModel(
                title = R.string.empty,
                description = R.string.text_message_territory_select,
                type = GeographicType.TERRITORY,
                territories = list,
                onClickListener = { item ->
                    navigateToMapActivity(item.territory)
                    viewModel.setTerritorySelect(item.territory, item.name)
                }
            )
        )
    }

    private fun navigateToMapActivity(territory: String) {
        Intent(requireActivity(), MapTerritory::class.java).apply {
            putExtra("TERRITORY", territory)
            // fromSubscription is set here, and the result handler checks for the same key on the
            // way back.
            putExtra("fromSubscription", true)
            startMapActivityForResult.launch(this)
        }
    }

    private fun showPaymentPlanBottomSheet() {
        PaymentPlanBottomSheet.show(childFragmentManager, properties)
    }

    private fun showVipCodeBottomSheet() {
        VisaBenefitBottomSheet.show(childFragmentManager, properties)
    }

    private fun showPaymentSelected() {
        // The payment sheet is shown while loading is already on; accepting stores the card and
        // asks the view model whether a CVC is needed, and that answer arrives through
        // showDialogRequestCVC. Cancelling only removes the loading set by the plan-sheet
        // callback.
        PaymentBottomSheet.show(childFragmentManager, properties)
            .also { it.listener = object : PaymentBottomSheet.PaymentListener {
                override fun onClickAccept(cardSelected: CardModel) {
                    properties.card = cardSelected
                    viewModel.verifyIsCVCRequired()
                }

                override fun onCancel() {
                    hideLoading()
                }
            } }
    }

    private fun showGeneralDialog(dialog: DialogModel) {
        // Any alert ends the loading state first, so the dialog is not hidden behind a blocked
        // window.
        hideLoading()
        val alertDialogModel = AlertDialogModel(
            title = dialog.title,
            message = dialog.message,
            positiveString = getString(R.string.ok),
            positiveAction = {}
        )
        showAlertDialogInstance(alertDialogModel)
    }

    private fun showLoading() {
        // FLAG_NOT_TOUCHABLE stops the window from taking any touch until hideLoading clears it,
        // and that covers the back button too, through the check in onBackPressed.
        requireActivity().window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        binding.contentProgress.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.contentProgress.loadingView.visibility = View.GONE
        requireActivity().window
            .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun subscribeByCode() {
        hideLoading()
        // Sends whatever vipCode the shared properties hold at that moment; success arrives
        // through successSubscribeByCodeLiveData.
        viewModel.subscribeByCode(properties.vipCode)
    }

    private fun subscribeByPay() {
        showLoading()
        viewModel.paymentAndSubscription(properties)
    }

    private fun subscribeVisaPrime() {
        hideLoading()
        // Maps the entry source to its new-subscriber source for the next screen; SUBSCRIPTIONS
        // maps to the profile value, and any unknown source falls back to home.
        val previous = when (args.from) {
            FROM.HOME.value -> FROM.HOME_NEW_SUBSCRIBER.value
            FROM.CHECKOUT.value -> FROM.CHECKOUT_NEW_SUBSCRIBER.value
            FROM.PROFILE.value -> FROM.PROFILE_NEW_SUBSCRIBER.value
            FROM.SUBSCRIPTIONS.value -> FROM.PROFILE_NEW_SUBSCRIBER.value
            else -> FROM.HOME_NEW_SUBSCRIBER.value
        }

        // Null slug, visa subscription fields or card each become empty strings in the navigation
        // arguments.
        viewModel.navigateTo(
            OnBoardingPrimeFragmentDirections.onboardToBenefitVisaForm(
                hugoUserManager.subscriptionSlugPrime ?: "",
                properties.visaSubscription?.frequency.orEmpty(),
                properties.visaSubscription?.price.orEmpty(),
                properties.visaSubscription?.subscriptionType.orEmpty(),
                properties.card?.id.orEmpty(),
                previous
            )
        )
    }

    /**
     * from names the path that succeeded, code or payment, and falls back to SUBSCRIPTIONS when
     * null; fromCl uses the same source mapping as subscribeVisaPrime.
     */
    private fun showCongratulationsDialog(from: String?) {
        hideLoading()
        val fromCl = when (args.from) {
            FROM.HOME.value -> FROM.HOME_NEW_SUBSCRIBER.value
            FROM.CHECKOUT.value -> FROM.CHECKOUT_NEW_SUBSCRIBER.value
            FROM.PROFILE.value -> FROM.PROFILE_NEW_SUBSCRIBER.value
            FROM.SUBSCRIPTIONS.value -> FROM.PROFILE_NEW_SUBSCRIBER.value
            else -> FROM.HOME_NEW_SUBSCRIBER.value
        }

        viewModel.navigateTo(
            OnBoardingPrimeFragmentDirections.onboardToSuccessVisaSubscription(
                properties.visaSubscription?.frequency.orEmpty(), from ?: FROM.SUBSCRIPTIONS.value, fromCl
            )
        )
    }

    private fun showDialogRequestCVC(useNativeInput: Boolean) {
        // The CVC length starts as the length of the cardType string and is replaced by the
        // lengthCvv of the first CardEnum whose identify equals ccBrand; the prompt shows "**** "
        // followed by ccEnd.
        var lengthCVV = properties.card.cardType.length

        val text = String.format("**** %s", properties.card.ccEnd)
        for (item in CardEnum.values()) {
            if (item.identify == properties.card.ccBrand) {
                lengthCVV = item.lengthCvv
                break
            }
        }

        val dialog = CVCDialog(requireContext(), useNativeInput, lengthCVV, text)
        // A completed entry closes the dialog and passes the result to the view model; a valid CVC
        // comes back through successVerifyCVCLiveData, which calls subscribeByPay.
        dialog.setOnCompleteCVCListener { isCvcValid, cvc, cvcView ->
            dialog.dismiss()
            viewModel.updateCVC(isCvcValid, cvc, cvcView, properties.card)
        }
        // Closing without entering a CVC ends the pending request and the loading state.
        dialog.setOnCloseListener {
            viewModel.endLoadingRequest()
            hideLoading()
            dialog.dismiss()
        }
        dialog.show()
    }
}
