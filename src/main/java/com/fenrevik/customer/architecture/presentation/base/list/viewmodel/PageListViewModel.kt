package com.fenrevik.customer.architecture.presentation.base.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

/**
 * A list view model that loads its list page by page.
 */
abstract class PageListViewModel : BaseListViewModel(), EventListener {

    /** Clicks on the rows; none are handled unless a screen says so. */
    override val event: (EpoxyOnClickEvent) -> Unit = {}

    abstract val pageListLiveData: LiveData<PagedList<Model>>

    /** True once the last page is loaded. */
    val isEndLoadedPageListLiveData = MutableLiveData<Boolean>()

    /** Loads the list again from its first page, with the parameters as they are now. */
    fun refresh() {
        pageListLiveData.value?.dataSource?.invalidate()
    }
}
