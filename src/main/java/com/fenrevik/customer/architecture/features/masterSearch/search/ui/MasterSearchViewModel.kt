/*
 * Drives the master search screen. Text typed into the bound search field starts a partner search
 * once it reaches a minimum length taken from remote config. The results are sorted by distance
 * from the client and posted as list models, or empty-state models are posted instead. Each new
 * keystroke cancels the previous search job, so only the latest query can post results. Tapping a
 * partner result loads that partner's full data, emits a Bundle for navigation, sends analytics
 * events and clears the loading flag. One-off actions such as navigation and hiding the keyboard
 * go out through shared flows, while the list goes through LiveData.
 */
package com.fenrevik.customer.architecture.features.masterSearch.search.ui

import android.location.Location
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.repositories.masterSearch.MasterSearchRepository
import com.fenrevik.customer.architecture.data.repositories.masterSearch.RepositorySearchEngine
import com.fenrevik.customer.architecture.features.masterSearch.search.data.PartnerSearchModel
import com.fenrevik.customer.architecture.features.masterSearch.search.epoxy.MasterSearchEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.EmptyStateModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.architecture.presentation.utils.extensions.snackbarCatch
import com.fenrevik.customer.architecture.presentation.utils.extensions.toSafeDouble
import com.fenrevik.customer.common.clevertap.sendEventPartner
import com.fenrevik.customer.common.clevertap.sendEventSearchPartner
import com.fenrevik.customer.common.extensions.checkListSafe
import com.fenrevik.customer.common.extensions.getcharacterForsearch
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.Partner
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinApiExtension

