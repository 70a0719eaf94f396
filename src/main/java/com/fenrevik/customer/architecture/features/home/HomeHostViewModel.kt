/*
 * Backs the home host screen. On construction it clears the stored default address if the
 * launching bundle flags a fresh open, marks home as active, requests the active-order count and
 * sends an app-launch event. Every bottom-navigation choice goes through setNavigationDirection,
 * which logs a page event, posts a BottomNavigationItemEventModel with login state and a sign-up
 * code, and refreshes the order count. Network results arrive as flows and are posted to LiveData
 * fields the view observes. One-shot events go through SingleLiveEvent fields, and the view calls
 * init() afterwards to emit the startup navigation, icon and feature-toggle work.
 */
package com.fenrevik.customer.architecture.features.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.architecture.data.models.ExchangeRateNewModel
import com.fenrevik.customer.architecture.data.models.FeatureToggleData
import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.data.parse.params.CountOrdersParams
import com.fenrevik.customer.architecture.data.parse.params.ExchangeRateParam
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.features.services.data.models.TerritorySelectedModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.data.enums.DirectionsNavBar
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.architecture.presentation.data.models.BottomNavigationItemEventModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendAppLaunchedEvent
import com.fenrevik.customer.common.clevertap.sendPageEvent
import com.fenrevik.customer.managers.HugoPreference
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.DefaultAddress
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeHostViewModel(private val bundle: Bundle?, private val hugoUserManager: HugoUserManager, private val resourceManager: ResourceManager, private val defaultAddress: DefaultAddress, private val orderRepository: OrderRepository, private val userRepository: UserRepository) : BaseViewModel() {

    init {
        bundle?.let {
            // A missing "NEW_OPEN" key reads as false, so the address is cleared only when the
            // launcher sets it to true.
            if (it.getBoolean("NEW_OPEN", false)) {
                cleanDefaultAddress()
            }
        }
        setActiveHome()
        getActiveOrders()
        sendAppLaunchedEvent()
    }

    val userActiveOrdersLiveData = MutableLiveData<Int>()
    val exchangeRateLiveData = MutableLiveData<ExchangeRateNewModel>()
    val userActiveIsRideLiveData = MutableLiveData<Int>()
    val isChatNotificationLiveData = SingleLiveEvent<Boolean>()
    val callDialogInvite = SingleLiveEvent<String>()
    val navigationIdLiveData = SingleLiveEvent<Int>()
    val isShowTerritoryBlockedDialog = SingleLiveEvent<Boolean>()
    val bottomNavigationLiveData = SingleLiveEvent<BottomNavigationItemEventModel>()
    val navigationActivity = SingleLiveEvent<ActivityNavigationModel>()
    val dataUser: ObservableField<UserModel> = ObservableField()
    val isUserLogged: ObservableField<Int> = ObservableField()
    val isUserGuess: ObservableField<Int> = ObservableField()

    /**
     * The emptied address is handed back to the user manager after the manager's own values are
     * cleared, so it is the last address stored there.
     */
    private fun cleanDefaultAddress() {
        defaultAddress.setEmptyValues()
        hugoUserManager.setEmptyValues()
        hugoUserManager.setDefaultAddress(defaultAddress)
    }

    /**
     * A null or empty "history" extra opens SERVICES_FRAGMENT, and any non-empty value, e.g. "1",
     * opens HISTORY_ORDERS.
     */
    private fun isNavigateToHistoryFragment() {
        val withHistoryFragment = bundle?.getString("history")
        setNavigationDirection(when (withHistoryFragment.isNullOrEmpty()) {
            true -> DirectionsNavBar.SERVICES_FRAGMENT
            false -> DirectionsNavBar.HISTORY_ORDERS
        })
    }

    /**
     * Changes only for logged-in users and only to SERVICES_FRAGMENT or HISTORY_ORDERS, so other
     * tabs and guest taps leave the last such tab in place.
     */
    var previousFragmentSelect = DirectionsNavBar.SERVICES_FRAGMENT

    /**
     * Posts the navigation event first, then records the tab as the previous selection when it
     * qualifies.
     */
    val onBottomNavigationItemListener: (DirectionsNavBar) -> Unit = {
        setNavigationDirection(it)
        setItemPreviousFragmentSelect(it)
    }

    /**
     * Page-event names sent on each navigation; a tab missing from this map passes null to
     * sendPageEvent.
     */
    private val cleverTapEvents = mapOf(
    DirectionsNavBar.SERVICES_FRAGMENT to "Inicio",
    DirectionsNavBar.CHAT_ACTIVITY to "Chat",
    DirectionsNavBar.HISTORY_ORDERS to "Ordenes",
    DirectionsNavBar.NOTIFICATIONS_INBOX to "App Inbox",
    DirectionsNavBar.PROFILE_INFO to "Perfil",
    )

    /**
     * Sign-up codes sent with each navigation event; NOTIFICATIONS_INBOX has no entry, so it gets
     * "".
     */
    private val codeSignUp = mapOf(
    DirectionsNavBar.SERVICES_FRAGMENT to "services",
    DirectionsNavBar.CHAT_ACTIVITY to "chat",
    DirectionsNavBar.PROFILE_INFO to "profile",
    DirectionsNavBar.HISTORY_ORDERS to "history",
    )

    private fun setChatNotificationEvent() {
        val isNotifyClick = bundle?.getString("NOTIFY")
        if (isNotifyClick != null) {
            // The comparison ignores case, so "notify_click" also counts as a click; with no
            // "NOTIFY" extra false is posted, so observers always get one value.
            isChatNotificationLiveData.postValue(isNotifyClick.equals("NOTIFY_CLICK", true))
        } else {
            isChatNotificationLiveData.postValue(false)
        }
    }

    private fun setItemPreviousFragmentSelect(id: DirectionsNavBar) {
        if (HugoUserManager.isUserLogged() && (id == DirectionsNavBar.SERVICES_FRAGMENT || id == DirectionsNavBar.HISTORY_ORDERS)) {
            previousFragmentSelect = id
        }
    }

    /**
     * Reads the login state at the moment of the tap, so the posted event matches the current
     * session, and re-requests the active-order count on every tab change.
     */
    private fun setNavigationDirection(direction: DirectionsNavBar, args: Bundle? = null) {
        val isLogged = HugoUserManager.isUserLogged()
        val clevertapEvent = cleverTapEvents[direction]
        val signUpScreen = codeSignUp[direction] ?: ""
        sendPageEvent(clevertapEvent)
        bottomNavigationLiveData.postValue(BottomNavigationItemEventModel(direction, isLogged, signUpScreen, args))
        getActiveOrders()
    }

    /**
     * Exactly one of the two icon fields is VISIBLE and the other GONE, chosen by the current
     * login state.
     */
    fun changeUserIcon() {
        val isLogged = HugoUserManager.isUserLogged()
        if (isLogged) {
            isUserLogged.set(View.VISIBLE)
            isUserGuess.set(View.GONE)
        } else {
            isUserLogged.set(View.GONE)
            isUserGuess.set(View.VISIBLE)
        }
    }

    /**
     * Runs only for a logged-in user whose SupportManager.isLoginDranebex() is false and whose
     * profileId is non-null; errors from the token flow are dropped by the empty catch, and each
     * emitted token is passed to a new SupportManager's login.
     */
    fun getTokenJWT() {
        if (HugoUserManager.isUserLogged() && !SupportManager.isLoginDranebex()) {
            val profileId = hugoUserManager.profileId
            if (profileId != null) {
                viewModelScope.launch {
                    userRepository.getJwtToken(profileId)
                            .catch { }
                            .collect {
                                SupportManager().login(it, hugoUserManager)
                            }
                }
            }
        }
    }

    /**
     * Order of calls: chat-notification event, then the initial tab event, then icon visibility,
     * then the feature-toggle request.
     */
    fun init() {
        setChatNotificationEvent()
        isNavigateToHistoryFragment()
        changeUserIcon()
        getFeatureToggle()
    }

    fun navigateToProfile() {
        // A guest gets the invite dialog with "profile", the same code codeSignUp holds for
        // PROFILE_INFO.
        if (HugoUserManager.isUserLogged()) setNavigationDirection(DirectionsNavBar.PROFILE_INFO) else callDialogInvite.value = "profile"
    }

    fun updateTerritoryUserData(territorySelectedModel: TerritorySelectedModel) {
        with(hugoUserManager) {
            currentTerritory = territorySelectedModel.id
            country = territorySelectedModel.country
            territoryName = territorySelectedModel.name
            clientLat = territorySelectedModel.centerPoint.lat
            clientLng = territorySelectedModel.centerPoint.lng
            // Built from the lat and lng assigned just above, so it must stay after them; e.g.
            // 13.7 and -89.2 give "13.7,-89.2".
            userGeo = "${clientLat},${clientLng}"
            setIsModeZone(territorySelectedModel.isZoneMode)
            symbol = territorySelectedModel.symbol
            decPoint = territorySelectedModel.decPoint
            thousandsSep = territorySelectedModel.thousandsSep
        }
    }

    private fun getActiveOrders() {
        launchRequest {
            // A null clientId is sent as an empty string rather than skipping the request.
            val params = CountOrdersParams(
                    clientId = hugoUserManager.clientId ?: "",
                    build = Utils.getAppCodeVersionNumber(),
                    app = "ANDROID",
                    lang = resourceManager.getLanguage())
            orderRepository.countActiveOrders(params)
                    .safeCollect {
                        userActiveOrdersLiveData.postValue(it)
                    }
        }
    }

    private fun setActiveHome() {
        Utils.homeActive = true
    }

    fun getExchangeRate() {
        launchRequest {
            val param = ExchangeRateParam(lang = resourceManager.getLanguage(),
                    country_code = hugoUserManager.country.orEmpty())
            orderRepository.getExchangeRate(param)
                    .safeCollect {
                        exchangeRateLiveData.postValue(it)
                    }
        }
    }

    fun getFeatureToggle() {
        viewModelScope.launch {
            // With no country stored, the coroutine returns before any request, so no toggles are
            // written.
            val country = hugoUserManager.country ?: return@launch
            userRepository.getFeatureToggle(country)
                    .catch { }
                    .collect {
                        proccessSettingToggle(it)
                    }
        }
    }

    /**
     * Each toggle is written only when non-null, so a missing value in the response keeps whatever
     * was stored before under that key.
     */
    private fun proccessSettingToggle(featureToggleData: FeatureToggleData) {
        val hugoPreference = HugoPreference.newInstance(AppApplication.context, "user_manager")
        featureToggleData.preOrderCancel?.let { hugoPreference.put("pre_order_cancel", it) }
        featureToggleData.postOrderCancel?.let { hugoPreference.put("post_order_cancel", it) }
    }
}
