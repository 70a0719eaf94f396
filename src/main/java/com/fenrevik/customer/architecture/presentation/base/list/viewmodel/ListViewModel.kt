package com.fenrevik.customer.architecture.presentation.base.list.viewmodel

import androidx.lifecycle.LiveData
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * @ListViewModel
 *
 *  ViewModel responsible of providing a List<Model>
 */
abstract class ListViewModel: BaseListViewModel(), EventListener {

    /**
     * @listLiveData
     *
     * A live data object to observe a List<Model>
     */
    abstract val listLiveData: LiveData<List<Model>>

}
