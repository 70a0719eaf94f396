/*
 * Drives the feed screen: it builds a paged list of feed models from GetFeedPageListUseCase, which
 * reads the FeedParamsModel held here, so category and search choices work by changing that model
 * and calling refresh(). On creation it loads any draft order and starts several requests:
 * feedback check, active order count, ranges (skipped in zone mode), panic status and extra
 * categories. Each request's results go to a collector object that is given this view model.
 * One-shot UI signals reach the fragment as SharedFlow pairs, and data-bound state lives in
 * ObservableBoolean and ObservableField. Epoxy clicks come in through the event lambda and are
 * sent either to action objects or to private handlers here.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.RangeModel
import com.fenrevik.customer.architecture.data.parse.params.CountOrdersParams
import com.fenrevik.customer.architecture.data.parse.params.LikePartnerParams
import com.fenrevik.customer.architecture.data.parse.params.PanicModeParams
import com.fenrevik.customer.architecture.data.parse.params.RangeParams
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository
import com.fenrevik.customer.architecture.data.repositories.range.RangeRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.features.feed.data.datasource.GetFeedPageListUseCase
import com.fenrevik.customer.architecture.features.feed.data.models.ActiveOrdersModel
import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel
import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCategoryModel
import com.fenrevik.customer.architecture.features.feed.data.models.FeedParamsModel
import com.fenrevik.customer.architecture.features.feed.data.models.OrderButtonModel
import com.fenrevik.customer.architecture.features.feed.data.models.PanicModel
import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel
import com.fenrevik.customer.architecture.features.feed.data.models.RangePropertiesModel
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyEvent
import com.fenrevik.customer.architecture.features.masterSearch.search.data.enums.ScreensCalls
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.PageListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.mapNewArrayModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEventCategoryPartner
import com.fenrevik.customer.common.clevertap.sendEventMasterSearchTap
import com.fenrevik.customer.common.clevertap.sendEventPromotion
import com.fenrevik.customer.common.constants.Constants
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.Partner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Koin builds this with the fragment's navigation args and the repositories and managers it uses;
 * it also implements KoinComponent, which the lazily injected use case needs. Some mutable state
 * is internal rather than private so that the collector and action objects given this instance can
 * emit into it or read it.
 */