@KoinApiExtension
class MasterSearchViewModel(
    private val masterSearchFragmentArgs: MasterSearchFragmentArgs,
    private val masterSearchRepository: MasterSearchRepository,
    private val repositorySearchPartner: RepositorySearchEngine,
    private val partnerManager: PartnerManager,
    private val hugoUserManager: HugoUserManager,
    private val remoteConfig: RemoteConfig,
    private val resourceManager: ResourceManager
) : ListViewModel() {

    /**
     * Holds the running search coroutine so the next text change can cancel it before starting
     * another; it stays null until the first query long enough to search.
     */
    private var elasticJobRequest: Job? = null
    /**
     * Bound to the search input; every change runs the callback registered in
     * setSearchFieldObserver.
     */
    val search = ObservableField("")

    override val listLiveData = MutableLiveData<List<Model>>()

    /**
     * Created with no replay and no buffer, so a navigation Bundle emitted while nothing collects
     * is dropped rather than delivered later.
     */
    private val _navigateToPartner = MutableSharedFlow<Bundle>()
    val navigateToPartner: SharedFlow<Bundle> = _navigateToPartner

    private val _hideKeyboard = MutableSharedFlow<Boolean>()
    val hideKeyboard: SharedFlow<Boolean> = _hideKeyboard

    /**
     * Only partner selections are handled, and only while no other request is in flight, so a
     * repeated tap cannot start a second load.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { event ->
        if (event is MasterSearchEvent.SelectPartner && !isRequestInProgress.get()) {
            startLoadingRequest()
            launchRequest {
                _hideKeyboard.emit(true)
                // Null emissions are filtered out, and errors in the flow go through snackbarCatch
                // with the partner-not-found string resource.
                repositorySearchPartner.getDataPartner(event.id, false).filterNotNull()
                    .snackbarCatch(this@MasterSearchViewModel, R.string.master_search_partner_not_found).safeCollect {
                        // getBundleData also stores the partner's layout in PartnerManager as a
                        // side effect.
                        _navigateToPartner.emit(getBundleData(it))
                        val partnerName = it.partnerName.orEmpty()
                        val category = it.category.orEmpty()
                        val subscriptionSlug = hugoUserManager.subscriptionSlugPrime.orEmpty()
                        // isPrime may return null, which is reported as false.
                        val isPrime = hugoUserManager.isPrime() ?: false
                        val country = hugoUserManager.country.orEmpty()
                        sendEventPartner(
                            partnerName,
                            category,
                            "master search",
                            subscriptionSlug,
                            isPrime,
                            country
                        )
                        sendEventSearchPartner(country, partnerName, category, "Master Search")
                        // Runs only after a partner has been emitted; it clears the in-flight flag
                        // that guards the click handler above.
                        endLoadingRequest()
                    }
            }


        }
    }

    /**
     * Registers the search callback and shows the initial empty state; postValue is used, so the
     * list is updated on the main thread afterwards.
     */
    init {
        setSearchFieldObserver()
        listLiveData.postValue(getEmptyState())
    }

    /**
     * Parses two "lat,lng" strings, taking the first comma-separated part as latitude and the last
     * part as longitude, and returns Location.distanceTo in meters. An empty string leaves that
     * point at 0,0. For example, "10,20" against "10,20" gives 0.
     */
    fun getCalculateDistance(locationOne: String, locationTwo: String): Float {
        val sourceLocation = if (locationOne.length > 0) locationOne.split(",") else listOf()
        val destinationListLocation = if (locationTwo.length > 0) locationTwo.split(",") else listOf()
        val destinationLocation = Location("")
        val sourceLocationUser = Location("")

        // locationOne fills destinationLocation and locationTwo fills sourceLocationUser; the
        // distance is the same either way round, so the sort order does not depend on argument
        // order.
        if (sourceLocation.isNotEmpty()) {
            destinationLocation.latitude = sourceLocation.first().toSafeDouble()
            destinationLocation.longitude = sourceLocation.last().toSafeDouble()

        }
        if (destinationListLocation.isNotEmpty()) {
            sourceLocationUser.latitude = destinationListLocation.first().toSafeDouble()
            sourceLocationUser.longitude = destinationListLocation.last().toSafeDouble()
        }
        return destinationLocation.distanceTo(sourceLocationUser)
    }

    /**
     * This initial empty state is also shown whenever the query is shorter than the minimum
     * length; its title switches on isYummy().
     */
    private fun getEmptyState() = listOf(
        EmptyStateModel(
            "",
            true,
            lottie = R.raw.mastersearch,
            titleString = if (isYummy()) {
                R.string.master_search_yummy_empty_state_title
            } else {
                R.string.master_search_hugo_empty_state_title
            },
            topMarginIcon = resourceManager.getDimensionPixelSize(R.dimen._190sdp),
            descriptionString = R.string.master_search_empty_state_description,
            descriptionTopMargin = R.dimen._2sdp
        )
    )

    /**
     * Shown when a search completes but returns an empty result list.
     */
    fun getEmptyStateSearch() = listOf(
        EmptyStateModel(
            "",
            titleString = R.string.master_search_empty_state_product_title,
            icon = R.drawable.ic_empty_state_search_shop,
            topMarginIcon = resourceManager.getDimensionPixelSize(R.dimen._125sdp),
            descriptionString = R.string.master_search_empty_state_product_description
        )
    )

    /**
     * Packs the partner fields under fixed string keys. A null commission becomes 0.0, a null
     * column count becomes 0, and the rating is stored as text.
     */
    fun getBundleData(partner: Partner) = Bundle().apply {
        putString("name", partner.partnerName)
        putString("cover", partner.cover)
        putString("logo", partner.logo)
        putString("keys", partner.keys)
        putInt("min_order", partner.minOrder)
        putString("delivery_eta", partner.deliveryEta)
        putString("delivery_cost_label", partner.deliveryCost)
        putInt("delivery_rank", partner.deliveryRank)
        putString("rating", partner.rating.toString())
        putString("objectId", partner.objectId)
        putBoolean("is_favorite", partner.isFavorite)
        putBoolean("is_open", partner.isOpen)
        putBoolean("comingsoon", partner.comingSoon)
        putBoolean("is_general_saturated_mode", partner.generalSaturatedMode)
        putBoolean("saturated_mode", partner.saturatedMode)
        putBoolean("panic_mode", partner.panicMode)
        putInt("panic_mode_time", partner.panicModeTime)
        putDouble("comission_percentage", partner.comissionPercentage ?: 0.0)
        putStringArrayList("segments", partner.segments)
        putParcelableArrayList("schedule", partner.schedule)
        putBoolean("allow_only_scheduled", partner.allowOnlyScheduledOrders)
        putBoolean("can_schedule_orders", partner.canScheduleOrders)
        putString("category", partner.category)
        putString("layout", partner.layout)
        putInt("columns_qty", partner.columnsQty ?: 0)
        putInt("products_limit", partner.productLimit)
        putBoolean("is_digital", partner.isDigital)
        putParcelableArrayList("product_conditions", partner.productConditions)
        putBoolean("search_by_tags", partner.supportElasticSearch)
        putBoolean("support_product_variation_process", partner.supportProductVariationProcess)
        putString("timesLabel", partner.timesLabel)
        // Each time a bundle is built, the partner's layout is also written to PartnerManager.
        partnerManager.setLayout(partner.layout)
    }

    /**
     * Returns a single skeleton model whose size matches the search size requested in the fragment
     * arguments.
     */
    override fun getSkeletons(): List<Model> =
        listOf(
            SkeletonModel(
                layoutId = R.layout.item_partner_search, size = masterSearchFragmentArgs.searchSize
            )
        )

    @KoinApiExtension
    private fun setSearchFieldObserver() {
        search.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val dataSearch = search.get().orEmpty()
                // The job is cancelled on every change, even below the minimum length, so an
                // earlier, slower search cannot overwrite the empty state or a newer list.
                elasticJobRequest?.cancel()
                // For example, with a minimum of 3, typing "piz" starts a search, while deleting
                // back to "pi" cancels it and restores the initial empty state.
                if (dataSearch.length >= remoteConfig.getcharacterForsearch()) {
                    callSkeletonLiveData.postValue(true)
                    val clientLocation =
                        "${hugoUserManager.clientLat}, ${hugoUserManager.clientLng}"
                    // Runs on Dispatchers.IO, which is why results are posted with postValue
                    // rather than set directly.
                    elasticJobRequest = viewModelScope.launch(Dispatchers.IO) {
                        masterSearchRepository.getPartners(
                            key = dataSearch,
                            territory = hugoUserManager.currentTerritory.orEmpty(),
                            latLng = clientLocation,
                            size = masterSearchFragmentArgs.searchSize,
                            distance = masterSearchFragmentArgs.searchDistance,
                            screen = masterSearchFragmentArgs.fromScreen,
                            category = masterSearchFragmentArgs.category,
                        ).catch {
                            // Errors are only logged, and no list is posted for that query.
                            it.message?.logV()
                        }.safeCollect {
                            // A null results field posts nothing and leaves the previous list in
                            // place; an empty one shows the empty-search state.
                            if (it.results != null) {
                                val list = if (it.results.isEmpty()) {
                                    getEmptyStateSearch()
                                } else {
                                    it.results.sortedWith(
                                        DistanceComparator(
                                            this@MasterSearchViewModel,
                                            clientLocation
                                        )
                                    ).map { search ->
                                        val partnerId = search.partner_id?.raw.orEmpty()
                                        val url = K.getLogoUrlPartner(partnerId, search.image?.raw.orEmpty())
                                        PartnerSearchModel(
                                            id = partnerId,
                                            image = url,
                                            name = search.name?.raw.orEmpty(),
                                            type = search.type?.raw.orEmpty(),
                                            category = search.categories?.raw?.joinToString().orEmpty(),
                                            description = search.description?.raw.orEmpty(),
                                            service = search.categories?.raw?.checkListSafe().orEmpty(),
                                            search = dataSearch
                                        )
                                    }
                                }
                                listLiveData.postValue(list)
                            }

                        }
                    }


                } else {
                    listLiveData.postValue(getEmptyState())
                }
            }

        })
    }

    /**
     * Resets the query, and for any positive minimum length the change callback then posts the
     * initial empty state. If the field already holds the empty string, ObservableField does not
     * notify, so nothing is posted.
     */
    fun clear() {
        search.set("")
    }
}
