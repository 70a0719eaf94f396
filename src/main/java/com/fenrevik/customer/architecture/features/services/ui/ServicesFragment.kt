/*
 * Runs the services home screen: it relays ServicesViewModel events to Android UI actions and
 * relays the results back to the view model. Observers registered in setAdditionalObservers each
 * watch one LiveData and call a helper. Each helper either shows a dialog or bottom sheet, or
 * starts an activity through one of several ActivityResult launchers, whose callbacks call back
 * into the view model. Deep-link extras on the host activity's intent are read in onViewCreated
 * and onResume, and the intent is then replaced so they are acted on once. The mutable fields
 * receiverName, idExp, whichHugoPay and isComeFromMobileSettings link an intent read, launch or
 * settings trip to the later observer, result callback or resume that uses it.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.home.UserData
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.RegisterActivity
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.services.data.enums.GeographicType
import com.fenrevik.customer.architecture.features.services.data.models.DeepLinkData
import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel
import com.fenrevik.customer.architecture.features.services.data.models.PermissionPropertiesModel
import com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel
import com.fenrevik.customer.architecture.features.services.epoxy.ServicesEpoxyController
import com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogFragmentGeographic
import com.fenrevik.customer.architecture.features.services.ui.dialogs.permission.BottomSheetDialogPermission
import com.fenrevik.customer.architecture.features.services.ui.dialogs.verticalServices.BottomSheetDialogVerticalServices
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.ChangeIconApp
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.getNavigationResultLiveData
import com.fenrevik.customer.architecture.presentation.utils.extensions.isSuccessfulResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchApp
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchOpenUrlInBrowser
import com.fenrevik.customer.common.PermissionUtils
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.appsflyer.getIdFromShortLink
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.navBarScrollListener
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.databinding.FragmentServicesBinding
import com.fenrevik.customer.home.fragment.services.tools.DataLocation
import com.fenrevik.customer.home.select_map_territory.MapTerritory
import com.fenrevik.customer.hugoPay.ui.login.LoginHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.onboarding.OnBoardingHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.createPin.WelcomeHugoPayActivity
import com.fenrevik.customer.hugoPayFull.ui.forgotPin.ForgotPinActivity
import com.fenrevik.customer.hugoPayFull.ui.onboarding.OnBoardingActivity
import com.fenrevik.customer.hugoPayFull.ui.requiredAssistance.RequiredAssistanceActivity
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.profile.add_name_email.NameEmailActivity
import com.fenrevik.customer.refer.ui.activity.ReferUserActivity
import com.fenrevik.customer.user.address.book.activity.view.AddressBookActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Also implements the CleverTap in-app button listener, so campaign button payloads can start a
 * deep link or a subscription onboarding.
 */
class ServicesFragment: BaseListFragment<ServicesViewModel, FragmentServicesBinding>(), InAppNotificationButtonListener {

    companion object {
        /**
         * Records which login route started the last resultLauncher launch. The launcher's success
         * callback uses it to pick a destination, and None means the launch came from neither
         * login route.
         */
        enum class HugoPay { Lite, Full, None }
    }

    /**
     * Assigned in onAttach by casting the host context, so the host must implement UserData or
     * attaching throws ClassCastException. observerDataUser passes each non-null user to it.
     */
    lateinit var dataUser: UserData

    /**
     * Set when the user is sent to system settings (app details or location sources). onResume
     * clears it and rechecks location permission once, so the recheck runs only on the return from
     * that trip.
     */
    private var isComeFromMobileSettings = false

    override val viewLayout: Int = R.layout.fragment_services

    override val viewModelClass = ServicesViewModel::class

    /**
     * Built by epoxyInject from the lazily obtained view model, so the controller and the fragment
     * share one ServicesViewModel instance.
     */
    override val listController: ServicesEpoxyController by epoxyInject(getLazyViewModel())

    private val hugoUserManager: HugoUserManager by inject()

    /**
     * Koin injection is lazy and takes the host activity as parameter. requireActivity throws if
     * called before attach, so the first read must come after onAttach.
     */
    private val vgsCollect: VGSCollect by inject {
        parametersOf(requireActivity())
    }

