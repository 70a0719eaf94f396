/*
 * Backs a discover screen that lists one group's experiences, optionally narrowed to a category,
 * as a list of display models. On construction it reads the navigation args and, when a group id
 * is present, requests the category header and the group's experiences through the repository
 * using query strings. Results go into the shared mutable list, which DinamicType or GridType fill
 * according to designType and then publish through listLiveData. showLoading and notResult drive
 * the loading and empty states. Category taps go through selectCat, which keeps a single selected
 * category and reloads experiences, while item click events either open a ticket screen or swap
 * the layout.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Icon
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CarouselExperienceOneModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.TitleFunModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.Query
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Depends on args.idExp to know which group to load; with an empty id, no request is made at
 * construction.
 */
class DiscoverViewModel(
    val args: DiscoverFragmentArgs,
    private val resourceManager: ResourceManager,
    private val funRepository: HugoFunRepository
) : ListViewModel() {

    var count = 0
        private set

    //MutableLiveData
    val category = MutableLiveData<List<CategoryModel>>()
    /**
     * Receives the no-results text whenever a load or layout pass ends with nothing to show.
     */
    val notResult = MutableLiveData<String>()

    //List CategoryModel
    var filterCat: List<CategoryModel> = ArrayList()

    //String
    var idExpe = ""

    //List ExperienceModel
    var experiences: List<ExperienceModel> = listOf()

    /**
     * Header categories: a leading "All" entry followed by the fetched categories, appended on
     * each successful header load.
     */
    val categoryModel: ArrayList<CategoryModel> = ArrayList()
    /**
     * Holds at most one entry, the currently highlighted category, so the previous selection can
     * be switched off before a new one is set.
     */
    private val selectCategory: ArrayList<CategoryModel> = ArrayList()

    //String
    var name = ""
    /**
     * Chooses which layout builder runs after experiences load. onClickDesign flips it between
     * "GRID_TYPE" and "DINAMIC_TYPE".
     */
    var designType = "GRID_TYPE"

    //Int
    private val itemStartEndPadding = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    /**
     * Inner spacing; only the grid layout passes it to its carousels.
     */
    private val itemSpacing = resourceManager.getDimensionPixelSize(R.dimen._1sdp)
    private val itemTopBottomPadding = resourceManager.getDimensionPixelSize(R.dimen._5sdp)


    /**
     * Set to true when a category load starts and back to false after a layout pass or a failed
     * request.
     */
    val showLoading = MutableLiveData<Boolean>()

    //SingleLiveEvent
    val showLoger = SingleLiveEvent<Boolean>()

    //MutableStateFlow
    var swipeUp: MutableStateFlow<Boolean> = MutableStateFlow(false)


    //MutableList Model
    val list: MutableList<Model> = mutableListOf()

    //MutableLiveData List Model
    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()

    /**
     * Click handler for list items: a ticket tap navigates with the experience id, and a design
     * tap passes the reported type on to onClickDesign.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { onEvent ->
        when (onEvent) {
            is DiscoverEpoxyEvent.ShowTicket -> {
                val action = DiscoverFragmentDirections.actionDiscoverToTicketFragment(onEvent.idExp)
                navigateTo(action)
            }
            is DiscoverEpoxyEvent.ChangeDesign -> {
                onClickDesign(onEvent.designType)
            }
        }
    }

    /**
     * Copies the category args so the search screen can receive them later, and resets the login
     * prompt. The empty category id requests the group's experiences without a category filter.
     */
    init {
        filterCat = this.args.categories.toList()
        showLoger.postValue(false)
        val idExp = args.idExp
        if (idExp.isNotEmpty()) {
            idExpe = idExp
            getCategoriesHeader(idExp)
            getExperienceCategory("")
        }
    }

    // Every third experience is shown on its own, the others in pairs
    private fun DinamicType(discovers: List<ExperienceModel>, name: String) {
        try {
            val scheduled = ArrayList<ExperienceModel>()
            for (i in discovers) {
                if (!i.schedules.isNullOrEmpty()) {
                    scheduled.add(i)
                }
            }
            if(scheduled.isNotEmpty()){
                list.add(TitleFunModel(id = "TITLE0", name = name, tag = "DINAMIC_TYPE"))
                val discoverList: MutableList<ExperienceModel> = ArrayList()
                scheduled.forEachIndexed { index, experience ->
                    discoverList.add(experience)
                    // Worked example for 5 items: indices 0 and 1 produce a pair at index 1, index
                    // 2 is shown alone and the buffer is cleared, then index 4, being last, emits
                    // a carousel of items 3 and 4.
                    if ((index + 1) % 3 == 0) {
                        list.add(CarouselExperienceOneModel("DISCOVER_EXP_ONE$index",
                            arrayListOf(experience),
                            itemStartEndPadding, itemTopBottomPadding))
                        // The buffer is reset only here, so a pair emitted at the second slot
                        // stays buffered until the third item clears it.
                        discoverList.clear()
                    } else if (discoverList.size == 2) {
                        // Only PUBLISHED experiences from the buffered pair go into the carousel,
                        // so a pair can shrink to one card or none.
                        val list: MutableList<ExperienceModel> = java.util.ArrayList()
                        for (i in discoverList) {
                            if (i.status == "PUBLISHED") {
                                list.add(i)
                            }
                        }
                        // The carousel id ends with the index of the item that completed the pair,
                        // which keeps ids distinct within one pass.
                        this.list.add(CarouselExperienceModel("CAROUSEL_DISCOVER_EXP$index",
                            list,
                            itemStartEndPadding, itemTopBottomPadding))
                    } else if (scheduled.size - 1 == index) {
                        val list: MutableList<ExperienceModel> = java.util.ArrayList()
                        for (i in discoverList) {
                            if (i.status == "PUBLISHED") {
                                list.add(i)
                            }
                        }
                        // Flushes a trailing group of one or two items that never reached a third
                        // slot when the list ends.
                        this.list.add(CarouselExperienceModel("CAROUSEL_DISCOVER_EXP$index",
                            list,
                            itemStartEndPadding, itemTopBottomPadding))
                    }
                }
                // Publishes the same list instance that is reused across passes, which is why
                // callers clear it before rebuilding.
                listLiveData.postValue(list)
                showLoading.postValue(false)
            }else{
                // Experiences exist, but none has a schedule, so the screen shows the no-results
                // state.
                listLiveData.postValue(emptyList())
                showLoading.postValue(false)
                notResult.postValue(resourceManager.getString(R.string.txt_results))
            }
        } catch (e: Exception) {
            // A failure is only logged. listLiveData and showLoading keep whatever values they
            // last had.
            e.message?.let { logV(it) }
        }
    }

    private fun GridType(discovers: List<ExperienceModel>, name: String) {
        try {
            // As in DinamicType, only experiences with at least one schedule are laid out.
            val scheduled = ArrayList<ExperienceModel>()
            for (i in discovers) {
                if (!i.schedules.isNullOrEmpty()) {
                    scheduled.add(i)
                }
            }
            // Pairs for a two-column grid. For example, 5 items give chunks of 2, 2 and 1, which
            // become CAROUSEL_DISCOVER_GRID0, 1 and 2.
            val chunked = scheduled.chunked(2)
            if(chunked.isNotEmpty()){
                // The title row is added only when at least one chunk exists.
                list.add(TitleFunModel("TITLE0", false, name = name, tag = "GRID_TYPE"))
                chunked.forEachIndexed { index, chunk ->
                    this.list.add(
                        CarouselExperienceModel(
                            "CAROUSEL_DISCOVER_GRID$index",
                            chunk,
                            itemStartEndPadding, itemTopBottomPadding, itemSpacing
                        )
                    )
                }
                // Appends to list without clearing, relying on the caller to have cleared it
                // first.
                listLiveData.postValue(list)
                showLoading.postValue(false)
            }else{
                listLiveData.postValue(emptyList())
                showLoading.postValue(false)
                notResult.postValue(resourceManager.getString(R.string.txt_results))
            }

        } catch (e: Exception) {
            e.message?.let { logV(it) }
        }
    }

    /**
     * Treats the incoming type as the layout currently shown and switches to the other one,
     * rebuilding from the cached experiences and name without a new request.
     */
    private fun onClickDesign(type: String) {
        list.clear()
        if (type.equals("DINAMIC_TYPE", ignoreCase = true)) {
            designType = "GRID_TYPE"
            GridType(experiences, name)
        } else {
            designType = "DINAMIC_TYPE"
            DinamicType(experiences, name)
        }
    }

    /**
     * Deselects the highlighted category and forgets it, so the next selectCat call on that same
     * category is not ignored.
     */
    fun cleanCategory(){
        if (selectCategory.isNotEmpty()) {
            selectCategory[0].selection.set(false)
            selectCategory.clear()
        }
    }

    /**
     * Placeholder rows shown while loading: one title placeholder and three horizontal rows of two
     * category cards.
     */
    override fun getSkeletons(): List<Model> {
        val list: MutableList<Model> = ArrayList()
        list.add(SkeletonModel(
            layout = R.layout.item_title_cat
        ))
        list.add(getHorizontalSkeletonModel(R.layout.item_discover_cat, 2, itemStartEndPadding))
        list.add(getHorizontalSkeletonModel(R.layout.item_discover_cat, 2, itemStartEndPadding))
        list.add(getHorizontalSkeletonModel(R.layout.item_discover_cat, 2, itemStartEndPadding))
        return list
    }

    /**
     * Passes the categories received in the args, not the fetched header list, to the search
     * screen.
     */
    fun onSearchClick() {
        val action = DiscoverFragmentDirections.actionDiscoverToSearchFragment(
            filterCat.toTypedArray())
        navigateTo(action)
    }

    fun onTicketsClick() {
        // Logged-in users go to their history; otherwise showLoger signals the screen to ask for
        // login.
        if (HugoUserManager.isUserLogged()) {
            val action = DiscoverFragmentDirections.actionDiscoverToHistoryFragment()
            navigateTo(action)
        } else {
            showLoger.postValue(true)
        }
    }

     fun selectCat(category : CategoryModel){
        // Tapping the already selected category does nothing, which avoids a duplicate request.
        if (!selectCategory.contains(category)) {
            showLoading.postValue(true)
            if (selectCategory.isNotEmpty()) {
                selectCategory[0].selection.set(false)
                selectCategory.clear()
            }
            category.selection.set(true)
            selectCategory.add(category)
            getExperienceCategory(category.id)
        }
    }

    /**
     * Loads the category row for the group. On success it prepends an "All" entry that starts
     * selected and records it as the current selection.
     */
    private fun getCategoriesHeader(idExpe : String) {

        launchRequest(this) {
            Query("{ categories(group: \"$idExpe\") { id name image { url } icon { url }}}").let {
                funRepository.getCategory(it)
                    .catch {
                        // On failure, the list is emptied rather than the category row, so the
                        // screen shows no experiences.
                        listLiveData.postValue(emptyList())
                    }
                    .collect { list ->
                    if (list.isNotEmpty()) {
                        val titleCategory = CategoryModel(
                            name = resourceManager.getString(R.string.txt_all),
                            icon = Icon(
                                url = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/categories%2Fall.png?alt=media&token=YOUR_STORAGE_TOKEN"),
                            selection = ObservableBoolean(true),
                        )
                        // categoryModel is not cleared here, so a second successful load would
                        // append another full set.
                        categoryModel.add(titleCategory)
                        for (category in list) {
                            categoryModel.add(category)
                        }
                        category.postValue(categoryModel)
                        selectCategory.add(titleCategory)
                    }

                }
            }
        }
    }

    /**
     * Fetches the group's experiences, filtered by categoryId (an empty id means no category), and
     * rebuilds the list with the current design.
     */
    private fun getExperienceCategory(categoryId: String) {
        launchRequest(this) {
            Query(
                "{ groups(id: \"${idExpe}\") "
                        + "{ id name type experiences(categoryId: \"${categoryId}\") { id name shortName description stream scheduleType status soldOut lowest countryFlag {name type flag} currency { type name } image { url } schedules { id detail { "
                        + " start { day month year formatted }}}}}}"
            ).let {
                funRepository.getDataExperiences(it)
                    .catch {
                        listLiveData.postValue(emptyList())
                        showLoading.postValue(false)
                    }
                    .collect { groups ->
                    groups.firstOrNull()?.experiences?.let {
                        // Runs only when the first group has a non-null experience list. If groups
                        // is empty or experiences is null, nothing is cleared or posted.
                        list.clear()
                        if (it.isNotEmpty()) {
                            // The group name is kept for the title row and reused later by
                            // onClickDesign.
                            groups[0].name?.let { n -> name = n }
                            // Only PUBLISHED experiences are kept and cached for layout switches.
                            // The layout builders further drop those without schedules.
                            experiences = it.filter { exp ->
                                exp.status == "PUBLISHED"
                            }

                            if (designType.equals("DINAMIC_TYPE", ignoreCase = true)) {
                                DinamicType(experiences, name)
                            } else {
                                GridType(experiences, name)
                            }
                        }else{
                            // When the group has no experiences, the list is cleared but
                            // listLiveData is not posted here; only the loading flag and the
                            // no-results text change.
                            showLoading.postValue(false)
                            notResult.postValue(resourceManager.getString(R.string.txt_results))
                        }
                    }
                }

            }
        }
    }

    /**
     * Leaves the screen by popping the navigation back stack.
     */
    fun onClickBack() {
        popBackStack()
    }

}
