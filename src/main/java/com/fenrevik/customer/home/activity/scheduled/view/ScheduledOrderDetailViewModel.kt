/*
 * Backs the scheduled-order detail screen: it loads an order, can cancel it, and publishes the
 * outcomes through LiveData for the view to observe. Requests go through ScheduledOrderRepository,
 * with suspend calls launched in viewModelScope. The Result that comes back is sorted into
 * loading, order data, activated, canceled or error streams. setUserManager must be called before
 * any request, because each request reads the client id plus the profile id or the user location
 * from that manager.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.home.activity.scheduled.models.OrderActivated
import com.fenrevik.customer.home.activity.scheduled.models.ScheduleOrderData
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.launch

class ScheduledOrderDetailViewModel: ViewModel() {
    /**
     * Set only through setUserManager; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hugoUserManager: HugoUserManager

    val repository = ScheduledOrderRepository()

    private val _showErrorMessage = MutableLiveData<String>()

    private val _loading = MutableLiveData<Boolean>()

    private val _orderCanceled = MutableLiveData<Boolean>()

    private val _orderData = MutableLiveData<ScheduleOrderData>()

    private val _orderActivated = MutableLiveData<Boolean>()

    fun cancelOrder (orderId: String, refundBy: String) {
        viewModelScope.launch {
            // An Error result is replaced by a fixed string resource, so the repository's
            // exception message is not posted to the view.
            val response = repository.cancelOrder(orderId, hugoUserManager.clientId!!, hugoUserManager.profileId!!,refundBy)
            if (response is Success) _orderCanceled.value = response.data
            if (response is Error) {
                _showErrorMessage.value = AppApplication.context.getString(R.string.error_ocr_while_cancel)
            }
        }
    }



    /**
     * Unlike requestOrderDetail, this returns a fresh LiveData whose block runs while it is
     * observed. It emits the raw Result and leaves the loading and error streams untouched.
     */
    fun checkIfOrderIsActive(orderId: String): LiveData<Result<ScheduleOrderData>> = liveData {
            val response = repository.getScheduleOrderDetail(orderId, hugoUserManager.clientId!!,  hugoUserManager.userGeo!!)
            emit(response)
    }

    fun requestOrderDetail (orderId: String) {
        viewModelScope.launch {
            _loading.value = true
            val response = repository.getScheduleOrderDetail(orderId, hugoUserManager.clientId!!,  hugoUserManager.userGeo!!)
            // Loading is cleared before the result is inspected, so it switches off for both
            // success and error outcomes.
            _loading.value = false
            if(response is Success) {

                _orderData.value = response.data
                if (response is OrderActivated) _orderActivated.value = true

            }
            if (response is Error) {
                _showErrorMessage.value = AppApplication.context.getString(R.string.sory_prob_occur)
            }
        }
    }

    fun setUserManager(userManager: HugoUserManager) {
        this.hugoUserManager = userManager
    }

    fun loading() : LiveData<Boolean> = _loading

    fun orderData() : LiveData<ScheduleOrderData> = _orderData

    fun showErrorMessage() : LiveData<String> = _showErrorMessage

    fun showOrdeCanceled(): LiveData<Boolean> = _orderCanceled

    fun showOrderActivated(): LiveData<Boolean> = _orderActivated

}
