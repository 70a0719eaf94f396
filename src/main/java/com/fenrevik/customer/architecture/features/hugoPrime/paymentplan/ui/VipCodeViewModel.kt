package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Provides the list LiveData that ListViewModel requires; nothing in this class posts values to
 * it.
 */
class VipCodeViewModel :
    ListViewModel() {

    override val listLiveData = MutableLiveData<List<Model>>()

}
