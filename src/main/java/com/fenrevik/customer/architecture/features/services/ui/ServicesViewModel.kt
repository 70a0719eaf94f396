/*
 * Drives the services home screen: it works out the user's country, territory and address, loads
 * the service catalog, and turns taps and deep links into navigation. Location permission and GPS
 * checks feed geographic lookups, whose results are written into hugoUserManager and then trigger
 * getServices. getServices merges recent services with the catalog into the epoxy list and records
 * the flat `services` list that later lookups read. Deep links are only acted on once
 * `isServicesLoaded` is true. The screen observes the SingleLiveEvent and ObservableField members,
 * while hugoUserManager and `serviceTerritorySelected` carry state between calls.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.CountryModel
import com.fenrevik.customer.architecture.data.models.ExchangeRateNewModel
import com.fenrevik.customer.architecture.data.models.FunAvailable
import com.fenrevik.customer.architecture.data.models.KeyServiceModel
import com.fenrevik.customer.architecture.data.models.PartnerInfo
import com.fenrevik.customer.architecture.data.models.PaymentsData
import com.fenrevik.customer.architecture.data.models.ProductInfo
import com.fenrevik.customer.architecture.data.models.TerritoryModel
import com.fenrevik.customer.architecture.data.models.UserGeoGraphicModel
import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.data.parse.params.DeepLinkParams
import com.fenrevik.customer.architecture.data.parse.params.ExchangeRateParam
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.HugoPayParams
import com.fenrevik.customer.architecture.data.parse.params.IsPrimeParams
import com.fenrevik.customer.architecture.data.parse.params.PartnerInfoParams
import com.fenrevik.customer.architecture.data.parse.params.ProductInfoParams
import com.fenrevik.customer.architecture.data.parse.params.ServiceByCountryParams
import com.fenrevik.customer.architecture.data.repositories.deeplink.DeepLinkRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.existingTicket
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.masterSearch.search.data.enums.ScreensCalls
import com.fenrevik.customer.architecture.features.services.data.enums.CategoryService
import com.fenrevik.customer.architecture.features.services.data.models.AddressModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselFunModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.CarouselYummyRidesModel
import com.fenrevik.customer.architecture.features.services.data.models.DeepLinkData
import com.fenrevik.customer.architecture.features.services.data.models.ServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.SubscriptionModel
import com.fenrevik.customer.architecture.features.services.data.models.TerritoriesDialogData
import com.fenrevik.customer.architecture.features.services.data.models.TerritorySelectedModel
import com.fenrevik.customer.architecture.features.services.data.models.TerritoryUpdateModel
import com.fenrevik.customer.architecture.features.services.data.models.TitleServiceModel
import com.fenrevik.customer.architecture.features.services.data.models.UserGreetingModel
import com.fenrevik.customer.architecture.features.services.data.models.VerticalServicesPropertiesModel
import com.fenrevik.customer.architecture.features.services.data.models.WidgetModel
import com.fenrevik.customer.architecture.features.services.epoxy.ServiceEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.architecture.presentation.utils.extensions.snackbarCatch
import com.fenrevik.customer.architecture.presentation.utils.helpers.RemoteConfigHelper
import com.fenrevik.customer.architecture.presentation.utils.services.LocationService
import com.fenrevik.customer.architecture.presentation.utils.services.PermissionService
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.appsflyer.getOneLinkPrefix
import com.fenrevik.customer.common.appsflyer.sendCategorySelectedEvent as sendAppsFlyerCategorySelectedEvent
import com.fenrevik.customer.common.clevertap.cleverTapLogin
import com.fenrevik.customer.common.clevertap.getPermissionLocation
import com.fenrevik.customer.common.clevertap.sendCategorySelectedEvent
import com.fenrevik.customer.common.clevertap.sendEventMasterSearchTap
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.FeedBackData
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.DefaultAddress
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Locale
import kotlin.math.min

/**
 * The constructor only stores its collaborators, but the field initialisers and the init block
 * below start network and location work at once. hugoUserManager holds the country, territory,
 * address and payment state that nearly every method reads or writes, so changing the order of its
 * setters in a method can change what a later request sends.
 */
