/*
 * Runs the splash screen's startup flow and reports each outcome to the view through
 * SingleLiveEvent fields. It first records notification extras and deep link data from the launch
 * intent, then compares the installed version against a remote minimum, and then runs a chain of
 * requests: profile check, player id update, draft order load and order summary load. Each of
 * these requests reaches the next step, or navigateTo, from both its success and its error branch,
 * carrying the profile result and error code along unchanged. The intent builders read the fields
 * that verifyIntentExtras and setDeepLinkId fill, so those calls must come before the chain ends.
 */
package com.fenrevik.customer.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.parse.ParseException
import com.parse.ParseUser
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CheckProfileModel
import com.fenrevik.customer.architecture.data.parse.params.CheckProfileParams
import com.fenrevik.customer.architecture.data.parse.params.OrderDraftParams
import com.fenrevik.customer.architecture.data.parse.params.OrderSummaryParams
import com.fenrevik.customer.architecture.data.parse.params.UpdatePlayerIdParams
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.existingTicket
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendTokenFCM
import com.fenrevik.customer.common.extensions.resetUser
import com.fenrevik.customer.common.extensions.setPreference
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.onboarding.update.OnBoardingUpdateActivity
import com.fenrevik.customer.signup.tools.logV
import com.fenrevik.customer.tracking.TrackingKtxActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class SplashViewModel(
    private val hugoUserManager: HugoUserManager,
    private val hugoOrderManager: HugoOrderManager,
    private val resourceManager: ResourceManager,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val funRepository: HugoFunRepository
) : ViewModel() {

    /**
     * Posted by showMadeIn with the text and icon chosen from the stored country.
     */
    val madeInViewLiveData: SingleLiveEvent<MadeInView> = SingleLiveEvent()
    /**
     * Posted true at the end of verifyIntentExtras, once the deep link fields have been stored.
     */
    val remoteConfigLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Carries NavigationCase values built in navigateTo, verifyProfileLoaded and checkAppVersion.
     */
    val navigateToLiveData: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Posted true only when the profile check failed with a code other than 209 and no deep link
     * is pending.
     */
    val parseCloudViewLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * showQR posts false here at once and true after its delay.
     */
    val showQrOffline: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Set by verifyDeepLink; together with a non-empty deepLinkId it makes navigateTo skip every
     * profile-based route.
     */
    private var deepLinkFound: Boolean = false
    /**
     * True only when the launch intent's notificationType equals "tracking"; for a logged user it
     * turns the profile's display into "tracking".
     */
    private var hasToGoTracking: Boolean = false

    private var notify = ""
    /**
     * Filled from "id_ticket", then overwritten by "notificationType" when both extras are
     * present, because that extra is read later.
     */
    private var dataNotification = ""
    /**
     * Replaced only when a deep link was found, so otherwise every bundle value falls back to ""
     * through optString.
     */
    private var deepLinkData: JSONObject = JSONObject()

    /**
     * Set by setDeepLinkId; when non-empty, the deep link intent carries only this id instead of
     * the bundle.
     */
    private var deepLinkId: String = ""
    private var deepLinkFun: String = ""
    var idExp = ""


    init {
        // Stored here because checkProfile later reads deviceId from the manager to build its
        // params.
        hugoUserManager.deviceId = Utils.getDeviceId(resourceManager.context)
        hugoUserManager.clevertapIsPrimeSent = false
    }

    /**
     * Sends the device and session identity to the server. Both outcomes lead to updatePlayerId:
     * success stores the profile and passes loaded=true, while failure passes an empty
     * CheckProfileModel and loaded=false.
     */
    private fun checkProfile() {
        val userParse = UserParse.getUserParse()
        val params = CheckProfileParams(
            hugoUserManager.playerId ?: "",
            hugoUserManager.deviceId ?: "",
            userParse,
            "Firebase",
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )

        launchRequest(this) {
            userRepository.checkProfile(params)
                .catch {
                    // Only a ParseException keeps its code, so for example an invalid session
                    // gives 209; any other error becomes 0, which navigateTo treats as a generic
                    // failure.
                    val errorCode = if ((it is ParseException)) (it as ParseException).code else 0
                    updatePlayerId(
                        false,
                        CheckProfileModel(),
                        errorCode
                    )
                }
                .collect { checkProfileModel ->
                    saveProfileLocally(checkProfileModel)
                    // Runs after saveProfileLocally so that updatePlayerId reads the new profileId
                    // from hugoUserManager.
                    updatePlayerId(true, checkProfileModel, 0)
                }
        }
    }

    /**
     * Copies the deep link's h_ fields into extras for the home screen; a missing key gives an
     * empty string, not an absent extra.
     */
    private fun getDeepLinkBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("comingFrom", "coming_from_deep_link")
        bundle.putString("deepLinkType", deepLinkData.optString("h_type", ""))
        bundle.putString("country", deepLinkData.optString("h_country", ""))
        bundle.putString("territory", deepLinkData.optString("h_territory", ""))
        bundle.putString("serviceId", deepLinkData.optString("h_service_id", ""))
        bundle.putString("service", deepLinkData.optString("h_service", ""))
        bundle.putString("partnerId", deepLinkData.optString("h_partner_id", ""))
        bundle.putString("productId", deepLinkData.optString("h_product_id", ""))
        return bundle
    }

    /**
     * Builds the home intent and adds only one of the two deep link forms; a non-empty deepLinkId
     * takes precedence over the JSON bundle.
     */
    private fun getDeepLinkIntent(): Intent {
        val intent = getHomeIntent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (deepLinkId.isNotEmpty()) {
            intent.putExtra("deepLinkId", deepLinkId)
        } else {
            intent.putExtras(getDeepLinkBundle())
        }
        return intent
    }

    /**
     * Shared by every home route, so notification, deep link path and idExp extras reach
     * HomeHostActivity whichever branch is taken.
     */
    private fun getHomeIntent(): Intent {
        val intent = Intent(resourceManager.context, HomeHostActivity::class.java)
        intent.putExtra("NOTIFY", notify)
        // NEW_OPEN is true when no user is logged in at the moment the intent is built.
        intent.putExtra("NEW_OPEN", !HugoUserManager.isUserLogged())
        if (dataNotification.isNotEmpty()) {
            // "data" is added only when a notification value was found, so the extra is absent
            // rather than empty.
            intent.putExtra("data", dataNotification)
        }
        intent.putExtra("deeplinkFun", deepLinkFun)
        intent.putExtra("idExp", idExp)
        return intent
    }

    private fun getOnBoardingUpdateIntent(): Intent {
        val intent = Intent(resourceManager.context, OnBoardingUpdateActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }

    /**
     * Marks the launch as coming from "order_process" for TrackingKtxActivity.
     */
    private fun getTrackingIntent(): Intent {
        val intent = Intent(resourceManager.context, TrackingKtxActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("comingFrom", "order_process")

        return intent
    }

    /**
     * Picks the final route in a fixed order: a pending deep link wins, then a loaded profile,
     * then the error code. For example, loaded=false with errorCode=209 logs out and goes home,
     * while loaded=false with errorCode=0 shows the cloud error view.
     */
    internal fun navigateTo(
        loaded: Boolean,
        checkProfileModel: CheckProfileModel,
        errorCode: Int
    ) {
        if (deepLinkFound || deepLinkId.isNotEmpty()) {
            navigateToLiveData.postValue(NavigationCase.AppNavigation(getDeepLinkIntent()))
        } else {
            if (loaded) {
                verifyProfileLoaded(checkProfileModel)
            } else {
                // 209: Parse invalid session token, log out and go home
                if (errorCode == 209) {
                    // Navigation is posted from the logout callback, so it happens only after
                    // logout has finished.
                    ParseUser.logOutInBackground {
                        navigateToLiveData.postValue(
                            NavigationCase.HomeNavigation(
                                getHomeIntent()
                            )
                        )
                    }
                } else {
                    parseCloudViewLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Copies the server profile into hugoUserManager, where later requests and screens read it;
     * inviteProfileId also receives profileId.
     */
    internal fun saveProfileLocally(checkProfileModel: CheckProfileModel) {
        hugoUserManager.profileId = checkProfileModel.profileId
        hugoUserManager.inviteProfileId = checkProfileModel.profileId
        hugoUserManager.name = checkProfileModel.name
        hugoUserManager.email = checkProfileModel.email
        hugoUserManager.phone = checkProfileModel.phone
        hugoUserManager.clientId = checkProfileModel.clientId
        hugoUserManager.pendingSteps = checkProfileModel.pendingSteps
        hugoUserManager.currentTerritory = checkProfileModel.territoryInfo.id
        hugoUserManager.country = checkProfileModel.territoryInfo.country
        hugoUserManager.symbol = checkProfileModel.territoryInfo.symbol
        hugoUserManager.isModeZone = checkProfileModel.territoryInfo.isZoneMode
        hugoUserManager.currency = checkProfileModel.territoryInfo.currency
        hugoUserManager.thousandsSep = checkProfileModel.territoryInfo.thousandsSep
        hugoUserManager.decPoint = checkProfileModel.territoryInfo.decPoint

        // The default address geo is stored only when the address has an id and a non-empty
        // coordinate list.
        if (!TextUtils.isEmpty(checkProfileModel.addressDefaultInfo.id) && checkProfileModel.addressDefaultInfo.geo.isNotEmpty()) {
            val userGeo = checkProfileModel.addressDefaultInfo.geo
            // The two entries are written in reverse order, so geo ["-89.2", "13.7"] is stored as
            // "13.7,-89.2".
            hugoUserManager.userGeo =
                "${userGeo[1].toDouble()},${userGeo[0].toDouble()}"
        }
    }

    /**
     * The old deepLinkData is kept when nothing was found; remoteConfigLiveData is posted either
     * way.
     */
    private fun verifyDeepLink(deepLinkFound: Boolean, deepLinkData: JSONObject) {
        this.deepLinkFound = deepLinkFound
        if (deepLinkFound) {
            this.deepLinkData = deepLinkData
        }
        remoteConfigLiveData.postValue(true)
    }

    /**
     * Starts from a plain AppNavigation to home and lets the profile's display value override it.
     * Values other than the three handled cases keep that default.
     */
    private fun verifyProfileLoaded(checkProfileModel: CheckProfileModel) {
        val homeIntent = getHomeIntent()
        var navigationCase: NavigationCase =
            NavigationCase.AppNavigation(homeIntent)

        if (hasToGoTracking && HugoUserManager.isUserLogged()) {
            // Changes the model in place, so a pending tracking notification outranks whatever
            // screen the server asked for.
            checkProfileModel.display = "tracking"
        }

        when (checkProfileModel.display) {
            "services", "enter_phone_num" -> {
                navigationCase =
                    NavigationCase.HomeNavigation(getHomeIntent())
            }
            "locate_me" -> {
                // For "locate_me", the stored user is reset before going home.
                hugoUserManager.resetUser()
                navigationCase =
                    NavigationCase.HomeNavigation(getHomeIntent())
            }
            "tracking" -> {
                navigationCase =
                    NavigationCase.AppNavigation(getTrackingIntent())
            }
        }
        navigateToLiveData.postValue(navigationCase)
    }

    /**
     * Gates the whole startup chain: an installed code below the remote minimum goes to the update
     * screen and never checks the profile. For example, installed 120 with remote "125" shows the
     * update screen; with remote "118" the profile check continues.
     */
    fun checkAppVersion() {
        val actualVersion = Utils.getAppCodeVersionNumber()
        val minVersion: String = hugoUserManager.remoteLastAppVersion
        // The remote value is kept as a string and compared as an integer, so it must hold a plain
        // number.
        if (actualVersion < minVersion.toInt()) {
            navigateToLiveData.postValue(
                NavigationCase.AppNavigation(
                    getOnBoardingUpdateIntent()
                )
            )
            return
        }

        checkProfile()
    }

    /**
     * Call this before the chain reaches navigateTo, because the id is only read there.
     */
    fun setDeepLinkId(id: String) {
        this.deepLinkId = id
    }

    /**
     * Country "SV" selects the made_in_sv text; any other value, including a missing country,
     * selects made_in_ca.
     */
    fun showMadeIn() {
        val country = hugoUserManager.country ?: ""

        val madeInView = if (country == "SV") {
            MadeInView(
                show = true,
                content = resourceManager.getString(R.string.made_in_sv),
                icon = R.drawable.flag_sv
            )
        } else {
            MadeInView(
                show = true,
                content = resourceManager.getString(R.string.made_in_ca),
                icon = R.drawable.flag_sv
            )
        }
        madeInViewLiveData.postValue(madeInView)
    }


    /**
     * Hides the offline QR at once, then shows it after 12 seconds inside launchRequest on this
     * view model.
     */
    fun showQR() {
        showQrOffline.postValue(false)
        launchRequest(this) {
            delay(TimeUnit.SECONDS.toMillis(12))
            showQrOffline.postValue(true)
        }
    }

    /**
     * Stores the FCM token and reads launch data into fields before verifyDeepLink signals the
     * view. The token is also sent on through sendTokenFCM.
     */
    fun verifyIntentExtras(
        intent: Intent,
        newToken: String,
        deepLinkFound: Boolean,
        deepLinkData: JSONObject
    ) {
        hugoUserManager.firebaseId = newToken
        sendTokenFCM(newToken)

        if (intent.hasExtra("id_ticket"))
            dataNotification = intent.getStringExtra("id_ticket") ?: ""

        if (intent.hasExtra("NOTIFY"))
            // A missing or null "NOTIFY" value leaves notify as an empty string.
            notify = intent.extras?.getString("NOTIFY", "") ?: ""

        if (intent.hasExtra("notificationType")) {
            dataNotification = intent.extras?.getString("notificationType", "") ?: ""
            // Only the exact value "tracking" turns on tracking routing; any other
            // notificationType just becomes the home screen's data extra.
            hasToGoTracking = TextUtils.equals(dataNotification, "tracking")
        }

        val data = intent.data
        data?.let {
            // For a URI the whole path becomes deeplinkFun and the last segment becomes idExp, so
            // a path like /promo/42 gives "/promo/42" and "42".
            deepLinkFun = it.path.toString()
            idExp = it.lastPathSegment.toString()

        }

        verifyDeepLink(deepLinkFound, deepLinkData)
    }

    /**
     * Payload for madeInViewLiveData; icon holds a drawable resource id.
     */
    data class MadeInView(
        val show: Boolean,
        val content: String,
        val icon: Int
    )

    /**
     * Restores any draft order before navigating. On failure it clears the order preferences and
     * restriction flag and navigates directly; on success it stores the draft and loads its
     * summary.
     */
    internal fun loadDraftOrder(
        loaded: Boolean,
        checkProfileModel: CheckProfileModel,
        errorCode: Int
    ) {
        launchRequest(this) {

            val clientId = hugoUserManager.clientId ?: ""

            // clientId comes from the profile stored earlier in the chain, or "" when none was
            // saved.
            val params = OrderDraftParams(
                clientId,
                "V1",
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                resourceManager.getLanguage()
            )

            orderRepository.getOrderDraft(params)
                .catch {
                    hugoUserManager.restrictionValidated = false
                    hugoOrderManager.clearPreferences()
                    navigateTo(loaded, checkProfileModel, errorCode)
                }
                .collect { orderDraftModel ->
                    hugoUserManager.partnerCurrentTerritory = orderDraftModel.data.territory
                    hugoOrderManager.territoryOrder = orderDraftModel.data.territory
                    hugoOrderManager.orderId = orderDraftModel.data.orderId
                    hugoOrderManager.orderObjectId = orderDraftModel.data.id
                    hugoOrderManager.orderPartnerId = orderDraftModel.data.partnerId
                    hugoOrderManager.orderService = orderDraftModel.data.service
                    hugoOrderManager.orderPartnerName = orderDraftModel.data.partnerName
                    hugoOrderManager.minOrder = orderDraftModel.data.minOrder
                    hugoOrderManager.requiredSimilarProductsCheck =
                        orderDraftModel.data.requireSimilarProductsCheck
                    // The draft's object id, not orderId, is the key the summary request needs.
                    loadOrderSummary(orderDraftModel.data.id, loaded, checkProfileModel, errorCode)
                }
        }
    }

    /**
     * Loads quantity and subtotal for the draft; a failure leaves those values as they were, and
     * both branches end in navigateTo.
     */
    internal fun loadOrderSummary(
        objectId: String,
        loaded: Boolean,
        checkProfileModel: CheckProfileModel,
        errorCode: Int
    ) {
        launchRequest(this) {

            val params = OrderSummaryParams(
                objectId,
                "",
                "V2",
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                resourceManager.getLanguage()
            )

            orderRepository.getOrderSummary(params)
                .catch {
                    navigateTo(loaded, checkProfileModel, errorCode)
                }
                .collect { orderSummaryModel ->
                    hugoOrderManager.orderQty = orderSummaryModel.data.decryptedProductsQty
                    hugoOrderManager.orderSubTotal = orderSummaryModel.data.decryptedSubtotal
                    navigateTo(loaded, checkProfileModel, errorCode)
                }
        }
    }

    /**
     * Registers the FCM token and ANDROID_ID for the stored profile. The response is not used:
     * success and failure both continue to loadDraftOrder with the same arguments.
     */
    @SuppressLint("HardwareIds")
    internal fun updatePlayerId(
        loaded: Boolean,
        checkProfileModel: CheckProfileModel,
        errorCode: Int
    ) {
        launchRequest(this) {
            // Read from the manager, so this relies on saveProfileLocally having run; after a
            // failed profile check it may be "" or hold an older value.
            val profileId = hugoUserManager.profileId ?: ""
            val firebaseId = hugoUserManager.firebaseId ?: ""
            @SuppressLint("HardwareIds") val androidId =
                Settings.Secure.getString(
                    resourceManager.context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )

            val params = UpdatePlayerIdParams(
                profileId,
                firebaseId,
                "Firebase",
                androidId,
                "V1",
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                resourceManager.getLanguage()
            )

            userRepository.updatePlayerId(params)
                .catch {
                    loadDraftOrder(loaded, checkProfileModel, errorCode)
                }
                .collect {
                    loadDraftOrder(loaded, checkProfileModel, errorCode)
                }
        }
    }

    /**
     * Fetches the user's tickets and caches them under "userTickets" before starting the QR timer;
     * on failure the error is only logged and no QR is shown.
     */
    fun validTicket() {
        launchRequest(this) {
            val query = existingTicket()

            funRepository.getUserTickets(query)
                .catch { exception ->
                    logV("CATCH_FUN -> $exception")
                }
                .collect {
                    setPreference("userTickets", it)
                    showQR()
                }
        }
    }

    /**
     * Routes the view can receive: HomeNavigation and AppNavigation carry the intent to start,
     * while SplashReset is never posted here.
     */
    sealed class NavigationCase {
        data class SplashReset(val reset: Boolean) : NavigationCase()
        data class HomeNavigation(val intent: Intent) : NavigationCase()
        data class AppNavigation(val intent: Intent) : NavigationCase()
    }
}
