/*
 * Builds the featured-experiences list for one group and handles this screen's navigation. On
 * creation it copies the categories from the arguments, clears the login prompt and, if an
 * experience group id was passed, sends a query through the repository. Each collected result is
 * turned by expDestacada into a title row plus one carousel row per experience in the shared list,
 * which is then posted to listLiveData. Click handlers navigate to the ticket, search or history
 * screens, or post showLoger when the user is not logged in.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyEvent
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

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class FeaturedViewModel(
    args: FeaturedFragmentArgs,
    private val resourceManager: ResourceManager,
    private val funRepository: HugoFunRepository
) : ListViewModel() {
    val category = MutableLiveData<List<CategoryModel>>()
    var count = 0
        private set
    var filterCat: List<CategoryModel> = mutableListOf()
    val notResult = MutableLiveData<String>()
    /**
     * Stays empty when the arguments carry no id, and then no request is made.
     */
    var idExpe = ""
    val showLoger = SingleLiveEvent<Boolean>()

    /** Commons Data Item **/
    private val itemStartEndPadding = resourceManager.getDimensionPixelSize(R.dimen._5sdp)
    private val itemSpacing = resourceManager.getDimensionPixelSize(R.dimen._12sdp)
    private val itemTopBottomPadding = resourceManager.getDimensionPixelSize(R.dimen._5sdp)

    /**
     * Shared across requests; it is cleared only when a result carries experiences, so a result
     * without them reposts the previous rows.
     */
    val list = mutableListOf<Model>()
    override val listLiveData = MutableLiveData<List<Model>>()


    init {
        filterCat = args.categories.toList()
        // Starts as false so the login prompt is not shown until onTicketsClick asks for it.
        showLoger.postValue(false)
        if (args.idExp.isNotEmpty()) {
            idExpe = args.idExp
            // The empty string is sent as the category id inside the query.
            getExperienceCategory("")
        }
    }

    private fun getCategoriesHeader(categories: List<CategoryModel>) {
        if (categories.isNotEmpty()) category.postValue(categories)
    }


    /**
     * Does nothing on null data, and posts the no-results text on an empty list. Otherwise it
     * keeps only experiences whose status is PUBLISHED and that have at least one schedule.
     * Example: three such experiences give TITLE0 plus CAT_EXP_ONE0, CAT_EXP_ONE1 and
     * CAT_EXP_ONE2. If the filter removes every one, no rows are added and no no-results text is
     * posted.
     */
    internal fun expDestacada(data: List<ExperienceModel>?, name: String) {
        data?.let { destacadas ->
            if (destacadas.isNotEmpty()) {
                // The == true check also drops experiences whose schedules are null; chunked(1)
                // gives each carousel a single experience.
                destacadas.filter { it.status == "PUBLISHED" }.filter { (it.schedules?.isNotEmpty() == true) }
                    .chunked(1)
                    .let { chunkedList ->
                        if (chunkedList.isNotEmpty()) {
                            list.add(
                                TitleFunModel(
                                    "TITLE0",
                                    isVisibleCat = true,
                                    labelTitle = name
                                )
                            )
                            // The index suffix keeps each carousel id distinct within the list.
                            chunkedList.forEachIndexed { index, experienceMapModels ->
                                list.add(
                                    CarouselExperienceOneModel(
                                        "CAT_EXP_ONE$index",
                                        experienceMapModels,
                                        itemStartEndPadding,
                                        itemTopBottomPadding
                                    )
                                )
                            }
                        }
                    }
            } else notResult.postValue(resourceManager.getString(R.string.txt_results))
        }

    }

    /**
     * Supplies placeholder rows: a title layout followed by three horizontal experience layouts.
     */
    override fun getSkeletons(): List<Model> {
        return mutableListOf<Model>().apply {
            add(
                SkeletonModel(
                    layoutRes = R.layout.item_title_fun
                )
            )
            add(getHorizontalSkeletonModel(R.layout.item_experience_cat, 1))
            add(getHorizontalSkeletonModel(R.layout.item_experience_cat, 1))
            add(getHorizontalSkeletonModel(R.layout.item_experience_cat, 1))
        }
    }


    private fun getExperienceCategory(d: String) {
        launchRequest {
            // The query is built by string concatenation, placing idExpe as the group id and d as
            // the category id inside quotes.
            val q = Query("{ groups(id: \"" + idExpe + "\") { id name type experiences(categoryId: \"" + d + "\") { id name shortName description stream scheduleType status soldOut lowest countryFlag {name type flag} currency { type name } image { url } schedules { id detail {  start { day month year formatted }}}}}}")
            // On a failed flow an empty list is posted, so the screen shows no rows.
            funRepository.getDataExperiences(q).catch {
                listLiveData.postValue(listOf())
            }.collect {
                // Only the first returned group is used, and its name becomes the title, or an
                // empty string when null.
                it.firstOrNull()?.experiences?.let { list1 ->
                    list.clear()
                    expDestacada(list1, it[0].name ?: "")
                }
                listLiveData.postValue(list)
            }

        }
    }


    /**
     * Only ShowTicket is acted on; any other click event is ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = { events ->
        when (events) {
            is FeaturedEpoxyEvent.ShowTicket -> {
                val action =
                    FeaturedFragmentDirections.actionFeaturedFragmentToTicketFragment(
                        events.idExp
                    )
                navigateTo(action)
            }
        }
    }

    fun onSearchClick() {
        val action =
            FeaturedFragmentDirections.actionFeaturedFragmentToSearchFragment(filterCat.toTypedArray())
        navigateTo(action)
    }

    fun onTicketsClick() {
        // Logged-in users go to the history screen; others only trigger the login prompt via
        // showLoger.
        if (HugoUserManager.isUserLogged()) {
            val directions = FeaturedFragmentDirections.actionFeaturedToHistoryFragment()
            navigateTo(directions)
        } else {
            showLoger.postValue(true)
        }
    }

    fun onClickBack() {
        popBackStack()
    }
}
