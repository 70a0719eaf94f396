/*
 * Supplies the partner screen's paged list by extending PageListViewModel and overriding the
 * pageListLiveData property that it declares.
 */
package com.fenrevik.customer.architecture.features.partner.ui

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.PageListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

class PartnerViewModel : PageListViewModel() {

    override val pageListLiveData: LiveData<PagedList<Model>> get() = TODO("Not yet implemented")
}
