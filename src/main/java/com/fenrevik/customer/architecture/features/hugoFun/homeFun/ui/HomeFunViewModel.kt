/*
 * Builds the fun home screen as one flat list of rows (a category carousel, then a title and
 * carousel pair per experience group), feeds banner images separately, and turns taps and
 * deep-link arguments into navigation. Construction posts a false login prompt, starts two
 * independent requests for categories and home groups, then handles the deep link. Both request
 * coroutines append to the shared `list` and post that same instance to `listLiveData`; the
 * category carousel is inserted at index 0 so it leads whichever response lands first. Until a
 * list is posted, `getSkeletons` supplies placeholder rows. `filterCat` is read when each title
 * row is built and on navigation, so rows built before categories arrive carry an empty list.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselCategoriaModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselDiscoverModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselSliderDarkModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.countryDefault
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class HomeFunViewModel(
    val args: HomeFunFragmentArgs,
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val funRepository: HugoFunRepository
) : ListViewModel() {

    /**
     * Pixel paddings shared by the featured, discover and generic group carousels.
     */
    private val itemStartEndPadding: Int =
        resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    private val itemTopBottomPadding: Int =
        resourceManager.getDimensionPixelSize(R.dimen._12sdp)
    /**
     * Dimensions handed only to the category carousel inserted at the top.
     */
    internal val itemStartEndPaddingCat: Int =
        resourceManager.getDimensionPixelSize(R.dimen._14sdp)
    internal val itemSpacingCat: Int =
        resourceManager.getDimensionPixelSize(R.dimen._12sdp)
    internal val itemTopBottomPaddingCat: Int =
        resourceManager.getDimensionPixelSize(R.dimen._14sdp)

    /**
     * Receives banner images only when the banner response has a non-empty image list.
     */
    val images = MutableLiveData<List<Image>>()
    /**
     * Accumulator both request coroutines add to; each post sends this same mutable instance
     * rather than a snapshot.
     */
    val list = mutableListOf<Model>()
    /**
     * Empty until the category request succeeds with results, then sorted by name.
     */
    var filterCat: List<CategoryModel> = mutableListOf()
    /**
     * Each id is overwritten by every group of its kind, so after a response it holds the last
     * such group's id.
     */
    var idDestacado = ""
    var idDiscover = ""
    var idExplorer = ""
    var idMore = ""
    var destacadas = listOf<ExperienceModel>()
    var discover = listOf<ExperienceModel>()
    var explorer = listOf<ExperienceModel>()
    val showLoger = SingleLiveEvent<Boolean>()
    val showDialogBio = SingleLiveEvent<Boolean>()
    val showSimpleDialog = SingleLiveEvent<AlertDialogModel>()
    val navigateToLayout = SingleLiveEvent<String>()
    /**
     * Falls back to the default country when the user has none; interpolated into the banner
     * query.
     */
    val contryCode = hugoUserManager.getCountry() ?: countryDefault()

    override val listLiveData = MutableLiveData<List<Model>>()

    /**
     * Seven placeholder rows shaped like the loaded screen: a category strip of 6 cells, then
     * three title rows each followed by a strip of 2, 3 and 1 cells.
     */
    override fun getSkeletons(): List<Model> =
        mutableListOf<Model>().also{ list ->
            list.add(getHorizontalSkeletonModel(R.layout.item_category, 6))
            list.add(SkeletonModel(layout = R.layout.item_title_fun))
            list.add(getHorizontalSkeletonModel(R.layout.item_experience, 2))
            list.add(SkeletonModel(layout = R.layout.item_title_fun))
            list.add(getHorizontalSkeletonModel(R.layout.item_discover, 3))
            list.add(SkeletonModel(layout = R.layout.item_title_fun))
            list.add(getHorizontalSkeletonModel(R.layout.item_explorer, 1))
        }

    /**
     * Category navigation forwards the categories carried by the event, while featured and
     * discover forward the view model's current `filterCat`.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = {
        when (it) {
            is HomeFunEpoxyEvent.ShowAllCategory -> {
                val direction = HomeFunFragmentDirections.actionToCategoryFragment(it.idCat,it.categories.toTypedArray())
                navigateTo(direction)
            }
            is HomeFunEpoxyEvent.ShowAllFeatured -> {
                val direction = HomeFunFragmentDirections.actionToFeaturedFragment(it.idExp,filterCat.toTypedArray())
                navigateTo(direction)
            }
            is HomeFunEpoxyEvent.ShowAllDiscover -> {
                val direction = HomeFunFragmentDirections.toDiscoverFragment(it.idExp,filterCat.toTypedArray())
                navigateTo(direction)
            }
            is HomeFunEpoxyEvent.ShowTicket -> {
                val direction = HomeFunFragmentDirections.actionToTicketFragment(it.idExp)
                navigateTo(direction)
            }
        }
    }


    /**
     * Both requests start before the deep link is handled, so a deep-link navigation does not wait
     * for data.
     */
    init {
        showLoger.postValue(false)
        getCategoryHome()
        getGroupHome()
        deepLink()
    }

    /**
     * "experiences" opens the ticket screen for `args.idExp`; "my-experiences" goes through
     * `onTicketsClick` so the login check applies; an empty or any other name does nothing.
     */
    private fun deepLink(){
        if (args.receiverName.isNotEmpty() == true) {
            when (args.receiverName) {
                "experiences" -> {
                    val direction = HomeFunFragmentDirections.actionToTicketFragment(args.idExp)
                    navigateTo(direction)
                }
                "my-experiences" -> {
                    onTicketsClick()
                }
            }
        }
    }

    /**
     * Keeps published experiences that have at least one schedule, capped at 10; for example 12
     * items with 3 unpublished leave 9. A null, or a result that is empty after filtering, adds no
     * rows; otherwise a title and carousel are appended as a pair.
     */
    fun expDestacada(data: List<ExperienceModel>?, name: String){
        data?.filter { it.status == "PUBLISHED" }
            ?.filter {! it.schedules.isNullOrEmpty() }
            ?.take(10)
            ?.let {
            if (it.isNotEmpty()) {
                // Fixed string ids keep rows distinct, which holds only while a single TOP group
                // exists per response.
                list.add(TitleFunModel("TITLE0", idGroup = idDestacado ,name = name, filterCategory = filterCat))
                list.add(CarouselExperienceModel("CAROUSEL2", it, itemStartEndPadding, itemTopBottomPadding, 0))
            }
        }
    }

    fun expDiscover(data: List<ExperienceModel>?, name: String){
        data?.filter { it.status == "PUBLISHED" }
            ?.filter {! it.schedules.isNullOrEmpty() }
            ?.take(10)
            ?.let {
            if (it.isNotEmpty()) {
                list.add(TitleFunModel("TITLE1", idGroup = idDiscover , name = name, filterCategory = filterCat))
                // Same filtering as the featured group, but the carousel gets zero for its fourth
                // argument and the top/bottom padding as its fifth, the reverse of the featured
                // carousel.
                list.add(CarouselDiscoverModel("CAROUSEL3", it, itemStartEndPadding, 0, itemTopBottomPadding))
            }
        }
    }

    fun expExplorer(data: List<ExperienceModel>?, name: String){
        data?.filter { it.status == "PUBLISHED" }
            ?.filter {! it.schedules.isNullOrEmpty() }
            ?.take(10)
            ?.let {
            if (it.isNotEmpty()){
                // Unlike the other titles, this one passes two true flags and no category filter;
                // the dark slider gets no padding arguments.
                list.add(TitleFunModel("TITLE2",true, true, idGroup = idExplorer, name = name))
                list.add(CarouselSliderDarkModel("CAROUSEL4", it))
            }
        }
    }

    /**
     * Same filtering as the other groups. `pos` suffixes the ids so several generic groups stay
     * distinct, e.g. groups at index 3 and 5 give TITLE_MORE3 and TITLE_MORE5. `idMore` was set by
     * the caller just before this call, so it is this group's id.
     */
    fun moreExperience(data: List<ExperienceModel>?,pos:Int, name: String){
        data?.filter { it.status == "PUBLISHED" }
            ?.filter {! it.schedules.isNullOrEmpty() }
            ?.take(10)
            ?.let {
            if (it.isNotEmpty()) {
                list.add(TitleFunModel("TITLE_MORE$pos", false, idGroup = idMore ,name = name, filterCategory = filterCat))
                list.add(CarouselExperienceModel("CAROUSEL_MORE$pos", it, itemStartEndPadding, itemTopBottomPadding, 0))
            }
        }
    }

    fun onFireClick(model: ExperienceModel) {
        val direction = HomeFunFragmentDirections.actionToTicketFragment(model.id)
        navigateTo(direction)
    }

    fun onSearchClick() {
        val direction = HomeFunFragmentDirections.actionToSearchFragment(filterCat.toTypedArray())
        navigateTo(direction)
    }

    /**
     * Uses the class-level `isUserLogged` check, not the injected manager; when logged out the
     * view is asked to show the login prompt instead of navigating.
     */
    fun onTicketsClick() {
        if (HugoUserManager.isUserLogged()) {
            val direction = HomeFunFragmentDirections.actionToHistoryFragment()
            navigateTo(direction)
        } else {
            showLoger.postValue(true)
        }
    }

    /**
     * Requests categories with their image and icon urls. On success the list is posted even when
     * no categories came back, which replaces the skeletons.
     */
    private fun getCategoryHome(){
        launchRequest {
            val query = Query(
                "{ categories { id name image { url } icon { url }}}"
            )
            funRepository.getCategory(
                query,
            )
                .catch { exception ->
                    logV("CATCH_FUN -> $exception")
                    // On failure the screen receives whatever rows have loaded so far instead
                    // of keeping the skeletons.
                    listLiveData.postValue(list)
                }
                .collect {
                    if (it.isNotEmpty()) {
                        filterCat = it.sortedBy { category -> category.name }
                        // Index 0 keeps the category carousel first even if group rows were
                        // already appended.
                        list.add(0,CarouselCategoriaModel("CAROUSEL1", filterCat,itemStartEndPaddingCat,itemSpacingCat,itemTopBottomPaddingCat))
                    }
                    listLiveData.postValue(list)
                }
        }
    }

    /**
     * Requests banners for the user's country plus every group with up to 5 experiences each; each
     * collected result appends group rows in response order.
     */
    private fun getGroupHome(){
        launchRequest {
            val query = Query(
                "{ home { banners(country: \"$contryCode\")     { id title images { title url subtitle experience { id name shortName schedules { id detail { start { day month year formatted} }}}}} groups { id type name experiences(paginate: {limit: 5}) { id name shortName description stream scheduleType status soldOut lowest countryFlag {name type flag} currency { type name } image { url } schedules { id prices{ quota amount } detail { start { day month year formatted }}}}}}}"
            )
            funRepository.getDataHome(
                query,
            )
                .catch { exception ->
                    logV("CATCH_FUN -> $exception")
                    listLiveData.postValue(list)
                }
                .collect {
                    // A missing or empty image list leaves `images` untouched, keeping any earlier
                    // value.
                    it.banners?.images?.let {
                        if (it.isNotEmpty()) images.postValue(it)
                    }
                    it.groups?.let {
                        if (it.isNotEmpty()){
                            // Each holds the last non-null name seen for its kind, so a group with
                            // a null name reuses the previous same-kind name, or an empty string
                            // if there was none.
                            var t = ""
                            var d = ""
                            var v = ""
                            var mo = ""
                            // `index` counts all groups, so the TITLE_MORE suffix is the position
                            // in the whole response, not among generic groups only.
                            it.forEachIndexed { index, model ->
                                when (model.type) {
                                    "TOP" -> {
                                        idDestacado = model.id
                                        model.name?.let { t = it }
                                        expDestacada(model.experiences, t)
                                    }
                                    "DISCOVER" -> {
                                        idDiscover = model.id
                                        model.name?.let { d = it }
                                        expDiscover(model.experiences, d)
                                    }
                                    "EXPLORE" -> {
                                        idExplorer = model.id
                                        model.name?.let { v = it }
                                        expExplorer(model.experiences, v)
                                    }
                                    else ->{
                                        idMore = model.id
                                        model.name?.let { mo = it }
                                        moreExperience(model.experiences,index,mo)
                                    }
                                }
                            }
                        }
                    }
                        // Posted after every emission, including one with no groups, so the
                        // skeletons are replaced.
                        listLiveData.postValue(list)
                    }
                }
    }

    /**
     * Delegates to the base view model's back navigation.
     */
    fun onClickBack() {
        popBackStack()
    }

    /**
     * Emitted once per click through the single-live event for the view to show the dialog.
     */
    fun onClickBio() {
        showDialogBio.postValue(true)
    }
}
