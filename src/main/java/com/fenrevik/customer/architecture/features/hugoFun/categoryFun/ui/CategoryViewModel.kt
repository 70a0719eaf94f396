/*
 * Loads the experiences of one category through the repository and turns them into display models
 * posted to listLiveData, in either a grid or a mixed single-and-pair layout. Construction posts
 * the sorted category header and, when args.id is non-empty, starts the first request. Each
 * response keeps only published experiences in experiences, then designType picks dinamicType or
 * gridType. Both builders append to the shared list, so every caller clears it first. Choosing a
 * category refetches, while a design change rebuilds from the stored experiences without a
 * request.
 */
package com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyEvent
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

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The list and event wiring come from ListViewModel, and navigation goes through navigateTo and
 * popBackStack.
 */
class CategoryViewModel constructor(
    val args: CategoryFragmentArgs,
    private val resourceManager: ResourceManager,
    private val funRepository: HugoFunRepository,
    ) : ListViewModel() {

    /**
     * count is never changed, so every title model gets the id "TITLE0".
     */
    val count = 0
    val images = MutableLiveData<List<Image>>()
    val category = MutableLiveData<List<CategoryModel>>()
    val notResult = MutableLiveData<String>()
    /**
     * Holds the published experiences from the last successful response, so onClickDesign can
     * rebuild without a new request.
     */
    var experiences = listOf<ExperienceModel>()
    /**
     * selectCat and cleanCategory keep this at no more than one entry, the currently highlighted
     * category.
     */
    val selectCategory = ArrayList<CategoryModel>()
    /**
     * A copy of the argument categories, passed on to the search screen.
     */
    var filterCat = args.categories.toList()
    /**
     * Names the layout used by the next build; it starts as "GRID_TYPE", so the first load goes
     * through gridType.
     */
    var designType = "GRID_TYPE"
    val showLoger = SingleLiveEvent<Boolean>()

    private val itemStartEndPadding =
        resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    private val itemSpacing = resourceManager.getDimensionPixelSize(R.dimen._1sdp)

    private val itemTopBottomPadding =
        resourceManager.getDimensionPixelSize(R.dimen._2sdp)

    /**
     * Shared buffer that both builders append to; getExperienceCategory and onClickDesign clear it
     * before rebuilding.
     */
    val list = mutableListOf<Model>()
    override val listLiveData = MutableLiveData<List<Model>>()

    /**
     * Posts the hidden-login flag and the header first, then fetches only when an id was passed
     * in.
     */
    init {
        showLoger.postValue(false)
        getCategoriesHeader()
        if (args.id.isNotEmpty()){
            getExperienceCategory(args.id)
        }
    }

    /**
     * Every third experience that has schedules becomes a single-item carousel, and the others are
     * paired. With five items a to e: index 1 emits [a,b], index 2 emits [c] and clears the
     * buffer, and index 4 emits [d,e]. With four items, d at the last index emits [d] alone.
     */
    private fun dinamicType(discovers: List<ExperienceModel>) {
        try {
            val temp = discovers.filter { !it.schedules.isNullOrEmpty() }
            if (temp.isNotEmpty()) {
                list.add(
                    TitleFunModel(
                        "TITLE" + count, idSection = "DINAMIC_TYPE",
                        title = resourceManager.getString(R.string.title_cat_interna)
                    )
                )
                val tempTruple = arrayListOf<ExperienceModel>()
                temp.forEachIndexed { index, experience ->
                    if ((index + 1) % 3 == 0) {
                        list.add(
                            CarouselExperienceOneModel(
                                "CAT_EXP_ONE" + index,
                                arrayListOf(experience),
                                itemStartEndPadding,
                                itemTopBottomPadding
                            )
                        )
                        // Clearing here empties the buffer after a pair, so the next two
                        // experiences form a fresh pair.
                        tempTruple.clear()
                    } else {
                        // A pair is emitted when the buffer reaches two, or early at the last
                        // index with one item.
                        tempTruple.add(experience)
                        if (tempTruple.size == 2) {
                            val tempList = tempTruple.filter { it.status == "PUBLISHED" }
                            list.add(
                                CarouselExperienceModel(
                                    "CAROUSEL_CAT_EXP" + index,
                                    tempList,
                                    itemStartEndPadding,
                                    itemTopBottomPadding
                                )
                            )
                        } else if (temp.size - 1 == index) {
                            val tempList = tempTruple.filter { it.status == "PUBLISHED" }
                            list.add(
                                CarouselExperienceModel(
                                    "CAROUSEL_CAT_EXP" + index,
                                    tempList,
                                    itemStartEndPadding,
                                    itemTopBottomPadding
                                )
                            )
                        }
                    }
                }
                listLiveData.postValue(emptyList())
                listLiveData.postValue(list)
            } else {
                // When no experience has schedules, an empty list and the no-results text are
                // posted instead.
                listLiveData.postValue(emptyList())
                notResult.postValue(resourceManager.getString(R.string.txt_results))
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so list may keep whatever was appended before the
            // failure.
            e.message?.logV()
        }
    }

    /**
     * Sorts the argument categories by name; nothing is posted when there are none.
     */
    private fun getCategoriesHeader() {
        val cat = args.categories.toList()
        if (cat.isNotEmpty()) {
            val order  = cat.sortedWith(compareBy { it.name })
            category.postValue(order)
        }
    }

    /**
     * Splits the experiences that have schedules into rows of two with chunked. For example, five
     * items give [a,b], [c,d] and [e], and each row becomes a carousel that also gets itemSpacing.
     */
    private fun gridType(category: List<ExperienceModel>) {
        try {
            val temp = category.filter { !it.schedules.isNullOrEmpty() }.chunked(2)
            if (temp.isNotEmpty()) {
                list.add(
                    TitleFunModel(
                        "TITLE" + count,
                        idSection = "GRID_TYPE",
                        title = resourceManager.getString(R.string.title_cat_interna)
                    )
                )
                temp.forEachIndexed { index, list2 ->
                    list.add(
                        CarouselExperienceModel(
                            "CAROUSEL_CAT_EXP_GRID" + index,
                            list2,
                            itemStartEndPadding,
                            itemTopBottomPadding,
                            itemSpacing
                        )
                    )
                }
                listLiveData.postValue(emptyList())
                listLiveData.postValue(list)
            } else {
                listLiveData.postValue(emptyList())
                notResult.postValue(resourceManager.getString(R.string.txt_results))
            }
        } catch (e: Exception) {
            e.message?.logV()
        }
    }

    /**
     * The incoming type is treated as the current design and toggled: "DINAMIC_TYPE", in any case,
     * switches to grid, and any other value switches to dynamic.
     */
    private fun onClickDesign(type: String) {
        list.clear()
        if (type.equals("DINAMIC_TYPE", true)){
            designType = "GRID_TYPE"
            gridType(experiences)
        }else{
            designType = "DINAMIC_TYPE"
             dinamicType(experiences)
        }
    }

    /**
     * Unhighlights the selected category and forgets it, so the same category can be chosen again.
     */
    fun cleanCategory(){
        if (selectCategory.isNotEmpty()){
            selectCategory[0].selection.set(false)
            selectCategory.clear()
        }
    }

    /**
     * Placeholders shown while loading: a title, a two-item horizontal row and a one-item row.
     */
    override fun getSkeletons(): List<Model> {
        return ArrayList<Model>().apply {
            add(
                SkeletonModel(layoutId = R.layout.item_title_cat)
            )
            add(
                getHorizontalSkeletonModel(R.layout.item_discover_cat, countSkeletonVisible = 2)
            )
            add(
                getHorizontalSkeletonModel(R.layout.item_experience_cat, countSkeletonVisible = 1)
            )
        }
    }

    /**
     * Ticket events open the ticket screen for the experience id; design events rebuild the list;
     * any other event is ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { event ->
        when (event) {
            is CategoryEpoxyEvent.ShowTicket -> {
                navigateTo(CategoryFragmentDirections.actionCategoryToTicketFragment(event.idExp))
            }
            is CategoryEpoxyEvent.ChangeDesign -> {
                onClickDesign(event.designType)
            }
        }
    }

    fun onFireClick(model: ExperienceModel) {
        navigateTo(CategoryFragmentDirections.actionCategoryToTicketFragment(model.id))
    }

    fun onSearchClick() {
        // The navigation argument takes an array, so the category list is converted.
        val arrayCat = filterCat.toTypedArray()
        navigateTo(CategoryFragmentDirections.actionCategoryFragmentToSearchFragment(arrayCat))
    }

    /**
     * A logged-out user gets showLoger set to true instead of navigation.
     */
    fun onTicketsClick() {
        if (HugoUserManager.isUserLogged()){
            navigateTo(CategoryFragmentDirections.actionCategoryToHistoryFragment())
        }else{
            showLoger.postValue(true)
        }
    }

    /**
     * Choosing the already selected category does nothing. Otherwise the previous one is
     * unhighlighted, the new one is marked and stored, and its experiences are fetched.
     */
    fun selectCat(category: CategoryModel){
        if (!selectCategory.contains(category)){
            if (selectCategory.isNotEmpty()){
                selectCategory[0].selection.set(false)
                selectCategory.clear()
            }
            category.selection.set(true)
            selectCategory.add(category)
            getExperienceCategory(category.id)
        }
    }

    private fun getExperienceCategory(id: String) {
        launchRequest {
            // The id is placed directly inside the query string, which asks for the category's
            // banners and its experiences with their schedules.
            val query = Query("{categories(id: \"$id\") { id name banners { id title images { title url subtitle experience { id name shortName schedules { id detail { start { day month year formatted }}}}}} experiences {id name shortName stream scheduleType status soldOut lowest countryFlag {name type flag} currency { type name } image { url } schedules { id detail { start { day month year formatted}}}}}}")
            // A failing flow only posts an empty list, so neither the no-results text nor
            // experiences change.
            funRepository.getCategory(query)
                .catch { listLiveData.postValue(emptyList()) }
                .collect {
                    // Only the first returned category is used; with none, the current list and
                    // images stay as they were.
                    val cat = it.firstOrNull()
                    if (cat != null) {
                        list.clear()
                        // Banner images are posted only when present, so images from an earlier
                        // category stay visible otherwise.
                        if (cat.banners?.images?.isNotEmpty() == true){
                            images.postValue(cat.banners.images)
                        }
                        if (cat.experiences?.isNotEmpty() == true) {
                            // Unpublished experiences are dropped before either layout sees them.
                            experiences = cat.experiences.filter { it.status == "PUBLISHED" }
                            if (designType.equals("DINAMIC_TYPE",true)) {
                                dinamicType(experiences)
                            } else {
                                gridType(experiences)
                            }
                        } else {
                            // Clearing experiences here keeps a later design toggle from
                            // rebuilding the previous category's items.
                            experiences = emptyList()
                            listLiveData.postValue(emptyList())
                            notResult.postValue(resourceManager.getString(R.string.txt_results))
                        }
                    }
                }
        }
    }

    /**
     * Returns to the previous screen through the base class.
     */
    fun onClickBack(){
        popBackStack()
    }
}
