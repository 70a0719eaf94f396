/*
 * A view model for the order-processing screen that sends schedule, stock, delivery-type, Zelle
 * payment and billing calls to an OrderProcessRepository and CVC lookups to the VGS repository. It
 * reads client, territory, location and order identifiers from injected managers. Most actions set
 * the shared loading flag to true, run the call in a coroutine, then set it back to false on both
 * success and failure. Failures reach the screen as text through showMessage, except the CVC
 * lookup, which posts a string resource id through errorMessage. Results arrive either through
 * fields exposed as LiveData or through a new LiveData returned by each call.
 */
package com.fenrevik.customer.order.orderprocess.activity.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.BillData
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleTimeState
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.order.orderprocess.model.zelle_pay.ZellePayModel
import com.fenrevik.customer.payment.models.DataCvcRequired
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
class OrderProcessViewModel : ViewModel(), KoinComponent {

    private val hugoUserManager: HugoUserManager by inject()
    private val partnerManager: PartnerManager by inject()
    private val orderManager: HugoOrderManager by inject()
    private val vgsRepository: VGSRepository by inject()
    private val repository = OrderProcessRepository()
    var previousDeliveryType: DeliveryType? = null
    var deliveryTypesPosition: Int? = null

    /**
     * Holds a string resource id rather than text, so observers must resolve it before showing it.
     */
    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> get() = _errorMessage

    private val _cvcRequired = MutableLiveData<DataCvcRequired>()
    val cvcRequired: LiveData<DataCvcRequired> get() = _cvcRequired

    private val _scheduleTimeState = MutableLiveData<ScheduleTimeState>()
    val scheduleTimeState: LiveData<ScheduleTimeState> get() = _scheduleTimeState
    /**
     * Starts at false, so an observer of showLoading sees no progress before the first call.
     */
    private val _loading = MutableLiveData(false)
    /**
     * Carries already-resolved text for showMessage, filled by the error paths of every repository
     * call except the CVC lookup.
     */
    private val _mesagge = MutableLiveData<String>()
    private val _hasValidStock = MutableLiveData<Boolean>()

    /**
     * Requires currentTerritory and userGeo to be non-null; they are read with !! inside the
     * coroutine, outside any try block.
     */
    fun checkScheduleTimeState(partnerId: String, scheduleTime: Long) {
        _loading.value = true
        viewModelScope.launch {
            when (
                val scheduleByTimeState = repository.validateScheduleTime(
                    partnerId,
                    hugoUserManager.currentTerritory!!,
                    hugoUserManager.userGeo!!,
                    partnerManager.range.toDouble(),
                    hugoUserManager.isModeZone,
                    scheduleTime,
                    orderManager.orderService
                )
            ) {
                is Success -> {
                    _loading.value = false
                    _scheduleTimeState.value = scheduleByTimeState.data
                }
                is Error -> {
                    _loading.value = false
                    // An error without a message posts an empty string, which observers still
                    // receive.
                    _mesagge.value = scheduleByTimeState.message ?: ""
                }
                is Loading -> Unit
            }
        }
    }

    /**
     * Missing client, territory or country values are sent as empty strings instead of stopping
     * the request.
     */
    fun cvcIsRequired(layout: CVCLayoutEnum) {
        launchRequest {
            vgsRepository.getCVCConfig(
                hugoUserManager.clientId ?: "",
                hugoUserManager.currentTerritory ?: "",
                hugoUserManager.country ?: "",
                layout.value,
            ).catch {
                _errorMessage.value = R.string.an_error_occur
            }.collect { result ->
                if (result.success) {
                    // Only a successful result updates cvcRequired; a failed result and a thrown
                    // error both post the same generic resource id.
                    _cvcRequired.value = result.dataCvcRequired
                } else {
                    _errorMessage.value = R.string.an_error_occur
                }
            }
        }
    }

    /**
     * Each call returns a new LiveData whose block runs only once it is observed, so the loading
     * flag turns on at that point rather than when this method is called.
     */
    fun payByZelle(img64: String) = liveData {
        _loading.value = true
        repository.sendBillPayZelle(
            img64,
            hugoUserManager.country ?: "",
            orderManager.orderObjectId.toString(),
            hugoUserManager.clientId ?: "",
            orderManager.orderService
        ).catch {
            // A failed upload resets loading and posts a generic message; the returned LiveData
            // emits nothing.
            logV("error pay zelle ${it.message}")
            _loading.value = false
            _mesagge.value = AppApplication.context.resources.getString(R.string.sory_prob_occur)
        }.collect {
            _loading.value = false
            // Every result the upload flow produces is emitted, and each one clears the loading
            // flag.
            emit(it)
        }
    }

    /**
     * Any exception is caught, including a null orderObjectId hitting !!, and handled like a
     * failed request. A success posts no value; only the loading flag going false shows
     * completion.
     */
    fun updateDeliveryType(deliveryType: String, params: HashMap<String, Any>) {
        _loading.value = true
        viewModelScope.launch {
            try {
                repository.updateDeliveryType(
                    orderManager.orderObjectId!!,
                    deliveryType,
                    params
                )
                _loading.value = false
            } catch (e: Exception) {
                _loading.value = false
                _mesagge.value = AppApplication.context.resources.getString(R.string.sory_prob_occur)
            }
        }
    }

    fun validateStock() {
        _loading.value = true
        viewModelScope.launch {
            try {
                val hasValidStock = repository.hasValidStock(
                    orderManager.orderObjectId!!,
                    orderManager.orderPartnerId!!,
                    CurLocation.currentLocation,
                    hugoUserManager.currentTerritory!!
                )
                _loading.value = false
                // The result is read through processValidationStock; failures leave the previous
                // value in place.
                _hasValidStock.value = hasValidStock
            } catch (e: Exception) {
                _loading.value = false
                _mesagge.value = AppApplication.context.resources.getString(R.string.sory_prob_occur)
            }
        }
    }

    // Stores the latest billing data on the user manager, or clears it when none exists
    fun getDataBillsYummy() =
        liveData<BillData> {
            // A missing profileId is sent as an empty string.
            repository.getBillData(hugoUserManager.profileId ?: "")
                .catch {
                    // A failed call keeps the stored bill data and shows the generic message.
                    _mesagge.value = AppApplication.context.resources.getString(R.string.sory_prob_occur)
                }
                .collect {
                    // The last entry counts as the current bill data: with three entries, only the
                    // third one's name, address, NIT and email are stored.
                    if (!it.data.isNullOrEmpty()) {
                        val lastData = it.data.last()
                        hugoUserManager.billName = lastData.name
                        hugoUserManager.billAddress = lastData.address
                        hugoUserManager.billNit = lastData.nit
                        hugoUserManager.billEmail = lastData.email
                        // The user manager is updated even when success is false; only the
                        // emission depends on success.
                        if (it.success) {
                            emit(lastData)
                        }
                    } else {
                        // A null or empty list clears all four stored fields and emits nothing.
                        hugoUserManager.billName = ""
                        hugoUserManager.billAddress = ""
                        hugoUserManager.billNit = ""
                        hugoUserManager.billEmail = ""
                    }
                }
        }

    /**
     * Has no initial value, so observers receive nothing until validateStock finishes
     * successfully.
     */
    fun processValidationStock(): LiveData<Boolean> = _hasValidStock

    fun showLoading(): LiveData<Boolean> = _loading

    fun showMessage(): LiveData<String> = _mesagge
}
