/*
 * Drives a ticket search screen that shows recent searches and categories when the query is empty,
 * and live search hits while the user types. Recents come from a flow in the repository.
 * Categories come from the navigation arguments. Search hits arrive from the Algolia index through
 * a callback that is built once at startup. All three sources write into one shared mutable list,
 * which is posted to the list LiveData. The showRecent flag decides whether a new emission of the
 * recents flow rebuilds that list. Tapping a result stores it as a recent search, keeping at most
 * three, before navigating to the ticket.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search

import androidx.lifecycle.MutableLiveData
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchModel
import com.fenrevik.customer.architecture.features.hugoFun.search.data.SearchResult
import com.fenrevik.customer.architecture.features.hugoFun.search.data.TitleSearchModel
import com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchEntity
import com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateDayNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateMonthNew
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SearchTicketViewModel(val args: SearchTicketFragmentArgs, private val resourceManager: ResourceManager, private val funRepository: HugoFunRepository): ListViewModel() {
    override val listLiveData = MutableLiveData<List<Model>>()
    val categoryListLiveData = MutableLiveData<List<Model>>()
    val counterLiveData = MutableLiveData<Int>()
    /**
     * Categories sorted by name, filled by getCategoriesSearch and passed as an array when opening
     * the full category screen.
     */
    var orden: List<CategoryModel> = mutableListOf()

    /**
     * Snapshot of the last non-empty recents emission; deleteRecent treats its first element as
     * the entry to evict.
     */
    var searchEntity: List<SearchEntity> = mutableListOf()
    /**
     * While false, the next recents emission rebuilds the list. Inserting, clearing or finishing
     * one rebuild sets it to true, so later emissions of the same flow are ignored until an empty
     * query resets it.
     */
    var showRecent = false
    /**
     * Assigned asynchronously by getSearchTicket and handed to every searchAsync call.
     */
    private var completionHandler: CompletionHandler? = null
    val showNotResult = SingleLiveEvent<Boolean>()
    val showClear = SingleLiveEvent<Boolean>()
    val clearEdit = SingleLiveEvent<Boolean>()
    /**
     * Shared backing list for all sections; each writer mutates it in place and posts the same
     * instance.
     */
    val list :MutableList<Model> = mutableListOf()

    /**
     * Routes clicks from the list: ShowTicket stores the search as a recent before navigating, and
     * DeleteRecent passes the clicked position through so the item can be removed from the list.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = {
        when(it) {
            is SearchEpoxyEvent.ShowTicket -> {
                addRecent(it.search)
                navigateTo(SearchTicketFragmentDirections.actionToTicketFragment(it.idExp))
            }
            is SearchEpoxyEvent.ShowAllCategory -> {
                navigateTo(
                        SearchTicketFragmentDirections.actionSearchToCategoryFragment(
                                it.idCat,
                                orden.toTypedArray()
                        )
                )
            }
            is SearchEpoxyEvent.DeleteRecent -> {
                deleteRecentID(it.id,it.position)
            }
            is SearchEpoxyEvent.DeleteAll -> {
                deleteAll()
            }
        }
}
    /**
     * Recents are requested before the search callback is created; both run inside launchRequest.
     */
    init {
     clearEdit.postValue(false)
      showNotResult.postValue(false)
      getSearchRecent()
       getSearchTicket()
    }

    /**
     * Copies the tapped result into a SearchEntity, then lets validSize decide whether and how it
     * is stored.
     */
    private fun addRecent(search: SearchModel){
        val viewInsert = SearchEntity(
                id =  search.id,
                title = search.title,
                day = search.day,
                month = search.month,
                date = search.date,
                currency = search.currency,
                amount = search.amount,
                url = search.url,
                stream = search.stream,
                false
        )
        validSize(viewInsert)
    }

    /**
     * Appends a title row plus the categories after whatever is already in list, and posts only
     * when there is at least one category.
     */
    private fun getCategoriesSearch() {
        val categorte = args.categories.toList()
        if(categorte.isNotEmpty()) {

            list.add(TitleSearchModel("TITLE_CAT", resourceManager.getString(R.string.txt_categories),false))

            orden = categorte.sortedWith(compareBy { it.name })

            for (x in orden){
                list.add(x)
            }
            listLiveData.postValue(list)
        }
    }

    /**
     * Rebuilds the list from search hits, keeping only items whose status is PUBLISHED and that
     * have at least one schedule. Day and month come from the first schedule's formatted start, or
     * from an empty string when it is null. Missing objectID and picture url also become empty
     * strings. If no hit survives, an empty list is posted and the no-result flag is raised.
     */
    private fun listSearch(data: List<SearchResult>){
        list.clear()
        if(data.isNotEmpty()) {
            val validList  = data.filter { it.data?.status == "PUBLISHED" }
            for (i in validList){
                i.data?.let {
                    val schedule = it.schedules
                    if(!schedule.isNullOrEmpty()) {
                        val day = dateDayNew(schedule[0].detail.start?.formatted ?: "")
                        val month = dateMonthNew(schedule[0].detail.start?.formatted ?: "")
                        val id = i.objectID ?: ""
                        val title = it.name
                        val item = SearchModel(id, title, day, month, null, it.currency?.name, it.lowest,it.picture?.url?:"",0,it.stream,false)
                        list.add(item)
                    }
                }
            }
            if(list.isNotEmpty()){
                showNotResult.postValue(false)
                listLiveData.postValue(list)
            }else {
                listLiveData.postValue(mutableListOf())
                showNotResult.postValue(true)
            }
        }else{
            listLiveData.postValue(mutableListOf())
            showNotResult.postValue(true)
        }
    }

    /**
     * Four identical placeholder rows shown while loading.
     */
    override fun getSkeletons(): MutableList<Model> {
        var list = mutableListOf<Model>()
        list.add(SkeletonModel(layoutRes = R.layout.item_ticket_search2))
        list.add(SkeletonModel(layoutRes = R.layout.item_ticket_search2))
        list.add(SkeletonModel(layoutRes = R.layout.item_ticket_search2))
        list.add(SkeletonModel(layoutRes = R.layout.item_ticket_search2))
     return list
    }

    fun initSearch() {
        showNotResult.postValue(false)
        clearEdit.postValue(true)
    }

    /**
     * A non-empty query logs an analytics event with the text, shows the clear button and runs an
     * async query whose hits reach listSearch through completionHandler. An empty query clears
     * results, resets showRecent and collects the recents flow again, so the recent and category
     * sections are rebuilt.
     */
    fun onTextChanged(edit: CharSequence) {
        launchRequest {
            try{
                if (edit.isNotEmpty()) {
                    val buildData = getEventData()
                    buildData["Searched"] = edit.toString()
                    "hugoFun-búsqueda-qué-buscó".sendEvent(buildData)
                    showClear.postValue(true)
                    AppApplication.algoliaIndex.searchAsync(Query(edit), completionHandler)
                } else {
                    showNotResult.postValue(false)
                    showClear.postValue(false)
                   list.clear()
                    listLiveData.postValue(mutableListOf())

                    showRecent= false
                    getSearchRecent()
                }
            }catch (e: Exception){
                "CATCH_FUN -> $e".logV()
            }
        }
    }

   /**
    * Setting showRecent first keeps the recents flow from repopulating the list after the table is
    * emptied; only the categories section is rebuilt.
    */
   private fun deleteAll(){
        launchRequest {
            try {
                showRecent = true
                funRepository.deleteAll()
                list.clear()
                listLiveData.postValue(mutableListOf())
                getCategoriesSearch()
            }catch (e: Exception){
                "ERROR_CATCH ->".logV()
            }
        }
   }

    /**
     * Removes the entry at index 0 of the last recents snapshot. An empty snapshot throws, and the
     * exception is caught and logged.
     */
    internal fun deleteRecent(){
        launchRequest {
            try {
                val entity = searchEntity[0]
                funRepository.deleteRecent(entity)
            }catch (e: Exception){
                "ERROR_CATCH ->".logV()
            }
        }
    }

   /**
    * When this is the only stored recent, the whole section, title included, is cleared through
    * deleteAll. Otherwise the row is deleted by id and removed from list at the position taken
    * from the click event.
    */
   private fun deleteRecentID(id: String, position: Int){
        launchRequest {
            try {
                val count = funRepository.getCount()

                if(count == 1){
                    deleteAll()
                }else{
                    funRepository.deleteRecentId(id)
                    list.removeAt(position)
                    listLiveData.postValue(list)
                }
            }catch (e: Exception){
                "ERROR_CATCH ->".logV()
            }
        }
    }

    /**
     * Collects the recents matching the entity's id and inserts only when none exist, so the same
     * ticket is never stored twice. With count 3, one entry is evicted first. For example, with
     * three recents stored, tapping a new ticket deletes searchEntity[0] and inserts the new one.
     */
    private fun getRecentId(count :Int?, entity: SearchEntity){
        launchRequest {
            funRepository.getRecentId(entity.id)
                    .catch { e  -> "ERROR_CATCH ->".logV() }
                    .collect {
                        if(it!!.isEmpty()){
                            if(count != null && count == 3){
                                deleteRecent()
                                insertRecent(entity)
                             }else{
                            insertRecent(entity)
                            }
                        }
                    }
        }
    }

     /**
      * On an emission while showRecent is false, rows are numbered by their index and sorted by
      * that index descending, so recents A, B, C appear as C, B, A under the title. Categories are
      * then appended. An empty emission posts the list and appends only categories.
      */
     internal fun getSearchRecent(){
        launchRequest {
            funRepository.getDataRecent().collect {
                if (!showRecent) {
                    if (it.isNotEmpty()) {
                        searchEntity = it

                        list.add(TitleSearchModel("TITLE_RECENT", resourceManager.getString(R.string.txt_recent),true))

                        var x = it.mapIndexed { index, recent ->
                            return@mapIndexed SearchModel(
                                recent.id,
                                recent.title,
                                recent.day,
                                recent.month,
                                null,
                                recent.currency,
                                recent.amount,
                                recent.url,
                                index,
                                recent.stream,
                                true)
                        }.sortedWith(compareByDescending {it.position})
                        list.addAll(x)
                        listLiveData.postValue(list)
                        getCategoriesSearch()
                    } else {
                        listLiveData.postValue(list)
                        getCategoriesSearch()
                    }
                    showRecent = true
                }
            }
        }
    }

    /**
     * Builds the search callback. It reads the hits array from the response, parses it with Gson
     * into SearchResult objects and forwards them to listSearch. The error argument is ignored,
     * and a null response does nothing.
     */
    private fun getSearchTicket() {
        launchRequest {
        completionHandler = CompletionHandler { hit, _ ->
            hit?.let{
                val jsonArray = hit.getJSONArray("hits")
                val listType = object : TypeToken<List<SearchResult>>() {}.type
                val response: List<SearchResult>? = Gson().fromJson(jsonArray.toString(), listType)
                if (response != null) {
                    listSearch(response)
                }
            }
        }
        }
    }

     /**
      * showRecent is raised before the insert, so the flow emission caused by the insert does not
      * rebuild the list.
      */
     internal fun insertRecent(entity: SearchEntity){
        launchRequest {
            try {
                showRecent = true
                funRepository.insertRecent(entity)
            }catch (e: Exception){
                "ERROR_CATCH ->".logV()
            }
        }
    }

    /**
     * An empty table gets the entity inserted directly. Any other count goes through the duplicate
     * check and eviction in getRecentId.
     */
    private fun validSize(entity: SearchEntity){
        launchRequest {
            val count = funRepository.getCount()
            if(count == 0){
                insertRecent(entity)
            }else{
               getRecentId(count,entity)
            }
        }
    }
    fun onClickBack() {
        popBackStack()
    }
}
