/*
 * Hosts the home navigation graph behind a bottom navigation bar and turns view-model events into
 * navigation, dialogs, badges and an exchange-rate banner. onCreate inflates the binding and ties
 * the bar to the NavController. It then registers observers on the view model's LiveData and only
 * after that calls viewModel.init(). Tab events pass through setBottomNavigationObserver, which
 * checks login state, and then navigateToDirection, which picks plain navigation, navigation with
 * fade options, the help center or the inbox. Every destination change recomputes whether the bar
 * and the banner are visible from the destination id and the stored exchangeRate string. The
 * mutable direction field is shared by the observers, onResume and onBackPressed.
 */
package com.fenrevik.customer.architecture.features.home

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.presentation.data.enums.DirectionsNavBar
import com.fenrevik.customer.architecture.presentation.data.models.BottomNavigationItemEventModel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setIsVisibleWithEffect
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceColor
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.common.clevertap.getInboxMessageUnreadCount
import com.fenrevik.customer.common.clevertap.initNotificationCenter
import com.fenrevik.customer.common.clevertap.registerInAppNotificationListener
import com.fenrevik.customer.common.clevertap.showAppInbox
import com.fenrevik.customer.common.dataDog.setUserInfoDataDog
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.clearNotify
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.isActiveKeyChat
import com.fenrevik.customer.common.extensions.launch
import com.fenrevik.customer.common.extensions.scrollState
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.databinding.ActivityHomeHostBinding
import com.fenrevik.customer.home.exchangeRate.ExchangeRateActivity
import com.fenrevik.customer.hugoPay.common.callDialogBlockTerritory
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.services.OrderDetailService
import java.util.HashMap
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements the in-app notification button callback, UserData's onDataPass and the inbox
 * callbacks, so it receives user updates and inbox changes in addition to its own observers.
 */