@Suppress("UNUSED_PARAMETER")
class ServicesViewModel(
    private val permissionService: PermissionService,
    private val locationService: LocationService,
    internal val hugoUserManager: HugoUserManager,
    private val partnerManager: PartnerManager,
    internal val resourceManager: ResourceManager,
    private val userRepository: UserRepository,
    private val serviceRepository: ServiceRepository,
    private val vgsRepository: VGSRepository,
    internal val defaultAddress: DefaultAddress,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val funRepository: HugoFunRepository,
    private val partnerRepository: PartnerRepository,
    private val hugoPrimeRepository: PrimeRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val orderRepository: OrderRepository
) : ListViewModel() {

    /**
     * Set to true after the first combined service list is posted in getServices. While it is
     * false, setDeepLinkData and setDeepLinkId only store their argument, and nothing acts on the
     * deep link until decideDeepLinkNavigation or getDeepLinkData is called.
     */
    internal var isServicesLoaded: Boolean = false
    /**
     * Assigned in navigateToService when the service needs device credential confirmation, so the
     * screen can pick the chosen service back up after the "ConfirmDeviceCredential" layout event.
     */
    internal var currentServiceSelect: ServiceModel? = null
    /**
     * Overwritten with the flag from every catalog response in getServicesTransformModel.
     */
    private var hugoPayClient: Boolean = false
    /**
     * When true, getServices opens master search after the list loads instead of trying to reopen
     * `idService`.
     */
    private var isMasterSearch: Boolean = false
    /**
     * lateinit, so invokeActionLogin checks isInitialized before reading it. If no payments answer
     * has been stored yet, the user is sent to HugoPay onboarding.
     */
    internal lateinit var paymentsData: PaymentsData
    /**
     * Flat list of every catalog service, grouped by vertical in the same order as the carousels.
     * getServicesTransformModel rebuilds it on each catalog load, and navigateToService and
     * setServicesByVertical look services up in it.
     */
    private lateinit var services: List<ServiceModel>
    /**
     * Compared against permissionService.granted in checkLocationPermissions,
     * isLocationPermissionGrantedFromSettings and setCountrySelect.
     */
    private val locationPermission = "android.permission.ACCESS_FINE_LOCATION"

    //LiveData variables user greeting
    internal val user = ObservableField<UserGreetingModel>()
    /**
     * Holds the icon and short label of the address header. setCurrentUserAddress fills it from
     * the stored default address, and setYummyHome fills it straight from a country name.
     */
    private val currentAddress = ObservableField<AddressModel>()

    //LiveData objects
    internal val isCheckLocationPermission = SingleLiveEvent<Boolean>()
    /**
     * Posted false by verifyGPS when location permission is granted but GPS is off.
     */
    internal val isLocationBeenVerified = SingleLiveEvent<Boolean>()
    /**
     * Posted true whenever the user has to pick a country by hand, for example when a geographic
     * or territory request fails, or when permission is denied outside the Yummy build.
     */
    internal val isShowCountriesDialog = SingleLiveEvent<Boolean>()
    /**
     * Carries a territory list, a service id and a navigation code. The shown callers use 0 for
     * services and deep links, 1 from selectAddress, 2 for shipments and 3 from master search.
     */
    private val showTerritoriesDialog = SingleLiveEvent<TerritoriesDialogData>()
    /**
     * Posted by setServicesByVertical with every service of one vertical for the "show all"
     * dialog.
     */
    private val showServiceByVerticalDialog = SingleLiveEvent<VerticalServicesPropertiesModel>()
    internal val showSimpleDialog = SingleLiveEvent<AlertDialogModel>()
    /**
     * Carries layout keys rather than destinations: "ConfirmDeviceCredential", "select_address",
     * or a service's own layout string.
     */
    private val navigateToLayout = SingleLiveEvent<String>()
    /**
     * Posted true when a guest tries to open a Prime screen, so the screen can send them to the
     * welcome flow.
     */
    private val navigateToWelcome = SingleLiveEvent<Boolean>()
    /**
     * Posts the card migration status from getStatusMigrationUserCreditCards, or false when that
     * request fails.
     */
    internal val migrateCards = SingleLiveEvent<Boolean>()
    internal val goToActivityForResult = SingleLiveEvent<ActivityNavigationModel>()
    /**
     * Seeded with an empty string in init. OpenAppOrUrl epoxy events post a URL here, and
     * OpenExternalLink events post to navigationToURLBrowser.
     */
    internal val navigationToURL = SingleLiveEvent<String>()
    internal val navigationToURLBrowser = SingleLiveEvent<String>()
    internal val widgetHugoPayData = ObservableField<WidgetModel>()
    /**
     * Posted by showItemFun with the current deepLinkData after the fun section has been added to
     * the list.
     */
    internal val goToDeepLink = SingleLiveEvent<DeepLinkData>()
    internal val goToPartnerActivity = SingleLiveEvent<Intent>()
    internal val enableMasterSearch = SingleLiveEvent<Boolean>()
    /**
     * Holds the latest subscription answer. validateSubscriptionByCountry sets it to null when its
     * request fails.
     */
    internal val showIsHugoPrime = ObservableField<SubscriptionModel>()
    /** The subscription check's requests: a new check cancels those in flight, so an earlier country's answer can't come last. */
    private val subscriptionCheck = SupervisorJob(viewModelScope.coroutineContext[Job])

    //Master search
    internal var masterSearchSize = 5
    /**
     * These two values are passed unchanged to the feed and master-search destinations, and their
     * setters near the end of the class replace them.
     */
    internal var masterSearchDistance = 10

    //List
    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()
    /**
     * Routes epoxy clicks from the list. SelectFun opens the fun flow with an empty deep link and
     * an empty id, and any event type not listed here is ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = {
        when (it) {
            is ServiceEpoxyEvent.ShowAllServices -> setServicesByVertical(it.vertical)
            is ServiceEpoxyEvent.SelectService -> selectService(it)
            is ServiceEpoxyEvent.SelectFun -> navigateToHugoFun("", "")
            is ServiceEpoxyEvent.OpenAppOrUrl -> navigateToYummyRides(it.url)
            is ServiceEpoxyEvent.OpenNewActivity -> navigateToLayout.postValue(it.layout)
            is ServiceEpoxyEvent.OpenExternalLink -> navigateToBrowser(it.url)
            else -> Unit
        }
    }

    /**
     * Filled once by getExchangeRate from init, using whatever country hugoUserManager holds when
     * the view model is built.
     */
    internal val exchangeRateLiveData = MutableLiveData<ExchangeRateNewModel>()

    //Navigation variables
    private var idService: String = ""

    /**
     * Backing field for userData. Only updateUser posts to it.
     */
    private val _userData = MutableLiveData<UserModel>()

    //Live data user
    val userData: LiveData<UserModel> get() = _userData

    //DeepLink data
    internal var deepLinkData = DeepLinkData()
    /**
     * Set by setDeepLinkId and cleared at the start of decideDeepLinkNavigation, so one id is
     * resolved at most once per navigation.
     */
    internal var deepLinkId: String = ""
    /**
     * Shared holder for a pending territory choice. selectService writes the service id and
     * territories, setTerritorySelect writes the territory id and name, and updateTerritory and
     * the public showDialogTerritories read them back.
     */
    private val serviceTerritorySelected = TerritoryUpdateModel()
    /**
     * Both sizes are resolved once at construction and reused by every carousel and skeleton row.
     */
    internal val itemStartEndPadding = resourceManager.getDimensionPixelSize(R.dimen._14sdp)
    internal val itemSpacing = resourceManager.getDimensionPixelSize(R.dimen._6sdp)

    /**
     * Updated from each catalog response in getServicesTransformModel.
     */
    private var hugoPayTerritory = ObservableBoolean(false)
    /**
     * These three getters read hugoUserManager on every access, so they always reflect the latest
     * stored values. A null country reads as an empty string.
     */
    val clientLat: Double get() = hugoUserManager.clientLat
    val clientLng: Double get() = hugoUserManager.clientLng
    val country: String get() = hugoUserManager.country.orEmpty()


    /**
     * The order matters. The permission check may already start a location lookup or getServices
     * before the greeting and address header are set. The URL events are seeded with empty strings
     * before the ticket and exchange-rate requests go out.
     */
    init {
        cleverTapLogin()
        checkLocationPermissions()
        getUserGreeting()
        setCurrentUserAddress()
        enableMasterSearch.value = false
        navigationToURL.value = ""
        navigationToURLBrowser.value = ""
        validTicket()
        getExchangeRate()
    }

    // True when the logged user's e-mail is in the decrypted beta list of the current territory
    private fun checkBetaUsers(): Boolean {
        // Starts false, so guests, territories with no betaUsers array and users with no stored
        // e-mail are never beta users. The lambda below is the only place it can turn true.
        var isBetaUser = false
        if (HugoUserManager.isUserLogged()) {
            remoteConfigHelper.getKeysFromTerritoryObject(hugoUserManager.getRemoteConfig()) { territoryId, item ->
                if (territoryId == hugoUserManager.currentTerritory) {
                    val betaUsers = item.optJSONArray("betaUsers")
                    betaUsers?.let {
                        val listEmailEncryInPlain = generateListBetaUsers(it)
                        val userLoggedEmail = hugoUserManager.email.orEmpty()
                        isBetaUser = userLoggedEmail.isNotEmpty() && listEmailEncryInPlain
                            .removePrefix("[").removeSuffix("]").split(", ")
                            .contains(userLoggedEmail)
                    }
                }
            }
        }
        return isBetaUser
    }

    /**
     * Without permission, a user who was already asked and has a stored country gets services
     * loaded straight away, and anyone else triggers the permission request. With permission, the
     * GPS and location chain starts and the granted state is reported to analytics.
     */
    private fun checkLocationPermissions() {
        if (permissionService.checkSelfPermission(locationPermission) != permissionService.granted) {
            val countryCode = hugoUserManager.country.orEmpty()
            if (Utils.askedPermission && countryCode.isNotEmpty()) {
                getServices()
            } else {
                isCheckLocationPermission.postValue(true)
            }
        } else {
            verifyGPS()
            true.getPermissionLocation()
        }
    }

    /**
     * Runs only when a territory has been set and the build is not Yummy. If the territory flag is
     * set but its id is empty, the user goes to onboarding. Request errors are swallowed by the
     * empty catch, which leaves paymentsData unchanged.
     */
    private fun checkPaymentsAccount() {
        if (hugoUserManager.isSetTerritory && !isYummy()) {
            if (hugoUserManager.currentTerritory.isNullOrEmpty()) {
                navigateToOnBoardingHugoPay()
            } else {
                launchRequest {
                    userRepository.checkPaymentsAccount(
                        Keys.userServiceToken(),
                        hugoUserManager.currentTerritory ?: "",
                        hugoUserManager.clientId ?: ""
                    )
                        .catch { }
                        .collect(PaymentsDataCollector(this@ServicesViewModel))
                }
            }
        }
    }

    /**
     * Clears deepLinkId first and then dispatches on the link type. SERVICE links take the same
     * path as a tapped service, with an empty territory list and code 0. Any type not listed here
     * does nothing.
     */
    internal fun decideDeepLinkNavigation() {
        deepLinkId = ""
        when (deepLinkData.deepLinkType) {
            "SERVICE" -> decideNavigation(emptyList(), deepLinkData.serviceId, 0)
            "PARTNER" -> decidePartnerNavigation()
            "PRODUCT" -> decideProductNavigation()
            "HUGO_PAY" -> invokeActionQR()
            "HUGO_AUTO" -> LiveEvents.publish(
                LiveEvents.LiveEvent(LiveEvents.Cases.DEEP_LINK_HUGO_AUTO, null)
            )
        }
    }

    /**
     * With no current territory, the territory dialog is shown and carries the service id and
     * navigation code so the flow can resume after a choice. Otherwise the service opens directly.
     */
    private fun decideNavigation(
        territories: List<AvailableTerritoryModel>,
        serviceId: String,
        navigation: Int
    ) {
        val currentTerritory = hugoUserManager.currentTerritory
        if (currentTerritory.isNullOrEmpty())
            showDialogTerritories(territories, serviceId, navigation)
        else
            navigateToService(serviceId)
    }

    /**
     * Needs a territory before the partner lookup can run, because getPartnerInfoParams sends
     * currentTerritory. Without one, the territory dialog is shown with the link's service id and
     * code 0.
     */
    private fun decidePartnerNavigation() {
        val currentTerritory = hugoUserManager.currentTerritory
        if (currentTerritory.isNullOrEmpty()) {
            showDialogTerritories(emptyList(), deepLinkData.serviceId, 0)
        } else {
            getPartnerInfo(
                deepLinkData.partnerId,
                deepLinkData.service
            )
        }
    }

    /**
     * Follows the same gate as partner links. Only with a territory does it fetch the product for
     * the link's partner, service and product ids.
     */
    private fun decideProductNavigation() {
        val currentTerritory = hugoUserManager.currentTerritory
        if (currentTerritory.isNullOrEmpty())
            showDialogTerritories(emptyList(), deepLinkData.serviceId, 0)
        else
            getProductInfo(
                deepLinkData.partnerId,
                deepLinkData.service,
                deepLinkData.productId
            )
    }

    /**
     * Decrypts each entry with the key from Keys. Any entry that fails to decrypt is logged and
     * skipped, so one bad entry does not drop the rest. The result is the list's toString form,
     * such as "[a, b]", or "[]" when nothing decrypts.
     */
    private fun generateListBetaUsers(jsonEncryptedBetaUsers: JSONArray): String {
        val betaUsers = arrayListOf<String>()
        for (i in 0 until jsonEncryptedBetaUsers.length()) {
            try {
                val encryEmailConfigFirebase = jsonEncryptedBetaUsers.getString(i)
                betaUsers.add(
                    CryptoUtils.aesDecrypt(
                        encryEmailConfigFirebase,
                        Keys.getKeyValue()
                    )
                )
            } catch (e: Exception) {
                logV("error encrypt beta ${e.message}")
            }
        }
        return betaUsers.toString()
    }

    /**
     * Sends only build, app and profile id. Once a value is delivered, the given country name
     * becomes the friendly name and the services reload. If nothing is delivered, neither step
     * runs.
     */
    private fun getAddressByCountry(
        countryCode: String,
        countryName: String
    ) {
        val request = GeographicParams(
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            profileId = hugoUserManager.profileId ?: ""
        )
        launchRequest {
            serviceRepository.getAddresses(request)
                .safeCollect {
                    updateFriendlyName(countryCode, countryName)
                    getServices()
                }
        }
    }

    /**
     * Any error sends the user to HugoPay onboarding; a successful response opens the screen that
     * the client's status names (ClientHugoPayCollector).
     */
    private suspend fun getClientHugoPay() {
        val params = HugoPayParams(
            token = Keys.hugoPayToken(),
            app = "ANDROID",
            build = Utils.getAppCodeVersionNumber(),
            clientId = hugoUserManager.clientId ?: ""
        )
        userRepository.getClientHugoPay(params)
            .catch { navigateToOnBoardingHugoPay() }
            .collect(ClientHugoPayCollector(this@ServicesViewModel))
    }

    /**
     * Resolves the stored deepLinkId together with the OneLink prefix and language into full deep
     * link data. Errors are swallowed, and DeepLinkCollector handles a successful result.
     */
    internal fun getDeepLinkData() {
        val request = DeepLinkParams(
            prefix = getOneLinkPrefix(),
            id = deepLinkId,
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )
        launchRequest {
            deepLinkRepository.getDeepLinkData(request)
                .catch { }
                .collect(DeepLinkCollector(this@ServicesViewModel))
        }
    }

    /**
     * An error means the full client is not ready and leads to the validation screen; success
     * opens the screen that the client's status names (HugoPayFullClientCollector).
     */
    private suspend fun getHugoPayFullClient() {
        userRepository.getHugoPayFullClientInfo(
            token = Keys.userServiceToken(),
            clientId = hugoUserManager.clientId ?: ""
        )
            .catch { navigateToHugoPayFullValidation() }
            .collect(HugoPayFullClientCollector(this@ServicesViewModel))
    }

    /**
     * Logged users get the hello string filled with the given name, and guests get the welcome
     * string whatever name is passed.
     */
    internal fun getMessageGreeting(name: String): String {
        return if (HugoUserManager.isUserLogged()) {
            resourceManager.getString(
                R.string.service_label_hello,
                name
            )
        } else {
            resourceManager.getString(R.string.service_label_welcome)
        }
    }

    /**
     * Clears the injected defaultAddress in place and returns that same object. updateFriendlyName
     * also falls back to this object, so the cleared fields are visible there too.
     */
    private fun getMockAddress() = defaultAddress.apply {
        depto = ""
        city = ""
        reference = ""
        address = ""
        segment = ""
        territory = ""
        country = ""
        symbol = ""
        friendlyName = ""
    }

    /**
     * Packs the partner into the keys the partner screen reads, tagged as coming from a deep link.
     * As a side effect it also sets partnerManager.layout. The serviceId comes from deepLinkData,
     * not from the partner.
     */
    internal fun getPartnerBundle(partnerInfo: PartnerInfo) = Bundle().apply {
        putString("comingFrom", "coming_from_deep_link")
        putString("objectId", partnerInfo.id)
        putString("name", partnerInfo.name)
        putString("cover", partnerInfo.cover)
        putString("logo", partnerInfo.logo)
        putString("keys", partnerInfo.keys)
        putInt("min_order", partnerInfo.minOrder.toInt())
        putString("delivery_eta", partnerInfo.deliveryEta)
        putString("delivery_cost_label", partnerInfo.deliveryCostLabel)
        putInt("delivery_rank", partnerInfo.deliveryRank)
        putString("rating", partnerInfo.rating.toString())
        putBoolean("is_favorite", partnerInfo.isFavorite)
        putBoolean("is_open", partnerInfo.isOpen)
        putBoolean("comingsoon", partnerInfo.comingSoon)
        putBoolean("is_general_saturated_mode", partnerInfo.isGeneralSaturatedMode)
        putBoolean("saturated_mode", partnerInfo.saturatedMode)
        putBoolean("panic_mode", partnerInfo.panicMode)
        putInt("panic_mode_time", partnerInfo.panicModeTime)
        putBoolean("can_schedule_orders", partnerInfo.canScheduleOrders)
        putBoolean("allow_only_scheduled", partnerInfo.getAllowOnlyScheduledOrders())
        putDouble("comission_percentage", partnerInfo.commissionPercentage)
        putStringArrayList("segments", partnerInfo.segments)
        putParcelableArrayList("schedule", partnerInfo.schedule)
        putString("category", partnerInfo.category)
        putString("layout", partnerInfo.layout)
        putInt("columns_qty", partnerInfo.columnsQty)
        putInt("products_limit", partnerInfo.productsLimit)
        putBoolean("is_digital", partnerInfo.isDigital)
        putParcelableArrayList("product_conditions", partnerInfo.productConditions)
        putBoolean("support_product_variation_process", partnerInfo.supportProductVariationProcess)
        putBoolean("search_by_tags", partnerInfo.searchByTags)
        putString("serviceId", deepLinkData.serviceId)
        partnerManager.layout = partnerInfo.layout
    }

    /**
     * Arguments are passed by position, so their order must match PartnerInfoParams. Missing
     * territory, profile or geo values are sent as empty strings.
     */
    private fun getPartnerInfoParams(partnerId: String, service: String): PartnerInfoParams {
        val territory = hugoUserManager.currentTerritory ?: ""
        val profileId = hugoUserManager.profileId ?: ""
        val clientGeoPoint = hugoUserManager.userGeo ?: ""

        return PartnerInfoParams(
            territory,
            partnerId,
            service,
            profileId,
            clientGeoPoint,
            "V1",
            "ANDROID",
            Utils.getAppCodeVersionNumber(),
            resourceManager.getLanguage()
        )
    }

    /**
     * Id, sku, price, original price and quantity limit are stored encrypted and decrypted here.
     * An empty decrypted price or limit becomes 0, and a non-empty one must parse as a number.
     * product_unique_id is always put as null.
     */
    internal fun getProductBundle(productInfo: ProductInfo) = Bundle().apply {
        val price = productInfo.price.decrypt().takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        val originalPrice =
            productInfo.originalPrice.decrypt().takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        val qtyLimit = productInfo.qtyLimit.decrypt().takeIf { it.isNotEmpty() }?.toInt() ?: 0

        putString("product_id", productInfo.id.decrypt())
        putString("sku", productInfo.sku.decrypt())
        putString("product_name", productInfo.name)
        putString("product_desc", productInfo.desc)
        putString("extra_description", productInfo.extraDescription)
        putDouble("product_price", price)
        putDouble("original_price", originalPrice)
        putString("product_category", productInfo.category)
        putString("product_img", productInfo.img)
        putStringArrayList("product_gallery", productInfo.gallery)
        putInt("qty_limit", qtyLimit)
        putBoolean("doc_required", productInfo.docRequired)
        putString("code_type", productInfo.codeType)
        putString("product_unique_id", null)
        putInt("restriction_minimum_age", productInfo.restrictionMinimumAge)
        putString("restriction_message", productInfo.restrictionMessage)
    }

    /**
     * Positional like getPartnerInfoParams, but the product id comes before the service and an
     * empty string fills the fifth slot. Missing manager values are sent as empty strings.
     */
    private fun getProductInfoParams(
        partnerId: String,
        service: String,
        productId: String
    ): ProductInfoParams {
        val territory = hugoUserManager.currentTerritory ?: ""
        val profileId = hugoUserManager.profileId ?: ""
        val clientGeoPoint = hugoUserManager.userGeo ?: ""

        return ProductInfoParams(
            territory,
            partnerId,
            productId,
            service,
            "",
            profileId,
            clientGeoPoint,
            "V1",
            "ANDROID",
            Utils.getAppCodeVersionNumber(),
            resourceManager.getLanguage()
        )
    }

    /**
     * Takes the first service of each vertical as that vertical's representative, sorts verticals
     * by name, and adds a title and a carousel for each. For example, verticals B, A, B give A's
     * title and carousel, then B's. B has two services, so the "show all" option stays hidden,
     * since that needs more than three.
     */
    internal fun getServicesTransformModel(key: KeyServiceModel): List<Model> {
        val listModel = arrayListOf<Model>()
        val newList = arrayListOf<ServiceModel>()
        val isHugoPayTerritory = key.hugoPayTerritory
        val isHugoPayClient = key.hugoPayClient

        key.services.distinctBy { it.vertical }
            .sortedBy { it.vertical }
            .forEach { category ->
                val servicesByCategory = key.services.filter { it.vertical == category.vertical }
                    .sortedWith(ServicesSortComparator())
                    .asNewArrayModel(Array<ServiceModel>::class.java)
                newList.addAll(servicesByCategory)
                val carousel: Model =
                    if (category.verticalType.uppercase(Locale.ROOT) == "HORIZONTAL") {
                        CarouselYummyRidesModel(
                            id = "CAROUSEL${category.vertical}",
                            services = servicesByCategory.toMutableList(),
                            startEndPadding = itemStartEndPadding,
                            itemSpacing = itemSpacing
                        )
                    } else {
                        CarouselServiceModel(
                            id = "CAROUSEL${category.vertical}",
                            services = servicesByCategory,
                            startEndPadding = itemStartEndPadding,
                            itemSpacing = itemSpacing
                        )
                    }
                listModel.add(
                    TitleServiceModel(
                        id = category.vertical,
                        type = category.vertical,
                        description = category.verticalDescription,
                        isVisibleOption = servicesByCategory.size > 3
                    )
                )
                listModel.add(carousel)
            }

        // Replaced only after the loop, so lookups keep the previous catalog until the new one is
        // fully built.
        services = newList
        hugoPayTerritory.set(isHugoPayTerritory)
        this.hugoPayClient = isHugoPayClient
        // Rechecks the payments account on every catalog load, so paymentsData follows the current
        // territory.
        checkPaymentsAccount()
        return listModel
    }

    /**
     * A null point is sent as a default LatLng. A failed request opens the country picker, and a
     * successful one is passed to setKeysInManager.
     */
    internal suspend fun getUserGeographic(
        geoPoint: LatLng?
    ) {
        val request = GeographicParams(
            profileId = hugoUserManager.profileId ?: "",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage(),
            latLng = geoPoint ?: LatLng()
        )
        userRepository.getGeographic(request)
            .catch { showCountriesDialog() }
            .collect {
                setKeysInManager(it)
            }
    }

    /**
     * True only when the stored confirmation setting equals 1 and a keyguard manager is available,
     * so devices without one never ask for credentials.
     */
    private fun isUserUserCredentials(isPhoneWithPin: Boolean): Boolean {
        val keyguardManager = resourceManager.getKeyguardManager()
        return HugoUserManager.getCredentialsConfirmation(isPhoneWithPin, keyguardManager) == 1 &&
                keyguardManager != null
    }

    /**
     * Users flagged as KYC-blacklisted go to the required-assistance activity. Everyone else goes
     * to the general error screen, which shows the server's message.
     */
    internal fun navigateToErrorScreen(feedback: FeedBackData) {
        if (feedback.kycBlackList == true) {
            ActivityNavigationModel(R.id.requiredAssistanceActivity).let {
                goToActivityForResult.postValue(it)
            }
        } else {
            val action = ServicesFragmentDirections.actionServicesFragmentToGeneralErrorFragment(
                feedback.kycErrorMessage
            )
            navigateTo(action)
        }
    }

    internal fun navigateToOnBoardingHugoPay() {
        val action =
            ServicesFragmentDirections.actionServicesFragmentToOnBoardingHugoPayActivity(
                false,
                true
            )
        navigateTo(action)
    }

    /**
     * Analytics for both providers are sent before any navigation. Shipments skip the service's
     * territories and use code 2. Bill payments and top-ups skip the territory check entirely.
     * Every other category passes its own territories with code 0.
     */
    private fun selectService(service: ServiceEpoxyEvent.SelectService) {
        sendCategorySelectedEvent(service.category, service.vertical)
        sendAppsFlyerCategorySelectedEvent(service.category)
        with(serviceTerritorySelected) {
            idService = service.id
            territories = service.territories
        }
        when (service.category) {
            CategoryService.SHIPMENT.value -> {
                decideNavigation(emptyList(), service.id, 2)
            }
            CategoryService.PAY_SERVICES.value, CategoryService.RECHARCH.value -> {
                navigateToService(service.id)
            }
            else -> decideNavigation(serviceTerritorySelected.territories, service.id, 0)
        }
    }

    /**
     * Stores the resolved address, rechecks whether the device's location lies inside the
     * territory, copies the address into the shared defaultAddress, marks it current on the
     * server, and returns its friendly name for the header.
     */
    private fun setAddressResult(
        countryCode: String,
        territory: TerritoryModel,
        address: com.fenrevik.customer.architecture.data.models.AddressModel
    ): String {
        val latLngUser = locationService.latLng
        hugoUserManager.setAddressResult(
            countryCode,
            territory,
            address,
            "VALUE_TERRITORY_CASE_ADDRESS"
        )
        hugoUserManager.checkIsOnTerritory(latLngUser.latitude, latLngUser.longitude, true)
        defaultAddress.setDefaultAddress(address)
        setCurrentAddress(address.id)
        hugoUserManager.setDefaultAddress(defaultAddress)
        return address.friendlyName
    }

    /**
     * Stores the country code and the static territory name, and returns the name as the header
     * label.
     */
    private fun setCountryResult(country: CountryModel): String {
        hugoUserManager.setCountry(country.code)
        HugoUserManager.nameTerritory = country.name
        return country.name
    }

    /**
     * A null id is sent as an empty string. A failure shows the address error snackbar, and a
     * success needs no further handling.
     */
    internal fun setCurrentAddress(id: String?) {
        val request = GeographicParams(
            profileId = hugoUserManager.profileId ?: "",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            addressId = id.orEmpty()
        )
        launchRequest {
            userRepository.setCurrentAddress(request)
                .snackbarCatch(this@ServicesViewModel, R.string.text_message_error_dir)
                .collect { }
        }
    }

    /**
     * The country is stored and its subscription checked before branching. "territory" labels the
     * header with the current-location text, "address" with the address name, and "country" with
     * the country name, and each then calls setUserTerritory. In the remaining case the empty name
     * makes updateFriendlyName return early, so only the Yummy default or the country picker
     * follows.
     */
    internal fun setKeysInManager(data: UserGeoGraphicModel) {
        hugoUserManager.setCountry(data.country.code)
        validateSubscriptionByCountry()
        when (data.typeResult) {
            "territory" -> {
                updateFriendlyName(
                    hugoUserManager.country.orEmpty(),
                    setTerritoryResult(
                        data.country.code,
                        data.territory
                    )
                )
                setUserTerritory()
            }
            "address" -> {
                updateFriendlyName(
                    hugoUserManager.country.orEmpty(),
                    setAddressResult(
                        data.country.code,
                        data.territory,
                        data.address
                    )
                )
                setUserTerritory()
            }
            "country" -> {
                updateFriendlyName(hugoUserManager.country.orEmpty(), setCountryResult(data.country))
                setUserTerritory()
            }
            else -> {
                updateFriendlyName(hugoUserManager.country.orEmpty(), "")
                if (isYummy()) {
                    setYummyHome(
                        resourceManager.getString(R.string.text_code_yummy_ven),
                        resourceManager.getString(R.string.text_name_yummy_ven)
                    )
                } else {
                    showCountriesDialog()
                }
            }
        }
    }

    /**
     * Shows a greeting from local data before the server answers. Only the first word of the name
     * is used, so "Ana Lopez" greets "Ana". With no name, every space is removed from the greeting
     * text.
     */
    private fun setMockUserGreeting() {
        val name = hugoUserManager.name.orEmpty()
        val firstName = name.split(" ").first()
        val saludo = getMessageGreeting(firstName)
        val greeting = if (firstName.isEmpty()) {
            saludo.replace(" ", "")
        } else {
            saludo
        }
        user.set(UserGreetingModel(greeting = greeting))
    }

    /**
     * Beta users skip the non-operational check. For a non-operational service, pressing OK
     * restarts location verification only for a logged user who came from the splash screen, and
     * clears that flag. For example, with operationalRequirement false, displayRequirement
     * "update_name_email" and category "envios", the shipment activity opens with true and the
     * needs-update flag is set to true.
     */
    private fun setNavigationDirection(service: ServiceModel, comingFrom: String) {
        if (!checkBetaUsers() && !service.operational) {
            val dialog = AlertDialogModel(
                title = service.title,
                message = service.msg.ifEmpty {
                    resourceManager.getString(R.string.service_error_message_selection)
                },
                positiveString = resourceManager.getString(R.string.ok),
                positiveAction = {
                    if (HugoUserManager.isUserLogged()) {
                        if (hugoUserManager.isCommingSplash) {
                            hugoUserManager.setIsCommingSplash(false)
                            verifyLocation()
                        }
                    }
                }
            )
            showSimpleDialog.postValue(dialog)
        } else {
            if (service.operationalRequirement || service.displayRequirement == "update_name_email") {
                val directions: NavDirections = when (service.category) {
                    "envios" -> ServicesFragmentDirections
                        .actionServicesFragmentToShipmentActivity(
                            comingFrom,
                            !service.operationalRequirement
                        )
                    "pagodeservicios" -> {
                        ServicesFragmentDirections
                            .actionServicesFragmentToServicesCategoriesActivity(true)
                    }
                    "recargas" -> ServicesFragmentDirections
                        .actionServicesFragmentToTopupActivity(true)
                    else -> ServicesFragmentDirections
                        .actionServicesFragmentToFeedNavigation(
                            service.id,
                            service.category,
                            service.name,
                            masterSearchSize,
                            masterSearchDistance,
                            isShowCategorySkeleton(service)
                        )
                }
                hugoUserManager.setNeedUpdateNameEmail(!service.operationalRequirement)
                navigateTo(directions)
            } else {
                val dialog = AlertDialogModel(
                    title = service.title,
                    message = service.msg,
                    positiveString = resourceManager.getString(R.string.ok),
                    negativeString = resourceManager.getString(R.string.cancel),
                    positiveAction = { navigateToLayout.postValue(service.layout) },
                )
                showSimpleDialog.postValue(dialog)
            }
        }
    }

    /**
     * The dialog image comes from the first service of that vertical, which must exist in the last
     * loaded catalog.
     */
    private fun setServicesByVertical(vertical: String) {
        val list = services.filter { it.vertical == vertical }
        val model = VerticalServicesPropertiesModel(
            image = list.first().verticalImageUrl,
            services = list,
            onClickServiceListener = { selectService(it) }
        )
        showServiceByVerticalDialog.postValue(model)
    }

    /**
     * Saves the territory together with the device location, and returns the current-location
     * label instead of a place name.
     */
    private fun setTerritoryResult(countryCode: String, territory: TerritoryModel): String {
        val latLngUser = locationService.latLng
        hugoUserManager.setTerritoryResult(latLngUser, countryCode, territory)
        return resourceManager.getString(R.string.text_current_location)
    }

    /**
     * The location is read once, so the territory check after success uses the same point that was
     * sent. Success reloads the services, and failure opens the country picker.
     */
    private fun setUserTerritory() {
        val latLng = locationService.latLng
        val geographic = GeographicParams(
            profileId = hugoUserManager.profileId ?: "",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage(),
            latLng = latLng
        )
        launchRequest {
            userRepository.setTerritory(geographic)
                .catch { showCountriesDialog() }
                .safeCollect {
                    hugoUserManager.checkIsOnTerritory(latLng.latitude, latLng.longitude, true)
                    getServices()
                }
        }
    }

    /**
     * Opens the picker only when the stored default address has no friendly name; a missing
     * address counts as having none.
     */
    internal fun showCountriesDialog() {
        if (hugoUserManager.getDefaultAddress()?.friendlyName.isNullOrEmpty()) {
            isShowCountriesDialog.postValue(true)
        }
    }

    /**
     * Runs only when the config has a section. It appends a title with no "see all" option and a
     * one-item fun carousel to a copy of the given list, posts the copy, and then posts
     * deepLinkData. With no section, nothing is posted, goToDeepLink included.
     */
    internal fun showItemFun(config: FunAvailable, services: List<Model>) {
        config.section?.let { section ->
            val title = TitleServiceModel(
                section.name.orEmpty(),
                section.name.orEmpty(),
                section.description.orEmpty(),
                false
            )
            val carouselService: CarouselFunModel
            val list = arrayListOf<ServiceModel>()
            val model = ServiceModel(
                category = "",
                icon = section.imageUrl.orEmpty()
            )
            list.add(model)
            carouselService = CarouselFunModel(
                "CAROUSEL${section.name.orEmpty()}",
                list, startEndPadding = itemStartEndPadding, itemSpacing = itemSpacing
            )
            services.toMutableList().apply {
                add(title)
                add(carouselService)
            }.toList().also {
                listLiveData.postValue(it)
            }
            goToDeepLink.postValue(deepLinkData)
        }
    }

    /**
     * An empty name returns before the country is stored. Otherwise the stored default address
     * gets the name, falling back to the injected one, then the header is refreshed, and logged
     * users also get their card migration status checked.
     */
    internal fun updateFriendlyName(countryCode: String, name: String) {
        if (name.isEmpty()) {
            return
        }
        hugoUserManager.setCountry(countryCode)
        if (hugoUserManager.getDefaultAddress() != null) {
            hugoUserManager.getDefaultAddress()!!.apply {
                friendlyName = name
                hugoUserManager.setDefaultAddress(this)
            }
        } else {
            defaultAddress.apply {
                friendlyName = name
                hugoUserManager.setDefaultAddress(this)
            }
        }
        setCurrentUserAddress()
        if (HugoUserManager.isUserLogged()) {
            getStatusMigrationUserCreditCards()
        }
    }

    /**
     * Builds the user from the greeting observable, so `name` holds the greeting text rather than
     * the raw name. Fields that are missing become empty strings.
     */
    internal fun updateUser(subscriptionModel: SubscriptionModel) {
        _userData.postValue(
            UserModel(
                id = user.get()?.id.orEmpty(),
                name = user.get()?.greeting.orEmpty(),
                photo = user.get()?.photo.orEmpty(),
                isPrime = subscriptionModel.isSubscribed
            )
        )
    }

    /**
     * Guests get the passed model applied directly. For logged users, the request runs on
     * subscriptionCheck without cancelling requests already running, and a failure falls back to
     * the passed model. A later validateSubscriptionByCountry call cancels this request as well.
     */
    internal fun validateUserPrime(subscriptionModel: SubscriptionModel) {
        if (!HugoUserManager.isUserLogged()) {
            showIsHugoPrime.set(subscriptionModel)
            updateUser(subscriptionModel)
            return
        }
        viewModelScope.launch(subscriptionCheck) {
            val params = IsPrimeParams(
                userId = UserParse.getUserParse(),
                countryCode = hugoUserManager.country.orEmpty(),
                lang = resourceManager.getLanguage(),
                app = "ANDROID",
                api = "V2".lowercase(Locale.ROOT)
            )
            hugoPrimeRepository.isSubscribedUser(params)
                .catch {
                    showIsHugoPrime.set(subscriptionModel)
                    updateUser(subscriptionModel)
                }
                .collect(ValidateUserPrimeCollector(subscriptionModel, this@ServicesViewModel))
        }
    }

    /**
     * Sets a fixed default country first, so a label and catalog exist before a location fix
     * arrives. The callback then either runs the geographic lookup or opens the picker when no
     * location service result comes back.
     */
    private fun verifyLocation() {
        setCountrySelect("VE", "Venezuela")
        locationService.setUpdateLocationRequestCallbackWithAutoRemove { service ->
            if (service != null) {
                launchRequest { getUserGeographic(service.latLng) }
            } else {
                showCountriesDialog()
            }
        }
    }

    /**
     * Produces eight placeholders: a simple title, a row of four recent-service cards, then three
     * pairs of a title and a row of six service cards.
     */
    override fun getSkeletons(): List<Model> {
        fun getServiceListSkeletonModel() = mutableListOf<Model>().apply {
            repeat(3) {
                add(
                    SkeletonModel(
                        layout = R.layout.item_title_service,
                    )
                )
                add(
                    getHorizontalSkeletonModel(
                        R.layout.item_fake_service,
                        6,
                        itemStartEndPadding,
                        itemSpacing
                    )
                )
            }
        }

        return mutableListOf<Model>().apply {
            add(
                SkeletonModel(
                    layout = R.layout.item_simple_title_service_fake,
                )
            )
            add(
                getHorizontalSkeletonModel(
                    R.layout.item_recent_service,
                    4,
                    itemStartEndPadding,
                    itemSpacing
                )
            )
            addAll(getServiceListSkeletonModel())
        }
    }

    /**
     * The local greeting appears at once, and UserGreetingCollector replaces it once the profile
     * request delivers.
     */
    fun getUserGreeting() {
        setMockUserGreeting()
        launchRequest {
            userRepository.getUser(
                id = hugoUserManager.profileId ?: "", lang = resourceManager.getLanguage()
            ).safeCollect(UserGreetingCollector(this@ServicesViewModel)::emit)
        }
    }

    /**
     * Stores action code 2 before the common HugoPay entry. invokeActionQR only stores 1 when no
     * action is pending, so a pending action code survives a QR tap.
     */
    fun invokeActionCashBack() {
        hugoUserManager.setActionToInitHugoPay(2)
        invokeActionLogin()
    }

    /**
     * With no territory, onboarding opens with territoryBlocked set. Otherwise enabled payments
     * choose between the full and the simple client check, and disabled or missing payments data
     * leads to onboarding.
     */
    fun invokeActionLogin() {
        if (hugoUserManager.currentTerritory.isNullOrEmpty()) {
            Bundle().apply { putBoolean("territoryBlocked", true) }.also {
                ActivityNavigationModel(R.id.onBoardingHugoPayActivity, it)
                    .let { goToActivityForResult.postValue(it) }
            }
        } else {
            launchRequest {
                if (this@ServicesViewModel::paymentsData.isInitialized && paymentsData.enabled) {
                    if (paymentsData.isHugoPayFull) {
                        getHugoPayFullClient()
                    } else {
                        getClientHugoPay()
                    }
                } else {
                    navigateToOnBoardingHugoPay()
                }
            }
        }
    }

    fun invokeActionQR() {
        if (hugoUserManager.actionToInitHugoPay == 0)
            hugoUserManager.setActionToInitHugoPay(1)
        invokeActionLogin()
    }

    /**
     * Checks permission again after the user returns from system settings. A grant starts the GPS
     * chain, while a denial falls back to the Yummy default country or the country picker.
     */
    fun isLocationPermissionGrantedFromSettings() {
        if (permissionService.checkSelfPermission(locationPermission) == permissionService.granted) {
            verifyGPS()
        } else {
            if (isYummy()) {
                setYummyHome(
                    resourceManager.getString(R.string.text_code_yummy_ven),
                    resourceManager.getString(R.string.text_name_yummy_ven)
                )
            } else {
                isShowCountriesDialog.postValue(true)
            }
        }
    }

    /**
     * Uses the carrousel flag of the service's entry for the current territory. Services with no
     * entry for it give false.
     */
    fun isShowCategorySkeleton(model: ServiceModel): Boolean {
        val territory =
            model.territories.firstOrNull { it.territory == hugoUserManager.currentTerritory }
        return territory?.carrousel ?: false
    }

    fun navigateToHugoFun(deepLink: String, idExp: String) {
        val navigation: NavDirections =
            ServicesFragmentDirections.actionServicesFragmentToFunNavigation(deepLink, idExp)
        navigateTo(navigation)
    }

    /**
     * With no territory, an error dialog is shown whose OK button opens the country picker or the
     * territory dialog with code 3, and the method returns without navigating. Only with a
     * territory is analytics sent and master search opened.
     */
    fun navigateToMasterSearch() {
        if (hugoUserManager.currentTerritory.isNullOrEmpty()) {
            AlertDialogModel(
                title = resourceManager.getString(R.string.text_title_generic_error),
                message = resourceManager.getString(R.string.text_error_select_territory),
                positiveString = resourceManager.getString(R.string.ok),
                positiveAction = {
                    if (hugoUserManager.country.isNullOrEmpty()) {
                        this@ServicesViewModel.isShowCountriesDialog.postValue(true)
                    } else {
                        showDialogTerritories(emptyList(), "", 3)
                    }
                }
            )
                .let { showSimpleDialog.postValue(it) }
            return
        } else {
            val country = hugoUserManager.country.orEmpty()
            val territory = hugoUserManager.currentTerritory.orEmpty()
            sendEventMasterSearchTap(country, territory)
        }
        val directions = ServicesFragmentDirections
            .actionServicesFragmentToNavigationMasterSearch(
                masterSearchSize, masterSearchDistance, ScreensCalls.SERVICES.screen
            )
        navigateTo(directions)
    }

    /**
     * An id that is not in `services` does nothing, which is the case for the empty idService.
     * Otherwise the partner filter, service name and partner territory are set before either the
     * credential prompt or setNavigationDirection.
     */
    fun navigateToService(id: String) {
        services.firstOrNull { it.id == id }.also {
            it?.let {
                partnerManager.setServiceFilter(it.category)
                partnerManager.serviceName = it.name
                hugoUserManager.setPartnerCurrentTerritory(hugoUserManager.currentTerritory)
                if (isUserUserCredentials(it.phonePin)) {
                    currentServiceSelect = it
                    navigateToLayout.postValue("ConfirmDeviceCredential")
                } else {
                    setNavigationDirection(it, if (deepLinkData.isFromDeepLink) "coming_from_deep_link" else "")
                }
            }
        }
    }

    /**
     * Reloads the greeting and the catalog so that text from the server follows the new language.
     */
    override fun onChangeLanguage() {
        getUserGreeting()
        getServices()
    }

    /**
     * Guests get nothing. Logged users with no territory see an error whose OK button leads to the
     * Yummy default, the country picker or the territory dialog with code 1.
     */
    fun selectAddress() {
        if (HugoUserManager.isUserLogged()) {
            if (hugoUserManager.currentTerritory.isNullOrEmpty()) {
                AlertDialogModel(
                    title = resourceManager.getString(R.string.text_title_generic_error),
                    message = resourceManager.getString(R.string.text_error_territory),
                    positiveString = resourceManager.getString(R.string.ok),
                    positiveAction = {
                        if (hugoUserManager.country.isNullOrEmpty()) {
                            if (isYummy()) {
                                setYummyHome(
                                    resourceManager.getString(R.string.text_code_yummy_ven),
                                    resourceManager.getString(R.string.text_name_yummy_ven)
                                )
                            } else {
                                this@ServicesViewModel.isShowCountriesDialog.postValue(true)
                            }
                        } else {
                            showDialogTerritories(emptyList(), "", 1)
                        }
                    }
                )
                    .let { showSimpleDialog.postValue(it) }
            } else {
                navigateToLayout.postValue("select_address")
            }
        }
    }

    /**
     * With location permission, the name, catalog and subscription update at once. Without it, a
     * blank default address carrying only the country name is stored, and getAddressByCountry
     * later sets the name and reloads the catalog.
     */
    fun setCountrySelect(code: String, country: String) {
        if (permissionService.checkSelfPermission(locationPermission) == permissionService.granted) {
            updateFriendlyName(code, country)
            getServices()
            validateSubscriptionByCountry()
        } else {
            val mockAddress = getMockAddress().apply {
                this.friendlyName = country
            }
            hugoUserManager.setDefaultAddress(mockAddress)
            getAddressByCountry(code, country)
        }
    }

    /**
     * Does nothing when no default address is stored. The icon depends on an exact friendly-name
     * match. An address is cut to 16 characters and marked with "...", so "Avenida Central 123"
     * becomes "Avenida Central...". An empty address shows the friendly name instead.
     */
    fun setCurrentUserAddress() {
        val defaultAddress = hugoUserManager.getDefaultAddress() ?: return
        val name = defaultAddress.friendlyName
        val res = when (name) {
            "Casa" -> R.drawable.ic_address_house
            "Otro" -> R.drawable.ic_address_default
            "Oficina" -> R.drawable.ic_address_office
            else -> R.drawable.ic_profile_location
        }
        val address = if (defaultAddress.address.isNullOrEmpty()) {
            defaultAddress.friendlyName
        } else {
            var format = defaultAddress.address.substring(0, min(defaultAddress.address.length, 16))
            if (format.length == 16) {
                format = format.trimEnd() + "..."
            }
            format
        }
        AddressModel(icon = res, description = address).let {
            currentAddress.set(it)
        }
    }

    /**
     * Stored in every case, but acted on only once services are loaded, because navigation looks
     * services up in the loaded catalog.
     */
    fun setDeepLinkData(deepLinkData: DeepLinkData) {
        this.deepLinkData = deepLinkData
        if (isServicesLoaded) {
            decideDeepLinkNavigation()
        }
    }

    /**
     * Resolved right away only after services load. Before that the id simply waits in deepLinkId.
     */
    fun setDeepLinkId(deepLinkId: String) {
        this.deepLinkId = deepLinkId
        if (isServicesLoaded) {
            getDeepLinkData()
        }
    }

    /**
     * Does nothing when no secure cards are stored locally. Local cards are deleted and success is
     * marked only when the migration returns true, and any exception is logged so the cards stay
     * in place.
     */
    fun setMigrationCards(hugoCardManager: CardManager) {
        val cards = hugoCardManager.loadSecureCards()
        val clientId = hugoUserManager.clientId ?: ""
        val profileId = hugoUserManager.profileId ?: ""
        if (cards.isNullOrEmpty().not()) {
            launchRequest {
                try {
                    val migrated = vgsRepository.migrateCards(
                        cards = cards,
                        clientId = clientId,
                        profileId = profileId,
                        appId = hugoUserManager.deviceId.orEmpty()
                    )
                    if (migrated) {
                        hugoCardManager.deleteLocalCards()
                        vgsRepository.markMigrationSuccess(clientId, profileId)
                    }
                } catch (ex: Exception) {
                    logV("error en setMigration ${ex.message}")
                }
            }
        }
    }

    /**
     * Holds the choice until updateTerritory applies it.
     */
    fun setTerritorySelect(territory: String, name: String) {
        serviceTerritorySelected.apply {
            this.territory = territory
            this.name = name
        }
    }

    /**
     * The header shows the country name at once, then the country is stored, its subscription
     * checked and addresses fetched, which leads to getServices.
     */
    fun setYummyHome(
        countryCode: String,
        countryName: String
    ) {
        AddressModel(icon = R.drawable.ic_address_default, description = countryName).let {
            currentAddress.set(it)
        }
        hugoUserManager.setCountry(countryCode)
        validateSubscriptionByCountry()
        getAddressByCountry(countryCode, countryName)
    }

    /**
     * Uses the territories of the last selected service, unlike the private overload, which takes
     * an explicit list.
     */
    fun showDialogTerritories(serviceId: String, navigation: Int) {
        showTerritoriesDialog.postValue(
            TerritoriesDialogData(
                serviceTerritorySelected.territories,
                serviceId,
                navigation
            )
        )
    }

    /**
     * Guests are sent to welcome, and logged users open Prime with the stored slug and the home
     * origin.
     */
    fun showHugoPrimeBenefits() {
        if (HugoUserManager.isUserLogged()) {
            val action = ServicesFragmentDirections.actionServicesFragmentToPrimeNavigation(
                hugoUserManager.subscriptionSlugPrime,
                FROM.HOME.value
            )
            navigateTo(action)
        } else {
            navigateToWelcome.postValue(true)
        }
    }

    fun showOnBoardingHugoPrime() {
        showOnBoardingSubscription(hugoUserManager.subscriptionSlugPrime, FROM.HOME.value)
    }

    /**
     * Same guest rule as showHugoPrimeBenefits, but with a caller-chosen slug and origin.
     */
    fun showOnBoardingSubscription(subscriptionSlug: String, from: String) {
        if (HugoUserManager.isUserLogged()) {
            val action = ServicesFragmentDirections.actionServicesFragmentToPrimeNavigation(
                subscriptionSlug,
                from,
            )
            navigateTo(action)
        } else {
            navigateToWelcome.postValue(true)
        }
    }

    /**
     * Appends " - name" to the current friendly name, so "Casa" with "Centro" gives "Casa -
     * Centro". It then copies the pending service id into idService so that getServices reopens
     * that service after reloading.
     */
    fun updateTerritory() {
        hugoUserManager.setCurrentTerritory(serviceTerritorySelected.territory)
        val country = hugoUserManager.country ?: ""
        updateFriendlyName(
            country,
            hugoUserManager.defaultAddress?.friendlyName.orEmpty() + " - " + serviceTerritorySelected.name
        )
        idService = serviceTerritorySelected.idService
        getServices()
    }

    /**
     * Copies the territory into hugoUserManager, with the user geo built as "lat,lng" from its
     * center point. The label is "country - name", such as "SV - Centro". It does not reload
     * services itself.
     */
    fun updateTerritoryUserData(territorySelectedModel: TerritorySelectedModel) {
        hugoUserManager.setCurrentTerritory(territorySelectedModel.id)
        hugoUserManager.setCountry(territorySelectedModel.country)
        hugoUserManager.setTerritoryName(territorySelectedModel.name)
        hugoUserManager.setClientLat(territorySelectedModel.centerPoint.lat)
        hugoUserManager.setClientLng(territorySelectedModel.centerPoint.lng)
        hugoUserManager.setUserGeo("${hugoUserManager.clientLat},${hugoUserManager.clientLng}")
        hugoUserManager.setIsModeZone(territorySelectedModel.isZoneMode)
        hugoUserManager.setSymbol(territorySelectedModel.symbol)
        hugoUserManager.setDecPoint(territorySelectedModel.decPoint)
        hugoUserManager.setThousandsSep(territorySelectedModel.thousandsSep)
        updateFriendlyName(
            territorySelectedModel.country,
            territorySelectedModel.country + " - " + territorySelectedModel.name
        )
    }

    /**
     * Guests or a missing country skip the check. cancelChildren drops every running request on
     * subscriptionCheck first, so only the latest country's answer arrives, and a failure clears
     * showIsHugoPrime to null.
     */
    fun validateSubscriptionByCountry() {
        if (HugoUserManager.isUserLogged().not() ||
            hugoUserManager.country.isNullOrEmpty()
        ) return
        subscriptionCheck.cancelChildren()
        viewModelScope.launch(subscriptionCheck) {
            val params = IsPrimeParams(
                userId = UserParse.getUserParse(),
                countryCode = hugoUserManager.country.orEmpty(),
                lang = resourceManager.getLanguage(),
                app = "ANDROID",
                api = "V2".lowercase(Locale.ROOT)
            )
            hugoPrimeRepository.isSubscribedMainAvailable(params)
                .catch { showIsHugoPrime.set(null) }
                .collect(SubscriptionDetailCollector(this@ServicesViewModel))
        }
    }

    /**
     * GPS on starts location verification, and GPS off posts false so the screen can ask the user
     * to enable it.
     */
    fun verifyGPS() {
        if (locationService.isGPSActive()) {
            verifyLocation()
        } else {
            isLocationBeenVerified.postValue(false)
        }
    }

    private fun showDialogTerritories(
        territories: List<AvailableTerritoryModel>,
        serviceId: String,
        navigation: Int
    ) {
        showTerritoriesDialog.postValue(TerritoriesDialogData(territories, serviceId, navigation))
    }

    /**
     * Builds the fun-availability query by hand, with a fixed fallback country code and an empty
     * client id when those are missing. Errors are swallowed, so the given list stays as it is.
     */
    internal fun getConfig(list: List<Model>) {
        launchRequest {
            val query = Query(
                query = "{" +
                        " funAvailable(country: \"${hugoUserManager.country ?: "SV"}\", client: \"${hugoUserManager.clientId ?: ""}\") {" +
                        " status" +
                        " section {" +
                        " name" +
                        " description" +
                        " imageUrl" +
                        " }}}"
            )
            funRepository.getItemHome(query)
                .catch { }
                .collect {
                    showItemFun(it, list)
                }
        }
    }

    /**
     * The country is read when the coroutine runs, so an empty country sends an empty code.
     */
    private fun getExchangeRate() {
        launchRequest {
            val param = ExchangeRateParam(
                lang = resourceManager.getLanguage(),
                hugoUserManager.country.orEmpty()
            )
            orderRepository.getExchangeRate(param)
                .safeCollect {
                    exchangeRateLiveData.postValue(it)
                }
        }
    }

    private fun getPartnerInfo(partnerId: String, service: String) {
        launchRequest {
            partnerRepository.getPartnerInfo(getPartnerInfoParams(partnerId, service))
                .safeCollect(PartnerInfoCollector(this@ServicesViewModel)::emit)
        }
    }

    private fun getProductInfo(partnerId: String, service: String, productId: String) {
        launchRequest {
            partnerRepository.getProductInfo(getProductInfoParams(partnerId, service, productId))
                .safeCollect(ProductInfoCollector(this@ServicesViewModel)::emit)
        }
    }

    /**
     * Any failure is reported as false, so the screen never waits on an answer.
     */
    private fun getStatusMigrationUserCreditCards() {
        launchRequest {
            vgsRepository.getMigrationStatus(
                hugoUserManager.clientId ?: "",
                hugoUserManager.country ?: ""
            )
                .catch { migrateCards.postValue(false) }
                .collect {
                    migrateCards.postValue(it)
                }
        }
    }

    /**
     * The browser variant is kept apart from navigationToURL, so the screen can tell an external
     * link from an app-or-URL link.
     */
    private fun navigateToBrowser(url: String) {
        navigationToURLBrowser.postValue(url)
    }

    internal fun navigateToHugoPayFullValidation() {
        val action = ServicesFragmentDirections.validationFragment(true)
        navigateTo(action)
    }

    private fun navigateToNewActivity(url: String) {
    }

    private fun navigateToYummyRides(url: String) {
        navigationToURL.postValue(url)
    }

    /**
     * Both errors and results are discarded, so this check never changes the screen.
     */
    private fun validTicket() {
        launchRequest {
            funRepository.getUserTickets(existingTicket())
                .catch { }
                .collect { }
        }
    }


    fun getCurrentAddress(): ObservableField<AddressModel> = currentAddress

    fun getCurrentServiceSelect() = currentServiceSelect

    fun getEnableMasterSearch() = enableMasterSearch

    fun getExchangeRateLiveData() = exchangeRateLiveData

    fun getGoToActivityForResult(): SingleLiveEvent<ActivityNavigationModel> =
        goToActivityForResult

    fun getGoToDeepLink() = goToDeepLink

    fun getGoToPartnerActivity() = goToPartnerActivity

    fun getLocationPermission() = locationPermission

    fun getMasterSearchDistance() = masterSearchDistance

    fun getMasterSearchSize() = masterSearchSize

    fun getMigrateCards() = migrateCards

    fun getNavigateToLayout() = navigateToLayout

    fun getNavigateToWelcome() = navigateToWelcome

    fun getNavigationToURL() = navigationToURL

    fun getNavigationToURLBrowser() = navigationToURLBrowser

    /**
     * combine waits until both flows have emitted, and lists recent services first, so [R1, R2]
     * and [T, C] give [R1, R2, T, C]. Each emission posts the list, marks services as loaded and
     * fetches the fun section.
     */
    fun getServices() {
        launchRequest {
            val params = ServiceByCountryParams(
                isUserLogged = HugoUserManager.isUserLogged(),
                profileId = hugoUserManager.profileId ?: "",
                territory = hugoUserManager.currentTerritory ?: "",
                country = hugoUserManager.country ?: "",
                geo = hugoUserManager.userGeo ?: "",
                build = Utils.getAppCodeVersionNumber(),
                app = "ANDROID",
                lang = resourceManager.getLanguage()
            )
            val recentServices = serviceRepository.getRecent(params)
                .map { recent -> recent }
            val servicesByCountry = serviceRepository.getByCountry(params)
                .map { getServicesTransformModel(it) }
            recentServices.combine(servicesByCountry) { recent, byCountry -> recent + byCountry }
                .catch { emitAll(servicesByCountry) }
                .collect {
                    listLiveData.postValue(it)
                    isServicesLoaded = true
                    getConfig(it)
                }
            // Runs only after collection has finished. Master search takes priority, and otherwise
            // the pending idService is reopened once `services` exists.
            if (isMasterSearch) {
                navigateToMasterSearch()
            } else if (this@ServicesViewModel::services.isInitialized) {
                navigateToService(idService)
            }
        }
    }

    fun getShowIsHugoPrime() = showIsHugoPrime

    fun getShowServiceByVerticalDialog() = showServiceByVerticalDialog

    fun getShowSimpleDialog() = showSimpleDialog

    fun getShowTerritoriesDialog() = showTerritoriesDialog

    fun getUser() = user

    fun getWidgetHugoPayData() = widgetHugoPayData

    fun goToHugoPayFragment() {
        val navigation: NavDirections =
            ServicesFragmentDirections.actionServicesFragmentToHomeHugoPayFragment()
        navigateTo(navigation)
    }

    fun gotoHugoPayFullFragment() {
        val navigation: NavDirections =
            ServicesFragmentDirections.actionServicesFragmentToHomePayFullFragment()
        navigateTo(navigation)
    }

    /**
     * Unlike cash back and QR, it sets no action code before the common entry.
     */
    fun invokeActionBalance() {
        invokeActionLogin()
    }

    fun isCheckLocationPermission(): SingleLiveEvent<Boolean> = isCheckLocationPermission

    fun isLocationBeenVerified(): SingleLiveEvent<Boolean> = isLocationBeenVerified

    fun isMasterSearch(): Boolean = isMasterSearch

    fun isShowCountriesDialog(): SingleLiveEvent<Boolean> = isShowCountriesDialog

    /**
     * Releases the VGS form held by the repository and must be called when the screen goes away.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    /**
     * Lets the screen clear or restore the service held across the credential prompt.
     */
    fun setCurrentServiceSelect(currentServiceSelect: ServiceModel?) {
        this.currentServiceSelect = currentServiceSelect
    }

    fun setMasterSearch(isMasterSearch: Boolean) {
        this.isMasterSearch = isMasterSearch
    }

    fun setMasterSearchDistance(masterSearchDistance: Int) {
        this.masterSearchDistance = masterSearchDistance
    }

    fun setMasterSearchSize(masterSearchSize: Int) {
        this.masterSearchSize = masterSearchSize
    }


}