    /**
     * Evaluated on each use, so later changes to the rationale state are seen.
     */
    private val isShowRationaleLocationPermission: Boolean
        get() = shouldShowRequestPermissionRationale(viewModel.getLocationPermission())
    /**
     * Written only by deepLinkFun as "my-experiences", "experiences" or "". observerDeepLink reads
     * it to choose the experiences destination, and nothing here resets it after navigating.
     */
    var receiverName : String = ""
    /**
     * Updated only for the "experiences" link and otherwise keeps its previous value;
     * observerDeepLink passes it as the item id for that route.
     */
    var idExp : String = ""

    private var whichHugoPay = HugoPay.None

    var exchangeRate = "0"
    /**
     * Each read builds new Koin parameters holding vgsCollect, and the first read triggers the
     * lazy injection above.
     */
    override val parametersOfInject get() = parametersOf(vgsCollect)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigning here gives dataUser a value before any view-model observer can fire, because
        // observers are registered later in the view lifecycle.
        this.dataUser = context as UserData
    }

    override fun onDestroy() {
        // The view model releases its own work before the fragment's destruction continues.
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Logs the whole payload at error level.
     */
    override fun onInAppButtonClick(payload: HashMap<String?, String?>?) {
        Log.e("IN APP -->", payload.toString())
        payload?.let {
            // A non-empty "deeplink" value wins over every other key; the short link is reduced to
            // an id before it reaches the view model.
            if(it.containsKey("deeplink") && !it["deeplink"].isNullOrEmpty()) {
                it["deeplink"]?.let { dp -> viewModel.setDeepLinkId(getIdFromShortLink(dp)) }
            } else if(it.containsKey("view") && it["view"] == "onboarding-subscription" &&
                it.containsKey("subscription_name")) {
                // This branch needs "view" equal to "onboarding-subscription" and a
                // "subscription_name" key. A null name becomes "", and the source is marked as a
                // campaign. Example: {"view":"onboarding-subscription","subscription_name":"x"}
                // with no deeplink opens onboarding for "x".
                viewModel.showOnBoardingSubscription(it["subscription_name"] ?: "", FROM.CAMPAIGN.value)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags live on the HomeHostActivity companion. Each is cleared before acting, so the
        // refresh runs once per login or user change and not on every resume.
        HomeHostActivity.apply {
            if (userLoggedIn) {
                userLoggedIn = false
                // A fresh login refreshes three things: permission state, greeting and current
                // address. A user change refreshes only the greeting.
                viewModel.isLocationPermissionGrantedFromSettings()
                viewModel.getUserGreeting()
                viewModel.setCurrentUserAddress()
            }
            if (userChanged) {
                userChanged = false
                viewModel.getUserGreeting()
            }
        }
        if (isComeFromMobileSettings) {
            isComeFromMobileSettings = false
            viewModel.isLocationPermissionGrantedFromSettings()
        }
        binding.textViewAddress.hideorShowKeyboard()

        viewModel.validateSubscriptionByCountry()
        // Reads extras that arrive while this fragment already exists. After any read the activity
        // holds an empty Intent, so later calls do nothing until a new intent with extras is set.
        getIntentData()

        if (hugoUserManager.isPrime) {
            // The two branches differ only in the second argument, which passes whether the user
            // is prime.
            ChangeIconApp().changeAppIconDynamically(requireActivity(), true, hugoUserManager, logOut = false)
        } else {
            ChangeIconApp().changeAppIconDynamically(requireActivity(), false, hugoUserManager, logOut = false)
        }

        PermissionUtils.pushNotifications(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads deep-link extras as soon as the view exists; the onResume call then finds them
        // already consumed.
        getIntentData()
        binding.epoxyRecyclerServices.recyclerView.navBarScrollListener()
    }

    /**
     * Adds additional observers to the view model.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        setPermissionDialogObserver()
        setVerifiedLocationObserver()
        setShowSimpleDialogObserver()
        setNavigationResultObserver()
        setShowAvailableCountriesDialogObserver()
        setShowAvailableTerritoriesDialogObserver()
        setShowServicesByVerticalDialogObserver()
        setObservableNavigationToURL()
        setObservableNavigationToURLBrowser()
        setActivityForResultLayoutObserver()
        goToWelcomeTypeProfileObserver()
        setObservableActivityForResult()
        migrateLocaleCreditCard()
        observerDeepLink()
        observerPartnerActivity()
        observerDataUser()
    }

    /**
     * Always applies the home primary color to the status bar, whatever is passed in,
     * and clears the system UI visibility flags.
     */
    override fun setStatusBarColor(updateColor: Boolean, color: Int) {
        super.setStatusBarColor(true, R.color.colorHomePrimary)
        requireActivity().window.decorView.systemUiVisibility = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    /**
     * Initialises UI at creation.
     */
    override fun setUI() {
        super.setUI()
        binding.textViewOfferServices.setOnClickListener {
            // Tapping the offer-services text opens the master search.
            viewModel.navigateToMasterSearch()
        }
    }

    /**
     * Used after a successful address, card or email screen and before getServices, so the reload
     * sees deep-link data marked as not from a deep link, with every field empty.
     */
    private fun clearDeepLinkData() {
        viewModel.setDeepLinkData(DeepLinkData(false, "", "", "", "", "", "", ""))
    }

    /**
     * Matching is case-sensitive. "my-experiences" must be tested first because "experiences" is a
     * substring of it; in the other order, "/my-experiences" links would take the experiences
     * route. Example: "/experiences" with id "7" sets receiverName "experiences" and idExp "7". An
     * empty value only clears receiverName and posts nothing.
     */
    private fun deepLinkFun(uriFun : String, id : String){
        if (uriFun.contains("my-experiences", false)){
            receiverName = "my-experiences"
            // postValue delivers on the main thread later, and observerDeepLink then acts on
            // receiverName.
            viewModel.goToDeepLink.postValue(DeepLinkData())
        }else if(uriFun.contains("experiences", false)){
            receiverName = "experiences"
            idExp = id
            viewModel.goToDeepLink.postValue(DeepLinkData())
        }else{
            receiverName = ""
        }
    }

    /**
     * Returns a new model on each call and is the default for showAvailableGeographicDialog.
     * Choosing a country sends its code and name to the view model.
     */
    private fun getCountryPropertiesDialog() =
        GeographicPropertiesModel(
            title = R.string.text_select_country_active,
            description = R.string.text_select_country,
            type = GeographicType.COUNTRY,
            onClickListener = { geographicModel ->
                viewModel.setCountrySelect(geographicModel.code, geographicModel.name)
            }
        )

    private fun getIntentData() {
        requireActivity().intent.extras?.let {
            // Runs before the branch below for any extras, with missing values read as "".
            deepLinkFun(it.getString("deeplinkFun") ?: "", it.getString("idExp") ?: "")
            // A "deepLinkId" extra takes precedence. The field-by-field deep-link data is built
            // only when that key is absent.
            if (it.containsKey("deepLinkId")) {
                val deepLinkId = it.getString("deepLinkId", "")
                viewModel.setDeepLinkId(deepLinkId)
            } else {
                val deepLinkData = DeepLinkData(
                    TextUtils.equals(it.getString("comingFrom", ""), "coming_from_deep_link"),
                    it.getString("deepLinkType", ""),
                    it.getString("country", ""),
                    it.getString("territory", ""),
                    it.getString("serviceId", ""),
                    it.getString("service", ""),
                    it.getString("partnerId", ""),
                    it.getString("productId", "")
                )
                viewModel.setDeepLinkData(deepLinkData)
            } // end if else
            // Replacing the host intent consumes the extras, so the same deep link is not applied
            // again on the next resume.
            requireActivity().intent = Intent()
        } // end extras get string
    }

    private fun goToLayout(layout: String) {
        // Maps layout keys sent by the view model to launches, and unknown keys are ignored.
        // "select_address" and "add_address" share one launcher, but only "select_address" adds
        // location extras. "add_territory" opens the territory dialog with navigation 0, so a
        // choice there leads to the map screen.
        when (layout) {
            "select_address", "add_address" -> startIntentForSelectAddress(layout)
            "update_name_email" -> startIntentForUpdateEmail()
            "add_territory" -> viewModel.showDialogTerritories("", 0)
            "add_card" -> startIntentForAddCreditCard()
            "ConfirmDeviceCredential" -> startIntentForCredentials()
            "referral_code" -> startActivityForReferralCode()
            else -> {}
        }
    }

    private fun goToWelcomeTypeProfileObserver() {
        viewModel.getNavigateToWelcome()?.observe(viewLifecycleOwner) {
            // Only a true emission opens the profile dialog; false is ignored.
            if (it) {
                requireActivity().callDialogFromNav("profile")
            }
        }
    }

    private fun migrateLocaleCreditCard() {
        viewModel.getMigrateCards()?.observe(viewLifecycleOwner) {
            // Acts only when the flag is exactly false; null and true leave cards alone.
            if (it != null) {
                if (!it) {
                    val data = UserParse.getUserParse()
                    // Builds the card manager only from non-empty parsed user data, so migration
                    // is skipped when nothing is stored.
                    if (data.isNotEmpty()) {
                        val card = CardManager(requireContext(), data)
                        viewModel.setMigrationCards(card)
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is started.
     */
    private val askLocationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // When permission is granted, the GPS setting is checked next, and
                // setVerifiedLocationObserver reacts to the result.
                viewModel.verifyGPS()
            } else {
                // The first and last branches do the same thing. The fixed code-and-name home is
                // used only when askedPermission is set and isYummy() is true; every other denial
                // opens the country picker.
                if (Utils.askedPermission && !isYummy()) {
                    showAvailableGeographicDialog()
                } else if (Utils.askedPermission && isYummy()) {
                    viewModel.setYummyHome(getString(R.string.text_code_yummy_ven), getString(R.string.text_name_yummy_ven))
                } else {
                    showAvailableGeographicDialog()
                }
            }
        }

    private val startMapActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If SHOW_PATNER is missing or false, a generic error snackbar is shown. When
            // fromSubscription is also true, onboarding is shown before the territory update;
            // otherwise only the territory is updated.
            getExtrasForResult(it) { data ->
                if (data.getBoolean("SHOW_PATNER", false)) {
                    if (data.getBoolean("fromSubscription", false)) {
                        viewModel.showOnBoardingHugoPrime()
                        viewModel.updateTerritory()
                    } else {
                        viewModel.updateTerritory()
                    }
                } else {
                    viewModel.setSnackBarMessage(R.string.text_message_error_gen)
                }
            }
        }

    /**
     * Shared by the address, credit-card and name/email screens. Only a successful result reloads
     * services and the address, so a cancel leaves the state as it was.
     */
    private val startActivityForUpdateServicesResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isSuccessfulResult(it.resultCode)) {
                clearDeepLinkData()
                viewModel.getServices()
                viewModel.setCurrentUserAddress()
            }
        }

    private val startActivityForReferralCodeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isSuccessfulResult(it.resultCode)
        }

    private val startCredentialResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After the user confirms the device credential, it opens the feed for the selected
            // service using the view model's search size, distance and skeleton flag. If no
            // service is selected, nothing happens.
            if (isSuccessfulResult(it.resultCode)) {
                viewModel.currentServiceSelect?.let { service ->
                    viewModel.navigateTo(
                        ServicesFragmentDirections.actionServicesFragmentToFeedNavigation(
                            service.id,
                            service.category,
                            service.name,
                            viewModel.masterSearchSize,
                            viewModel.masterSearchDistance,
                            viewModel.isShowCategorySkeleton(model = service)
                        )
                    )
                }
            }
        }

    /**
     * Shared by every route in setObservableActivityForResult, and any result that is not
     * successful is ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isSuccessfulResult(it.resultCode)) {
            // whichHugoPay is cleared for each launch in setObservableActivityForResult and set
            // only by the two login routes, so results from other routes are not routed here.
            when(whichHugoPay) {
                HugoPay.Lite -> viewModel.goToHugoPayFragment()
                HugoPay.Full -> viewModel.gotoHugoPayFullFragment()
                else -> {}
            }
        }
    }

    private fun navigateToMapActivity(territory: String) {
        val activity = Intent(requireActivity(), MapTerritory::class.java)
        // Passes the territory under "TERRITORY"; startMapActivityForResult handles the returned
        // extras.
        activity.putExtra("TERRITORY", territory)
        startMapActivityForResult.launch(activity)
    }

    private fun navigateToMobileSettings() {
        val i = Intent()
        // Opens this app's details page in system settings, with the target package given by the
        // "package:" URI. NO_HISTORY keeps that page out of the back stack once the user leaves
        // it.
        i.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.data = Uri.parse("package:${requireActivity().packageName}")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(i)
        // Set right after startActivity, which is still before this fragment resumes, so onResume
        // sees it when the user returns.
        isComeFromMobileSettings = true
    }

    private fun setActivityForResultLayoutObserver() {
        // Every layout key emitted by the view model goes through goToLayout.
        viewModel.getNavigateToLayout()?.observe(viewLifecycleOwner) { layout: String -> goToLayout(layout) }
    }

    private fun setNavigationResultObserver() {
        // Reacts to the "isProfileUpdate" result a navigation destination sets. The greeting is
        // refreshed only when that value is true, but the address is refreshed on every emission.
        getNavigationResultLiveData<Boolean>(key = "isProfileUpdate")?.observe(viewLifecycleOwner) { isUpdate ->
            if (isUpdate) {
                viewModel.getUserGreeting()
            }
            viewModel.setCurrentUserAddress()
        }
    }

    private fun setPermissionDialogObserver() {
        // If Android would show a rationale, meaning the user denied once, an explanatory alert
        // with a route to settings appears. Otherwise the bottom sheet starts the system request.
        viewModel.isCheckLocationPermission?.observe(viewLifecycleOwner) {
            if (isShowRationaleLocationPermission) {
                showDialogWithoutLocationPermission()
            } else {
                showBottomSheetDialogRequestLocationPermission()
            }
        }
    }

    private fun setShowAvailableCountriesDialogObserver() {
        // Every emission opens the country picker with its default model.
        viewModel.isShowCountriesDialog?.observe(viewLifecycleOwner) { showAvailableGeographicDialog() }
    }

    private fun setShowAvailableTerritoriesDialogObserver() {
        // Navigation 0 uses an empty title. After a choice, the territory is stored and master
        // search turned off. Then 0 opens the map, 1 saves territory data and opens address
        // selection, 2 saves it and opens data.service, and 3 turns master search back on, opens
        // the map and saves the data. Any other value stops after the first two calls.
        viewModel.getShowTerritoriesDialog()?.observe(viewLifecycleOwner) { data ->
            showAvailableGeographicDialog(model = GeographicPropertiesModel(
                title = if (data.navigation == 0) R.string.empty else R.string.empty_territory_title,
                description = R.string.text_message_territory_select,
                type = GeographicType.TERRITORY,
                territories = data.territoryList,
                onClickListener = { geographicModel ->
                    viewModel.setTerritorySelect(geographicModel.territory, geographicModel.name)
                    viewModel.setMasterSearch(false)
                    when(data.navigation) {
                        0 -> navigateToMapActivity(geographicModel.territory)
                        1 -> {
                            viewModel.updateTerritoryUserData(geographicModel.territoryData)
                            startIntentForSelectAddress("select_address")
                        }
                        2 -> {
                            viewModel.updateTerritoryUserData(geographicModel.territoryData)
                            viewModel.navigateToService(data.service)
                        }
                        3 -> {
                            viewModel.setMasterSearch(true)
                            navigateToMapActivity(geographicModel.territory)
                            // launch only queues the map activity, so this update runs before the
                            // map result returns.
                            viewModel.updateTerritoryUserData(geographicModel.territoryData)
                        }
                    }
                }
            ))
        }
    }

    private fun setShowServicesByVerticalDialogObserver() {
        // The model emitted by the view model is passed unchanged to the bottom sheet.
        viewModel.getShowServiceByVerticalDialog()?.observe(viewLifecycleOwner) { model ->
            showBottomSheetDialogServicesByVertical(model)
        }
    }

    private fun setShowSimpleDialogObserver() {
        // Every alert model the view model emits is shown through the base class's alert helper.
        viewModel.showSimpleDialog?.observe(viewLifecycleOwner) { showAlertDialogInstance(it) }
    }

    private fun setVerifiedLocationObserver() {
        // Only a false emission, meaning location is not enabled, shows the GPS alert; true is
        // ignored.
        viewModel.isLocationBeenVerified?.observe(viewLifecycleOwner) { isEnable ->
            if (!isEnable) showAlertDialogOptionsLocation()
        }
    }

    private fun showAlertDialogOptionsLocation() {
        // Choosing "yes" sets the return flag and opens location-source settings, so onResume
        // rechecks permission afterwards. Choosing "no" falls back to the fixed home when
        // isYummy() is true, and to the country picker otherwise.
        showAlertDialogInstance(
            AlertDialogModel(
                title = getString(R.string.boarding_location_gps_title),
                message = getString(R.string.boarding_location_gps_message),
                positiveString = getString(R.string.Si),
                negativeString = getString(R.string.NO),
                positiveAction = {
                    isComeFromMobileSettings = true
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                },
                negativeAction = {
                    if(isYummy()) {
                        viewModel.setYummyHome(getString(R.string.text_code_yummy_ven), getString(R.string.text_name_yummy_ven))
                    } else {
                        showAvailableGeographicDialog()
                    }
                }
            )
        )
    }

    private fun showBottomSheetDialogRequestLocationPermission() {
        // askedPermission is set before the request launches, so the denial callback in
        // askLocationPermission sees it as true.
        BottomSheetDialogPermission.show(
            childFragmentManager, PermissionPropertiesModel(
                onClickListener = {
                    Utils.askedPermission = true
                    askLocationPermission.launch(viewModel.getLocationPermission())
                    it.dismiss()
                }
            )
        )
    }

    private fun showAvailableGeographicDialog(model: GeographicPropertiesModel = getCountryPropertiesDialog()) {
        // With no argument, it shows the country picker.
        DialogFragmentGeographic.show(childFragmentManager, model)
    }

    private fun showBottomSheetDialogServicesByVertical(model: VerticalServicesPropertiesModel) {
        // Shown on the child fragment manager, so the sheet is tied to this fragment.
        BottomSheetDialogVerticalServices.show(childFragmentManager, model)
    }

    private fun showDialogWithoutLocationPermission() {
        // The positive button uses the reject-permission label: it marks the permission as asked
        // and falls back to a default location choice. The negative OK button opens the app
        // settings page instead.
        showAlertDialogInstance(
            AlertDialogModel(
                title = getString(R.string.title_dialog_Permission),
                message = getString(R.string.text_error_permission_ask),
                positiveString = getString(R.string.title_dialog_reject_Permission),
                negativeString = getString(R.string.OK),
                positiveAction = {
                    Utils.askedPermission = true
                    if(isYummy()) {
                        viewModel.setYummyHome(getString(R.string.text_code_yummy_ven), getString(R.string.text_name_yummy_ven))
                    } else {
                        showAvailableGeographicDialog()
                    }
                },
                negativeAction = { navigateToMobileSettings() }
            )
        )
    }

    private fun startActivityForReferralCode() {
        // The result goes to startActivityForReferralCodeResult.
        startActivityForReferralCodeResult.launch(Intent(requireContext(), ReferUserActivity::class.java))
    }

    private fun startIntentForAddCreditCard() {
        // The card list opens with fromHome set. A successful result reloads services through the
        // shared launcher.
        startActivityForUpdateServicesResult.launch(
            Intent(requireContext(), CreditCardListActivity::class.java)
                .putExtra("fromHome", true))
    }

    private fun startIntentForCredentials() {
        // createConfirmDeviceCredentialIntent returns null when no secure lock screen is set, and
        // then nothing is launched.
        val km = (requireContext()).getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        km?.createConfirmDeviceCredentialIntent("Identifíquese", "")?.let { startCredentialResult.launch(it) }
    }

    /**
     * Extras with the same key replace each other, so for "select_address" the receiver gets
     * fromHome as Int 1 instead of Boolean true, plus the request type and the client coordinates.
     */
    fun startIntentForSelectAddress(layout: String) {
        val addressBookIntent = Intent(requireContext(), AddressBookActivity::class.java)
            .putExtra("fromHome", true)

        if (layout == "select_address") {
            addressBookIntent.putExtra("Ubicación Actual", DataLocation.request)
            addressBookIntent.putExtra("TYPE_REQUEST_ADDRESS", DataLocation.getTypeAddress())
            addressBookIntent.putExtra("DATA_LAT", viewModel.clientLat)
            addressBookIntent.putExtra("DATA_LNG", viewModel.clientLng)
            addressBookIntent.putExtra("fromHome", 1)
        }
        startActivityForUpdateServicesResult.launch(addressBookIntent)
    }

    private fun startIntentForUpdateEmail() {
        // Starts the name/email screen at "step_1", and success is handled by the shared update
        // launcher.
        startActivityForUpdateServicesResult.launch(
            Intent(requireContext(), NameEmailActivity::class.java)
            .putExtra("step", "step_1"))
    }

    private fun observerDataUser() {
        // Only non-null users reach the host through dataUser.
        viewModel.userData.observe(viewLifecycleOwner, {  user: UserModel? ->
            user?.let {
                dataUser.onDataPass(user)
            }
        })
    }

    private fun observerDeepLink() {
        // A HUGO_FUN deep link from an intent wins first. Otherwise receiverName picks the route,
        // and "experiences" also sends idExp. If receiverName is empty, the emission is ignored.
        viewModel.goToDeepLink.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isFromDeepLink && it.deepLinkType == "HUGO_FUN") {
                    viewModel.navigateToHugoFun("", "")
                } else if (receiverName == "my-experiences") {
                    viewModel.navigateToHugoFun(receiverName, "")
                }else if (receiverName == "experiences") {
                    viewModel.navigateToHugoFun(receiverName, idExp)
                }
            }
        }
    }
    private fun observerPartnerActivity() {
        // Starts the emitted Intent from the host activity, not the fragment, so no result comes
        // back here.
        viewModel.goToPartnerActivity.observe(viewLifecycleOwner) { requireActivity().startActivity(it) }
    }


    private  fun setObservableActivityForResult() {
        // Observed with the view lifecycle as owner, so the observer ends with the view.
        viewModel.goToActivityForResult.observe(viewLifecycleOwner) { activityModel ->
            whichHugoPay = HugoPay.None
            // Maps navigation destination ids to activity intents, and only the two login routes
            // set whichHugoPay. The onboarding screen gets create_account only when args hold it
            // as true.
            val intent = when(activityModel.direction) {
                R.id.onBoardingHugoPayActivity ->
                    if (activityModel.args != null && activityModel.args?.getBoolean("create_account", false) == true) {
                        Intent(requireContext(), OnBoardingHugoPayActivity::class.java)
                            .putExtra("create_account", true)
                    } else {
                        Intent(requireContext(), OnBoardingHugoPayActivity::class.java)
                    }
                R.id.loginHugoPayActivity -> {
                    whichHugoPay = HugoPay.Lite
                    Intent(requireContext(), LoginHugoPayActivity::class.java)
                }
                R.id.forgotPinHugoPayFull -> Intent(requireContext(), ForgotPinActivity::class.java)
                R.id.welcomeHugoPayActivity -> Intent(requireContext(), WelcomeHugoPayActivity::class.java)
                R.id.requiredAssistanceActivity -> Intent(requireContext(), RequiredAssistanceActivity::class.java).putExtra("fromHome", true)
                R.id.onBoardingHugoPayFull -> Intent(requireContext(), OnBoardingActivity::class.java)
                R.id.loginHugoPayFull -> {
                    whichHugoPay = HugoPay.Full
                    // Fully qualified because another class has the same simple name, and the
                    // import above points to the other one.
                    Intent(requireContext(), com.fenrevik.customer.hugoPayFull.ui.login.LoginHugoPayActivity::class.java)
                }
                R.id.registerHugoPayFull -> Intent(requireContext(), RegisterActivity::class.java)
                else -> null
            }

            resultLauncher.launch(intent)
        }
    }

    private fun setObservableNavigationToURL() {
        // Empty URLs are skipped. If lifecycleActivity is null, the launch is skipped silently.
        viewModel.navigationToURL.observe(viewLifecycleOwner) { url ->
            if (url.isNotEmpty()) {
                lifecycleActivity?.launchApp(url)
            }
        }
    }

    private fun setObservableNavigationToURLBrowser() {
        // Same checks as the observer above, but the URL opens in a browser instead of an app.
        viewModel.navigationToURLBrowser.observe(viewLifecycleOwner) { url ->
            if (url.isNotEmpty()) {
                lifecycleActivity?.launchOpenUrlInBrowser(url)
            }
        }
    }
}
