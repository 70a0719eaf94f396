/*
 * Turns the share argument into screen state. Its shared field decides which events are posted for
 * the fragment, and the click handlers move to history, home or back.
 */
package com.fenrevik.customer.architecture.features.hugoFun.success.ui

import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent

class SuccessViewModel(val args: SuccessFragmentArgs) :
    BaseViewModel() {

    val showOrder = SingleLiveEvent<Boolean>()
    val sharedModel = SingleLiveEvent<SharedModel>()
    val sharedAccept = SingleLiveEvent<SharedModel>()

    init {
        setData()
    }

    private fun setData() {
        val shared = args.share
        // Nothing is posted when share is null or when shared is anything other than SHARED, ORDER
        // or ACCEPT. showOrder is false for SHARED and ACCEPT and true for ORDER.
        if (shared != null) {
            when (shared.shared) {
                "SHARED" -> {
                    showOrder.postValue(false)
                    sharedModel.postValue(shared)
                }
                "ORDER" -> {
                    showOrder.postValue(true)
                }
                "ACCEPT" -> {
                    showOrder.postValue(false)
                    sharedAccept.postValue(shared)
                }
            }
        }
    }

    fun onClickHistory() {
        // The flag is set before navigating, so it is already true when the history destination
        // opens.
        K.VALID_HISTORY = true
        navigateTo(SuccessFragmentDirections.actionSuccessFragmentToHistoryFragment())
    }

    fun onClickHome() {
        // Both arguments are empty strings here, whereas the splash screen passes receiverName and
        // idExp.
        navigateTo(SuccessFragmentDirections.actionSuccessFragmentToHomeFunFragment("", ""))
    }

    fun onClickBack() {
        popBackStack()
    }
}
