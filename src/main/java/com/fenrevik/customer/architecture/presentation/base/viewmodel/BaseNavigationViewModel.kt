package com.fenrevik.customer.architecture.presentation.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent

/**
 * A view model that moves its screen through the navigation graph; the screen's fragment
 * carries the moves out.
 */
abstract class BaseNavigationViewModel : ViewModel() {

    /** The next move: a direction of the graph, or null to go back. */
    val navigationLiveData = SingleLiveEvent<NavDirections?>()

    fun navigateTo(directions: NavDirections) {
        navigationLiveData.postValue(directions)
    }

    fun popBackStack() {
        navigationLiveData.postValue(null)
    }
}