class HomeHostActivity :
    AppCompatActivity(),
    InAppNotificationButtonListener,
    UserData,
    CTInboxListener {

    // region [VARIABLES]
    private val viewModel: HomeHostViewModel by viewModel {
        // The view model is built with the extras of the intent present at creation; a later
        // intent stored by onNewIntent does not reach it.
        parametersOf(intent.extras)
    }

    /**
     * Resolved on first use by looking up the NavHostFragment in the layout; the cast throws if
     * that fragment is missing or of another type, so the content view must exist before anything
     * touches navController.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.homeNavigationHostFragment)) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Used here only to clear the last-selected-ride flag before activity-level navigation.
     */
    private val hugoUserManager: HugoUserManager by inject()

    /**
     * Set to null in onDestroy; most callbacks go through ?. so late LiveData emissions become
     * no-ops.
     */
    var binding: ActivityHomeHostBinding? = null

    /**
     * Last destination requested through the bar or reset by back handling; onResume and the
     * exchange-rate observer read it to decide whether the Services banner applies.
     */
    var direction: DirectionsNavBar = DirectionsNavBar.DEFAULT
    /**
     * The string "0" means no rate is known, and in that case setIsVisibleBottomNavigationView
     * keeps the banner hidden.
     */
    var exchangeRate = "0"
    /**
     * When true, the exchange-rate observer does not reveal the banner even on Services.
     */
    var userHaveOrder = false

    /**
     * Process-wide flags that the LiveEvents observer only ever sets to true; nothing in this
     * activity resets them.
     */
    companion object {
        var userLoggedIn = false
        var userChanged = false
    }
    // endregion

    // region [PRIVATE_METHODS]

    /**
     * Navigation Animation Custom OPTIONS to select BottonNavigationView
     */
    private val getNavOptions: NavOptions
        get() {
            // Fades between tabs, and popUpTo navigation_home inclusive clears the back stack
            // through home before each tab switch, so switching tabs never piles up entries.
            return NavOptions.Builder()
                .setEnterAnim(R.anim.fade_in)
                .setExitAnim(R.anim.fade_out)
                .setPopUpTo(R.id.navigation_home, true)
                .build()
        }

    private fun launchChatActivity() {
        // When isActiveKeyChat() is false, the chat tab does nothing at all.
        if (isActiveKeyChat()) {
            SupportManager().openHelpCenter()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is emptied after super writes it, so a recreated activity gets no saved state
        // back, fragment state included, and starts fresh.
        outState.clear()
    }

    /**
     * Handle navigate to fragments/activities
     * model DirectionsNav Enum all Fragments/Activities
     */
    private fun navigateToDirection(model: BottomNavigationItemEventModel) {
        val restartCurrentFragment: Boolean
        direction = model.direction
        val currentDestination = navController.currentDestination
        if (currentDestination != null) {
            // Re-selecting the destination already shown returns early, so for example tapping
            // Services while on Services does not rebuild the fragment.
            if (direction.id == currentDestination.id) {
                return
            }
        }
        // Chat and inbox open screens outside the nav graph, so the highlighted tab must later be
        // moved back to the previously selected fragment.
        restartCurrentFragment = direction === DirectionsNavBar.CHAT_ACTIVITY
            || direction === DirectionsNavBar.NOTIFICATIONS_INBOX
        when (direction) {
            DirectionsNavBar.SERVICES_FRAGMENT,
            DirectionsNavBar.PROFILE_INFO -> {
                // Services and profile navigate without options or args, so they skip the fade and
                // the popUpTo-home clearing.
                navController.navigate(direction.id)
            }
            DirectionsNavBar.CHAT_ACTIVITY -> {
                launchChatActivity()
            }
            DirectionsNavBar.NOTIFICATIONS_INBOX -> {
                showAppInbox()
            }
            else -> {
                val options =
                    when (direction) {
                        DirectionsNavBar.ON_BOARDING_UPDATE_ACTIVITY,
                        DirectionsNavBar.ON_BOARDING_ACTIVITY -> {
                            // Onboarding destinations get no options, which keeps the existing
                            // back stack instead of popping to home.
                            null
                        }
                        else -> {
                            getNavOptions
                        }
                    }
                // Every other direction carries the model's args and the tab options.
                navController.navigate(direction.id, model.args, options)
            }
        }
        if (restartCurrentFragment) {
            launch {
                // After 500 ms the bar's selection is restored to
                // viewModel.previousFragmentSelect, so the chat or inbox item does not stay
                // highlighted.
                delay(500)
                binding?.bottomNavigationView?.setSelectedItemId(viewModel.previousFragmentSelect.id)
            }
        }
    }
    // endregion

    // region [PRIVATE_METHODS]

    /**
     * Observers
     */
    private fun observerModeInvite() {
        // If the view model exposes no invite LiveData (null), no observer is attached.
        viewModel.callDialogInvite?.observe(this) {
            callDialogFromNav(it)
        }
    }

    /**
     * Observers
     */
    private fun observerToProfile() {
        viewModel.navigationIdLiveData?.observe(this) {
            navController.navigate(it)
        }
    }

    /**
     * Takes the running order detail service out of the foreground
     */
    private fun sendOrderIntent() {
        // Runs on every resume, but only when the order detail service reports itself running.
        if (OrderDetailService.isServiceRunning()) {
            try {
                val intent = Intent(this, OrderDetailService::class.java)
                intent.action = "com.fenrevik.customer.action.stopforeground"
                // The service receives the stop-foreground action through an immutable
                // PendingIntent with request code 0; a cancelled PendingIntent is only logged.
                PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                    .send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Inflate Views bindings and set listener
     */
    private fun setContentView() {
        binding = ActivityHomeHostBinding.inflate(layoutInflater)
        binding?.let { bind ->
            val navView: BottomNavigationView = bind.bottomNavigationView
            // Linking the bar to the NavController here is what first resolves the lazy
            // navController.
            navView.setupWithNavController(navController)
            bind.viewModel = viewModel
            // This call takes a View, so it resolves to the framework's setContentView rather than
            // recursing into this no-argument method.
            setContentView(bind.root)
        }
    }

    /**
     * Apply animation for BottomNav
     */
    private fun setIsVisibleBottomNavigationView(currentDirection: Int?) {
        // Worked example: on Services with exchangeRate "36.5", both the bar and the banner show;
        // on History only the bar shows; on Profile both hide; a null id matches nothing, so
        // everything hides.
        val hasDirection = DirectionsNavBar.values().any { return@any it.id == currentDirection }
        val isValidDirection = DirectionsNavBar.SERVICES_FRAGMENT.id == currentDirection
            || DirectionsNavBar.HISTORY_ORDERS.id == currentDirection
        // Animations if BottomNav is hidden ? show it : hide it.
        binding?.apply {
            linearExchangeRate.setIsVisibleWithEffect(
                hasDirection
                    && (
                    DirectionsNavBar.SERVICES_FRAGMENT.id == currentDirection
                        && exchangeRate != "0"
                    )
            )
            bottomNavigationView.setIsVisibleWithEffect(hasDirection && isValidDirection)
        }
    }

    private fun setNotificationIconState() {
        // The badge sits on the notifications menu item; its count is read from the inbox each
        // time this runs, so it reflects the inbox as of the call.
        val badge = binding?.bottomNavigationView?.getOrCreateBadge(
            R.id.notifications
        )
        badge?.apply {
            backgroundColor = this@HomeHostActivity.getResourceColor(R.color.coral_red)
            horizontalOffset = 20
            verticalOffset = 20
            // With zero unread messages the badge is hidden rather than showing 0.
            isVisible = getInboxMessageUnreadCount() > 0
            number = getInboxMessageUnreadCount()
        }
    }

    override fun onBackPressed() {
        // Back from History goes to Services instead of popping the stack, and direction is reset
        // so the next back press takes the default path.
        if (direction == DirectionsNavBar.HISTORY_ORDERS) {
            direction = DirectionsNavBar.DEFAULT
            navController.navigate(DirectionsNavBar.SERVICES_FRAGMENT.id, null, null)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        baseContext.createConfigurationContext(newConfig)
        // Whenever a configuration change reaches this callback, the user is sent to the Services
        // tab.
        navController.navigate(DirectionsNavBar.SERVICES_FRAGMENT.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content must be inflated before the observers below, because they use binding and
        // navController.
        super.onCreate(savedInstanceState)
        // Views
        setContentView()
        // Observers
        setChatObserver()
        setBottomNavigationObserver()
        setBottomNavigationOrderBadgedObserver()
        setIsRideServiceObserver()
        setNavControllerListenerForHideBottomNavigationView()
        setObservableShowTerritoryBlockedDialog()
        setObservableNavigationActivity()
        setLiveEventsObserver()
        setObserverExchangeRate()
        // ViewModel Initialize
        viewModel.init()
        setUserInfoDataDog()
        observerStateScroll()
        // The notification center is initialised before the badge reads the unread count.
        initNotificationCenter(this)
        setNotificationIconState()
        observerToProfile()
        observerModeInvite()
        registerInAppNotificationListener(this)
    }

    override fun onDataPass(userModel: UserModel) {
        // The icon change is requested before the new user model is stored in the observable field
        // bound to the layout.
        viewModel.changeUserIcon()
        viewModel.dataUser.set(userModel)
    }

    override fun onDestroy() {
        // Notifications are cleared only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if (isFinishing) {
            clearNotify()
        }
        // The binding is released before super so callbacks arriving during teardown see null.
        binding = null
        super.onDestroy()
    }

    override fun onInAppButtonClick(payload: HashMap<String, String>?) {
        Log.e("IN APP -->", "PAY LOAD:")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        sendOrderIntent()
        // The exchange rate is refreshed only when Services was the last requested direction.
        if (direction == DirectionsNavBar.SERVICES_FRAGMENT) {
            viewModel.getExchangeRate()
        }
        viewModel.getTokenJWT()
        // Bar and banner visibility are recomputed on resume because exchangeRate may have changed
        // while the activity was paused.
        setIsVisibleBottomNavigationView(navController.currentDestination?.id)
        binding?.bottomNavigationView?.hideorShowKeyboard()
    }

    private fun observerStateScroll() {
        scrollState.observe(
            this@HomeHostActivity
        ) {
            val id = navController.currentDestination?.id
            val scrollDirectionServices = DirectionsNavBar.SERVICES_FRAGMENT.id
            val scrollDirectionHistory = DirectionsNavBar.HISTORY_ORDERS.id
            when {
                id == scrollDirectionServices -> {
                }
                id == scrollDirectionHistory -> {
                }
            }
        }
    }
    // endregion

    // region [OBSERVERS]
    private fun setBottomNavigationObserver() {
        // direction is overwritten for every event, including ones the branches below ignore or
        // reject.
        viewModel.bottomNavigationLiveData.observe(this) { model ->
            direction = model.direction
            when (direction) {
                DirectionsNavBar.ON_BOARDING_UPDATE_ACTIVITY -> {
                    // The update onboarding opens only for logged-in users; otherwise the event is
                    // dropped.
                    if (model.isUserLogged) navigateToDirection(model)
                }
                DirectionsNavBar.SERVICES_FRAGMENT -> {
                    // Services navigates only when the model carries a non-empty sign-up code, and
                    // then the tab is forced to Services.
                    if (model.codeSignUp.isNotEmpty()) {
                        navigateToDirection(model)
                        binding?.bottomNavigationView?.setSelectedItemId(
                            DirectionsNavBar.SERVICES_FRAGMENT.id
                        )
                    }
                }
                DirectionsNavBar.PROFILE_INFO,
                DirectionsNavBar.CHAT_ACTIVITY,
                DirectionsNavBar.HISTORY_ORDERS -> {
                    if (model.isUserLogged) {
                        navigateToDirection(model)
                    } else {
                        // Logged-out users get the sign-up dialog with the model's code, and the
                        // bar selection falls back to Services.
                        callDialogFromNav(model.codeSignUp)
                        binding?.bottomNavigationView
                            ?.setSelectedItemId(DirectionsNavBar.SERVICES_FRAGMENT.id)
                    }
                }
                DirectionsNavBar.NOTIFICATIONS_INBOX -> {
                    // The inbox opens regardless of login state.
                    navigateToDirection(model)
                }
                else -> {}
            }
        }
    }

    private fun setBottomNavigationOrderBadgedObserver() {
        // The badge on the tracking history item shows the number of active orders and hides at
        // zero.
        viewModel.userActiveOrdersLiveData.observe(this) { size ->
            val badge = binding?.bottomNavigationView?.getOrCreateBadge(
                R.id.trackingHistoryFragment
            )
            badge?.apply {
                backgroundColor = this@HomeHostActivity.getResourceColor(R.color.coral_red)
                horizontalOffset = 20
                verticalOffset = 20
                isVisible = size > 0
                number = size
            }
        }
    }

    private fun setChatObserver() {
        // A true value opens the chat activity; false clears notifications instead.
        viewModel.isChatNotificationLiveData.observe(this) { found ->
            if (found) {
                startActivityChat(this)
            } else {
                clearNotify()
            }
        }
    }

    private fun setIsRideServiceObserver() {
        viewModel.userActiveIsRideLiveData.observe(this) {
        }
    }

    private fun setLiveEventsObserver() {
        LiveEvents.listen(this) { event ->
            when (event.case) {
                LiveEvents.Cases.DEEP_LINK_HUGO_AUTO -> {
                    // The deep-link case navigates to the onboarding activity destination without
                    // args or options.
                    navController.navigate(R.id.onBoardingActivity, null, null)
                    LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR, null)
                }
                LiveEvents.Cases.LOGIN_USER -> {
                    // These cases only set the companion flags; the activity does not navigate for
                    // them.
                    userLoggedIn = true
                }
                LiveEvents.Cases.CHANGES_USER -> {
                    userChanged = true
                }
                else -> {}
            }
        }
    }

    private fun setNavControllerListenerForHideBottomNavigationView() {
        // Every destination change re-runs the visibility rules, keyed only on the new destination
        // id.
        navController.addOnDestinationChangedListener { _: NavController?, destination: NavDestination, _: Bundle? ->
            setIsVisibleBottomNavigationView(destination.id)
        }
    }

    private fun setObservableNavigationActivity() {
        viewModel.navigationActivity.observe(this) {
            // The last-selected-ride flag is cleared before every navigation this LiveData
            // triggers.
            hugoUserManager.setIsLastSelectedRide(false)
            navController.navigate(it.direction, it.args)
        }
    }

    private fun setObservableShowTerritoryBlockedDialog() {
        viewModel.isShowTerritoryBlockedDialog.observe(this) {
            // Each emission shows the blocked-territory dialog, whatever value it carries.
            callDialogBlockTerritory()
        }
    }

    private fun setObserverExchangeRate() {
        viewModel.exchangeRateLiveData.observe(this) { api ->
            if (api.success) {
                if (api.data.enabled) {
                    val countryCode: String = api.data.country_code
                    // The stored rate drives both the visibility rule and the extra sent to
                    // ExchangeRateActivity, and the label prefixes it with "Bs ".
                    exchangeRate = api.data.exchange_rate
                    val showExchangeRate = "Bs $exchangeRate"
                    binding!!.tvExchangeRate.text = showExchangeRate
                    if (direction == DirectionsNavBar.SERVICES_FRAGMENT
                        && !userHaveOrder
                    ) {
                        binding!!.linearExchangeRate.setIsVisibleWithEffect(true)
                    }
                    // The listener is replaced on each successful response, so a click passes the
                    // rate and country code from the latest one.
                    binding!!.linearExchangeRate.setOnClickListener {
                        val intent: Intent = Intent(
                            this@HomeHostActivity,
                            ExchangeRateActivity::class.java
                        )
                            .putExtra(
                                "exchangeRate",
                                exchangeRate
                            )
                            .putExtra("countryCode", countryCode)
                        startActivity(intent)
                    }
                } else {
                    // A disabled rate hides the banner, but exchangeRate keeps its previous value.
                    binding!!.linearExchangeRate.setIsVisibleWithEffect(false)
                }
            } else {
                // A failed response hides the banner in the same way.
                binding!!.linearExchangeRate.setIsVisibleWithEffect(false)
            }
        }
    }
    // endregion

    override fun inboxDidInitialize() { }

    override fun inboxMessagesDidUpdate() {
        // Every inbox update recomputes the notification badge.
        setNotificationIconState()
    }
}
