/*
 * Drives the order summary screen: it loads partner info for the current order and saves the
 * partner's feature flags on the order manager. When the partner supports variations, it also runs
 * variation processing against the order's location. It can also update the delivery type and
 * restore variations. Each action runs in viewModelScope, raises and clears a shared loading flag,
 * and sends any failure text to one shared error stream. Koin supplies each dependency lazily, and
 * observers read state only through the LiveData getters.
 */
package com.fenrevik.customer.order.ordersummary.activity.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.activity.view.OrderProcessRepository
import com.fenrevik.customer.order.orderprocess.location.LocationRepository
import kotlinx.coroutines.launch
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@KoinApiExtension
class OrderSummaryViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves this on first access rather than at construction, and SYNCHRONIZED makes that
     * lookup run only once even if two threads reach it together.
     */
    private val repository: LocationRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocationRepository>()
    }

    private val orderManager: HugoOrderManager by lazy(mode= LazyThreadSafetyMode.SYNCHRONIZED){
        get<HugoOrderManager>()
    }

    private val orderProcessRepository: OrderProcessRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<OrderProcessRepository>()
    }

    private val userManager: HugoUserManager by lazy(mode= LazyThreadSafetyMode.SYNCHRONIZED){
        get<HugoUserManager>()
    }

    private val partnerManager: PartnerManager by lazy(mode= LazyThreadSafetyMode.SYNCHRONIZED){
        get<PartnerManager>()
    }

    /**
     * These backing fields hold no value until first set, so observers get nothing before the
     * first action runs.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String>()
    private val _message = MutableLiveData<String>()
    private val _restoreVariationSuccess = MutableLiveData<Boolean>()
    private val _completeLoadOrderDetail = MutableLiveData<Boolean>()

    fun loadOrderDetail(){
        _loading.value = true
        viewModelScope.launch {
            try {
                // Each !! throws when a value is missing. The catch turns that into an error
                // message, so a missing geo, territory or partner id ends the load before any
                // partner flags are stored.
                val userGeo = userManager.getUserGeo()!!
                val territoryId = userManager.getCurrentTerritory()!!
                val orderPartnerId = orderManager.getOrderPartnerId()!!
                val orderService = orderManager.getOrderService()
                val partner =
                    orderProcessRepository.getPartnerInfo(
                        userGeo,
                        territoryId,
                        orderPartnerId,
                        orderService
                    )!!
                // These flags are stored before the variation branch, so they stay set even if the
                // processing below fails.
                orderManager.setSupportElasticSearch(partner.supportElasticSearch)
                orderManager.setSupportProductVariationProcess(partner.supportProductVariationProcess)

                if (partner.supportProductVariationProcess){
                    val orderObjectId = orderManager.getOrderObjectId()!!
                    val orderLocation = orderProcessRepository.getOrderLocation(orderObjectId)
                    // This reads the object id, partner id and territory from the managers again
                    // instead of reusing the locals above.
                    repository.processVariation(orderManager.getOrderObjectId()!!, orderManager.getOrderPartnerId()!!, orderLocation, userManager.getCurrentTerritory()!!)
                }
            } catch (ex : Exception){
                // failures are reported; the detail load is still marked complete below
                _error.value = ex.localizedMessage ?: ex.toString()
            }
            // These two lines run after both success and a caught failure. A completion observer
            // therefore has to check the error stream to tell the two cases apart.
            _loading.value = false
            _completeLoadOrderDetail.value = true
        }
    }

    fun updateDeliveryType(deliveryType: String, params: HashMap<String, Any>){
        _loading.value = true
        viewModelScope.launch {
            try {
                orderManager.setDeliveryType(DeliveryType.TakeOut)
                // The string and params go to the repository unchanged, keyed by the current
                // order's object id. A missing id throws here and is reported as an error.
                orderProcessRepository.updateDeliveryType(orderManager.getOrderObjectId()!!, deliveryType, params)
            }  catch (Ex: Exception) {
                // failures are reported; loading is reset below
                _error.value = Ex.localizedMessage ?: Ex.toString()
            }
            _loading.value = false
        }
    }

    /**
     * This receives true after every loadOrderDetail call and is never set to false.
     */
    fun completeLoadOrderDetail(): LiveData<Boolean> = _completeLoadOrderDetail

    fun restoreVariation(){
        viewModelScope.launch {
            try {
                // Unlike the other actions, loading is raised inside the launched coroutine rather
                // than before the launch.
                _loading.value = true
                repository.restoreVariation(orderManager.getOrderObjectId()!!)
                // This is set only when the restore returns normally. Failures post false, so
                // observers learn the restore did not succeed.
                _restoreVariationSuccess.value = true
            }catch (ex : Exception){
                // failures are reported; loading is reset below
                _error.value = ex.localizedMessage ?: ex.toString()
                _restoreVariationSuccess.value = false
            }
            _loading.value = false
        }
    }

    /**
     * This holds no value until restoreVariation has finished at least once.
     */
    fun restoreVariationResult(): LiveData<Boolean> = _restoreVariationSuccess

    fun showError(): LiveData<String> = _error

    fun showLoading(): LiveData<Boolean> = _loading

    fun showMessage(): LiveData<String> = _message
}