@KoinApiExtension
class FeedViewModel(
    val args: FeedFragmentArgs,
    private val rangeRepository: RangeRepository,
    private val userRepository: UserRepository,
    private val partnerRepository: PartnerRepository,
    private val orderRepository: OrderRepository,
    internal val hugoUserManager: HugoUserManager,
    internal val hugoPartnerManager: PartnerManager,
    private val hugoOrderManager: HugoOrderManager,
    private val resourceManager: ResourceManager
) : PageListViewModel(), KoinComponent {
    /**
     * The same instance is passed to the use case through parametersOf, so tag, type and search
     * values set on it are what the next refresh() loads.
     */
    val params = FeedParamsModel(args.category, scope = viewModelScope)
    val isVisibleRange = ObservableBoolean(false)
    /**
     * The modal gets this list by reference in showModalRangesEmit, so it sees whatever the list
     * holds when showRanges is called.
     */
    internal val ranges = mutableListOf<RangeModel>()
    /**
     * Resolved on first access, which is the pageListLiveData initializer below. params must
     * already be set by then, because parametersOf(params) is evaluated at that moment.
     */
    private val getFeedPageListUseCase: GetFeedPageListUseCase by inject { parametersOf(params) }
    internal var categories = listOf<CommerceCategoryModel>()
    /**
     * Each flow pair keeps its mutable side internal or private and exposes a read-only
     * SharedFlow. Values are only emitted from coroutines.
     */
    internal val _isPanicMode = MutableSharedFlow<PanicModel>()
    val isPanicMode: SharedFlow<PanicModel> = _isPanicMode
    private val _showModalRanges = MutableSharedFlow<RangePropertiesModel>()
    val showModalRanges: SharedFlow<RangePropertiesModel> = _showModalRanges
    internal val _showBottomSheetCategories = MutableSharedFlow<CategoriesPropertiesModel>()
    val showBottomSheetCategories: SharedFlow<CategoriesPropertiesModel> = _showBottomSheetCategories
    internal val _showPartnerDetail = MutableSharedFlow<CommerceCardModel>()
    val showPartnerDetail: SharedFlow<CommerceCardModel> = _showPartnerDetail
    internal val _showPartnerDetailPromotion = MutableSharedFlow<PromotionModel>()
    val showPartnerDetailPromotion: SharedFlow<PromotionModel> = _showPartnerDetailPromotion
    internal val _showEmptyState = MutableSharedFlow<Boolean>()
    val showEmptyState: SharedFlow<Boolean> = _showEmptyState
    internal val _selectCategoryFromDialog = MutableSharedFlow<Boolean>()
    val selectCategoryFromDialog: SharedFlow<Boolean> = _selectCategoryFromDialog
    private val _hideExchangeRateButton = MutableSharedFlow<Boolean>()
    val hideExchangeRateButton: SharedFlow<Boolean> = _hideExchangeRateButton
    internal val _showFeedbackOrder = MutableSharedFlow<Boolean>()
    val showFeedbackOrder: SharedFlow<Boolean> = _showFeedbackOrder
    val activeOrders = ObservableField<ActiveOrdersModel>()
    val orderButton = ObservableField<OrderButtonModel>()
    /**
     * Replaced on every partnerToCommerceCard call; null until the first call.
     */
    var currentPartnerSelected: CommerceCardModel? = null
    /**
     * Switches the analytics location in sendEventPatnerCleverTap from "feed" to "feed filtrado".
     */
    var isSelectedCategory = false
    /**
     * Size and distance are copied from args and passed on unchanged to the master search
     * destination.
     */
    private var masterSearchSize = args.searchSize
    private var masterSearchDistance = args.searchDistance
    /**
     * One-way flag: after getSkeletons adds the category placeholder once, it stays true, so later
     * skeleton lists leave that row out.
     */
    var isShowPreviousCategories = false
    /**
     * The lambda runs when the use case reports a page-load end. It posts that value to
     * isEndLoadedPageListLiveData and then emits true to showEmptyState when the current list is
     * null or has no items. Reading pageListLiveData inside the lambda only works because the
     * lambda runs after this property has been assigned.
     */
    override val pageListLiveData: LiveData<PagedList<Model>> = getFeedPageListUseCase {
        isEndLoadedPageListLiveData.postValue(it)
        launch { _showEmptyState.emit(pageListLiveData.value.isNullOrEmpty()) }
    }

    /**
     * Resolved once to pixels and used as the start padding of every horizontal skeleton row.
     */
    private val itemSpacing = resourceManager.getDimensionPixelSize(R.dimen._12sdp)
    /**
     * Baseline for isFiltersChanged and isActiveFilters; the init block seeds it.
     */
    private var previousFilters: String = ""

    //region init
    init {
        // Runs synchronously before the requests below are launched.
        hugoOrderManager.loadDraftOrderIfNeeded()
        checkFeedback()
        getOrders()
        // Ranges are only fetched outside zone mode, so in zone mode the ranges list stays empty.
        if (!hugoUserManager.isModeZone) getRanges()
        // Called only to record the current filters as the baseline. The result is ignored, so the
        // next caller sees only changes made after construction.
        isFiltersChanged()
        getPanicStatus()
        getAdditionalCategories()
    }

    /**
     * Builds the placeholder layout shown while the feed loads: an optional category row, a
     * separator, then pairs of a shared title placeholder and a content row (promotions, two
     * small-card rows), ending with a block of large cards. With the category row this is 10
     * models; without it, 9.
     */
    override fun getSkeletons(): List<Model> {
        val skeletonModel = SkeletonModel(layoutRes = R.layout.item_fake_title, isFullSpan = true)
        val listOfSkeletons = mutableListOf<Model>()

        // The category row appears only if args ask for it and it has not been shown before;
        // setting the flag first makes later calls skip it.
        if (args.showCategorySkeleton && !isShowPreviousCategories) {
            isShowPreviousCategories = true
            listOfSkeletons.add(
                getHorizontalSkeletonModel(
                    layoutRes = R.layout.item_commerce_fake_category,
                    times = 10,
                    paddingStart = itemSpacing
                )
            )
        }
        listOfSkeletons.add(SkeletonModel(layoutRes = R.layout.item_separator_line, isFullSpan = true))
        // The same skeletonModel instance is reused as every title placeholder.
        listOfSkeletons.add(skeletonModel)
        listOfSkeletons.add(
            getHorizontalSkeletonModel(
                layoutRes = R.layout.item_promotion,
                times = 4,
                paddingStart = itemSpacing
            )
        )
        listOfSkeletons.add(skeletonModel)
        listOfSkeletons.add(
            getHorizontalSkeletonModel(
                layoutRes = R.layout.item_commerce_card_small_skeleton,
                times = 4,
                paddingStart = itemSpacing
            )
        )
        listOfSkeletons.add(skeletonModel)
        listOfSkeletons.add(
            getHorizontalSkeletonModel(
                layoutRes = R.layout.item_commerce_card_small_skeleton,
                times = 4,
                paddingStart = itemSpacing
            )
        )
        listOfSkeletons.add(skeletonModel)
        // Large cards are a full-span block repeated through itemCount rather than a horizontal
        // row.
        listOfSkeletons.add(
            SkeletonModel(
                layoutRes = R.layout.item_commerce_card_large_skeleton,
                itemCount = 4,
                isFullSpan = true
            )
        )
        // Returns a read-only copy, so callers cannot change the working list.
        return listOfSkeletons.toList()
    }
    //endregion

    //region events
    override val event: (EpoxyOnClickEvent) -> Unit = { event ->
        when (event) {
            is FeedEpoxyEvent.ShowPartnerDetail -> launch { ShowPartnerDetailEventAction(this@FeedViewModel, event).execute() }
            is FeedEpoxyEvent.ShowPartnerDetailPromotion -> launch {
                // Partner-detail and bottom-sheet actions get this view model and run inside
                // launch; likes are handled by the private addLike extension.
                ShowPartnerDetailPromotionEventAction(this@FeedViewModel, event).execute()
            }
            is FeedEpoxyEvent.LikePartner -> event.addLike()
            is FeedEpoxyEvent.SelectCategory -> filterByCategory(
                "Feed",
                event.name,
                event.categoryId
            )
            is FeedEpoxyEvent.ShowMoreCategories -> launch {
                ShowBottomSheetCategoriesAction(this@FeedViewModel).execute()
            }
        }
    }
    //endregion

    //region change filters logic
    fun isFiltersChanged(): Boolean {
        val actualFilters = Constants.getSortBy(hugoPartnerManager.sortKey) +
                hugoPartnerManager.deliveryTypeFilter

        val previous = previousFilters != actualFilters
        previousFilters = actualFilters

        return previous
    }
    //endregion

    //region Navigations
    fun navigateToMasterSearch() {
        // A null country or territory is sent as an empty string.
        sendEventMasterSearchTap(hugoUserManager.country ?: "", hugoUserManager.currentTerritory ?: "")
        // Passes the stored search size and distance, the FEED origin and the current category.
        val directions = FeedFragmentDirections.actionFeedFragmentToNavigationMasterSearch(
            masterSearchSize,
            masterSearchDistance,
            ScreensCalls.FEED.screen,
            args.category
        )
        navigateTo(directions)
    }

    fun navigateToOrderSummary() {
        val directions = FeedFragmentDirections.actionFeedFragmentToOrderSummaryActivity()
        navigateTo(directions)
    }

    fun navigateToTracking() {
        val directions = FeedFragmentDirections.actionFeedFragmentToTrackingNavigation()
        navigateTo(directions)
    }
    //endregion

    //region Analytics
    fun partnerToCommerceCard(model: Bundle) {
        with(model) {
            val objId = getString("objectId", "")
            val cover = getString("cover", "")
            val logo = getString("logo", "")
            val name = getString("name", "")
            val keys = getString("keys", "")
            // The stored rating is truncated: 4.7 becomes 4.
            val rating = getDouble("rating", 0.0).toInt()
            val isNew = getBoolean("is_new")
            val deliveryETA = getString("delivery_eta", "")
            val deliveryCostLabel = getString("delivery_cost_label", "")
            val deliveryRank = getInt("delivery_rank", 0)
            val canScheduleOrders = getBoolean("can_schedule_orders")
            val canOnDemandOrders = getBoolean("can_on_demand_orders")
            val canTakeoutOrders = getBoolean("can_takeout_orders")
            val isOpen = getBoolean("is_open")
            val hasLocationOpen = getBoolean("has_location_open")
            val saturatedMode = getBoolean("saturated_mode")
            val comingSoon = getBoolean("comingsoon")
            // Minimum order is read as an int and then widened, so a fractional value is not kept.
            val minOrder = getInt("min_order", 0).toDouble()
            val generalSaturatedMode = getBoolean("is_general_saturated_mode")
            val panicMode = getBoolean("panic_mode")
            val panicModeTime = getInt("panic_mode_time", 0)
            val category = getString("category", "")
            val layout = getString("layout", "")
            val columnsQty = getInt("columns_qty", 0)
            val productsLimit = getInt("products_limit", 0)
            val isDigital = getBoolean("is_digital")
            // With no default given, a missing key yields 0.0.
            val comissionPercentage = getDouble("comission_percentage")
            val segments = getStringArrayList("segments") ?: arrayListOf()
            // A missing schedule or product_conditions entry becomes an empty list. Entries are
            // cast to the Partner item types when the model is built.
            val schedule = (get("schedule") as ArrayList<*>?) ?: arrayListOf<String>()
            val isSearch_by_tags = getBoolean("search_by_tags")
            val support_product_variation_process =
                getBoolean("support_product_variation_process")
            val product_conditions =
                (get("product_conditions") as ArrayList<*>?) ?: arrayListOf<String>()
            val timesLabel: String = getString("timesLabel", "")
            currentPartnerSelected = CommerceCardModel(
                objId,
                cover,
                logo,
                name,
                keys,
                rating,
                isNew = isNew,
                delivery = deliveryETA,
                cost = deliveryCostLabel,
                deliveryRank = deliveryRank,
                canScheduleOrders = canScheduleOrders,
                canOnDemandOrders = canOnDemandOrders,
                canTakeoutOrders = canTakeoutOrders,
                isOpen = isOpen,
                hasLocationOpen = hasLocationOpen,
                saturatedMode = saturatedMode,
                comingsoon = comingSoon,
                minOrder = minOrder,
                isGeneralSaturatedMode = generalSaturatedMode,
                panicMode = panicMode,
                panicModeTime = panicModeTime,
                category = category,
                layout = layout,
                columnsQty = columnsQty,
                productsLimit = productsLimit,
                isDigital = isDigital,
                comissionPercentage = comissionPercentage,
                segments = segments,
                schedule = schedule as ArrayList<Partner.itemSchedule>,
                supportElastichSearch = isSearch_by_tags,
                supportProductVariationProcess = support_product_variation_process,
                productConditions = product_conditions as ArrayList<Partner.itemProductConditions>,
                timesLabel = timesLabel
            ).apply {
                // Sets the card's language from the resource manager after construction.
                lang.set(resourceManager.language)
            }
        }
    }

    fun sendEventPatnerCleverTap(name: String, category: String) {
        val action = "feed"
        // Example: with isSelectedCategory true the location is "feed filtrado", otherwise "feed".
        val location = if (isSelectedCategory) "$action filtrado" else action
        hugoUserManager.apply {
            // Called by its full name inside hugoUserManager.apply, so subscriptionSlugPrime,
            // isPrime and country come from the user manager.
            com.fenrevik.customer.common.clevertap.sendEventPartner(
                name,
                category,
                location,
                subscriptionSlugPrime,
                isPrime,
                country ?: ""
            )
        }
    }

    fun sendEventPromotionCleverTap(promotion: PromotionModel) {
        sendEventPromotion(promotion)
    }
    //endregion

    //region methods
    internal fun filterByCategory(path: String, name: String, category: String) {
        sendEventCategoryPartner(
            hugoUserManager.nameTerritory ?: "",
            hugoUserManager.country ?: "",
            name,
            path
        )
        params.tag.set(category)
        refresh()
    }

    fun isActiveFilters(): Boolean {
        // True once a non-empty sort and delivery filter string has been recorded, which first
        // happens in init.
        return previousFilters.isNotEmpty()
    }

    fun getIsModeZone(): Boolean {
        return hugoUserManager.isModeZone
    }

    /**
     * Public entry for the same draft load done in init.
     */
    fun loadOrderDraft() {
        hugoOrderManager.loadDraftOrderIfNeeded()
    }

    /**
     * Both fields are set before a single refresh, so the reload sees type and search together.
     */
    fun setSearchKeys(type: String, idTag: String) {
        params.type.set(type)
        params.search.set(idTag)
        refresh()
    }

    /**
     * A quantity of 1 uses the singular string; any other value, including 0, uses the plural one
     * with the count. The banner is visible only above zero. For example, 3 gives the plural text
     * and a visible banner, while 0 gives the plural text with the banner hidden.
     */
    internal fun setActiveOrders(quantity: Int) {
        val orders = ActiveOrdersModel(
            isVisible = quantity > 0,
            description = resourceManager.getString(
                if (quantity == 1) {
                    R.string.feed_order_active_singular
                } else {
                    R.string.feed_order_active_multiple
                }, quantity
            )
        )
        activeOrders.set(orders)
    }

    /**
     * Formats the order subtotal with the user's thousands separator and decimal point, then
     * builds the button text from quantity, currency symbol and total. Button visibility and the
     * exchange-rate hide signal both come from checkIfHasOrder.
     */
    fun setOrderButton() {
        val valueTotal = Utils.formatCash(
            hugoOrderManager.orderSubTotal,
            HugoUserManager.getThousandSep(),
            HugoUserManager.getDecimalPoint()
        )
        orderButton.set(
            OrderButtonModel(
                text = resourceManager.resources.getString(
                    R.string.product_watch_order,
                    hugoOrderManager.orderQty,
                    HugoUserManager.getSymbolMoney(),
                    valueTotal
                ),
                isVisible = hugoOrderManager.checkIfHasOrder()
            )
        )
        // Emits on viewModelScope directly, not through the launch extension used elsewhere.
        viewModelScope.launch {
            _hideExchangeRateButton.emit(hugoOrderManager.checkIfHasOrder())
        }
    }

    /**
     * Only mirrors the like onto the order when the liked partner is the order's partner; other
     * partners leave the order untouched.
     */
    fun updateOrderPartnerFavorite(id: String, isLike: Boolean) {
        if (hugoOrderManager.orderPartnerId == id) {
            hugoOrderManager.setIsPartnerFavorite(isLike)
        }
    }

    fun showRanges() {
        launch {
            showModalRangesEmit()
        }
    }

    private suspend fun showModalRangesEmit() {
        // Wraps this view model in FeedViewModelRangeListener so taps in the modal come back here.
        _showModalRanges.emit(RangePropertiesModel(ranges = ranges, onClickListener = FeedViewModelRangeListener(this)))
    }

    /**
     * Written as an extension on the event, so id and isFavorite come from the tapped item. Null
     * profile or territory values are sent as "".
     */
    private fun FeedEpoxyEvent.LikePartner.addLike() {
        launchRequest {
            partnerRepository.addLike(
                keys = LikePartnerParams(
                    service = args.category,
                    profileId = hugoUserManager.profileId ?: "",
                    territory = hugoUserManager.currentTerritory ?: "",
                    partnerId = id,
                    isLike = isFavorite,
                    build = Utils.getAppCodeVersionNumber(),
                    app = "ANDROID",
                    lang = resourceManager.language
                )
            ).safeCollect {
                // The response is not used
            }
        }
    }

    /**
     * Feedback results are handled by CheckFeedbackCollector; a null clientId is sent as "".
     */
    private fun checkFeedback() {
        launchRequest {
            orderRepository.checkRating(
                clientId = hugoUserManager.clientId ?: "",
                lang = resourceManager.language
            ).collect(CheckFeedbackCollector(this@FeedViewModel))
        }
    }

    private fun getAdditionalCategories() {
        launchRequest {
            // The category response is mapped into CommerceCategoryModel items before
            // AdditionalCategoriesCollector receives it.
            partnerRepository
                .getCategories(
                    territoryId = hugoUserManager.currentTerritory ?: "",
                    service = args.category,
                    lang = resourceManager.language
                )
                .mapNewArrayModel<CommerceCategoryModel>()
                .collect(AdditionalCategoriesCollector(this@FeedViewModel))
        }
    }

    private fun getOrders() {
        launchRequest {
            // This local params shadows the class's FeedParamsModel inside the block. Language
            // here comes from AppApplication.language.
            val params = CountOrdersParams(
                clientId = hugoUserManager.clientId ?: "",
                build = Utils.getAppCodeVersionNumber(),
                app = "ANDROID",
                lang = AppApplication.language
            )

            // ActiveOrdersCollector receives the count; setActiveOrders is internal so it can be
            // called from there.
            orderRepository.countActiveOrders(params).collect(ActiveOrdersCollector(this@FeedViewModel))
        }
    }

    private fun getPanicStatus() {
        launchRequest {
            // The panic state for the current territory goes to PanicStatusCollector, which can
            // emit through the internal _isPanicMode.
            userRepository.getIsPanicModel(
                keys = PanicModeParams(
                    territory = hugoUserManager.currentTerritory ?: "",
                    build = Utils.getAppCodeVersionNumber(),
                    app = "ANDROID",
                    language = resourceManager.language
                )
            ).collect(PanicStatusCollector(this@FeedViewModel))
        }
    }

    private fun getRanges() {
        launchRequest {
            // Ranges are requested for the user's geo and the partner manager's service filter;
            // RangesCollector handles the result.
            rangeRepository.getRanges(
                RangeParams(
                    geo = hugoUserManager.userGeo,
                    service = hugoPartnerManager.serviceFilter,
                    build = Utils.getAppCodeVersionNumber(),
                    app = "ANDROID",
                    lang = resourceManager.language
                )
            ).collect(RangesCollector(this@FeedViewModel))
        }
    }
    //endregion
}
