/*
 * Drives a schedule lookup and a stock check for a view, which watches three LiveData streams for
 * the results. The view first passes four managers in through the setters. Both requests then
 * launch in viewModelScope and read territory, geo, range, zone mode, service, location and
 * quantity from those managers at call time. A successful result goes to the schedule stream or
 * the stock stream. Any failure posts one shared localized error text instead.
 */
package com.fenrevik.customer.partner.options.activity.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.OptionsManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.partner.models.ScheduleInfo
import com.fenrevik.customer.partner.models.ValidateStockModel

import kotlinx.coroutines.launch

class ProductOptionsViewModel : ViewModel() {

    /**
     * These are lateinit, so calling either request before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hugoUserManager: HugoUserManager
    private lateinit var optionsManager: OptionsManager
    private lateinit var orderManager: HugoOrderManager
    private lateinit var partnerManager: PartnerManager

    private val repository = PartnerRepository()

    private val _showErrorMessage = MutableLiveData<String>()

    fun showErrorMessage(): LiveData<String> = _showErrorMessage

    private val _scheduleInfo = MutableLiveData<ScheduleInfo>()

    fun showScheduleConfirmation(): LiveData<ScheduleInfo> = _scheduleInfo

    private val _stockValidationInfo = MutableLiveData<ValidateStockModel>()

    fun processStockValidation(): LiveData<ValidateStockModel> = _stockValidationInfo

    fun requestScheduleInformation(partnerId: String) {
        viewModelScope.launch {
            // orEmpty turns a null territory or geo into an empty string, and range is widened to
            // Double. viewModelScope runs on the main dispatcher, so setting value directly works
            // here.
            when (val result = repository.getScheduleInfo(
                partnerId,
                hugoUserManager.currentTerritory.orEmpty(),
                hugoUserManager.userGeo.orEmpty(),
                partnerManager.range.toDouble(),
                hugoUserManager.isModeZone,
                orderManager.orderService.orEmpty()
            )) {
                is Success<ScheduleInfo> -> _scheduleInfo.value = result.data
                is Error -> _showErrorMessage.value = AppApplication.context.getString(R.string.sory_prob_occur)
                is Loading -> Unit
            }
        }
    }

    fun setOptionsManager(optionsManager: OptionsManager) {
        this.optionsManager = optionsManager
    }

    fun setOrderManager(orderManager: HugoOrderManager) {
        this.orderManager = orderManager
    }

    fun setParnerManager(partnerManager: PartnerManager) {
        this.partnerManager = partnerManager
    }

    /**
     * Writes into the order manager object the view passed in, so anything else holding it sees
     * the time, with the delivery type switched to Scheduled at the same time.
     */
    fun setScheduleTime(time: Long) {
        orderManager.scheduleTime = time
        orderManager.deliveryType = DeliveryType.Scheduled
    }

    fun setUserManager(userManager: HugoUserManager) {
        this.hugoUserManager = userManager
    }

    fun validateStock(partnerId: String, productId: String) {
        viewModelScope.launch {
            // This repository call returns the model directly and reports failure by throwing, so
            // the catch handles errors that getScheduleInfo reports as an Error result.
            try {
                // Location comes from the global CurLocation, not the user manager's geo used for
                // schedules, and the options manager's quantity is converted with toInt.
                val result = repository.validateStock(
                    partnerId,
                    hugoUserManager.currentTerritory.orEmpty(),
                    CurLocation.currentLocation,
                    productId,
                    optionsManager.qty.toInt()
                )
                _stockValidationInfo.value = result
            } catch (e: Exception) {
                _showErrorMessage.value = AppApplication.context.getString(R.string.sory_prob_occur)
            }
        }
    }
}
