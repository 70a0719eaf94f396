/*
 * Lists the pickup locations for the current partner and moves an existing order to another
 * location. loadLocations builds request params from the order, partner and user managers, calls
 * the repository and publishes a flat list of header and location items. It also sets
 * locationToProcess, which the other methods read. processVariation and restoreVariation send the
 * order's object id to the repository and report progress and results through separate LiveData.
 * locationToProcess is lateinit, so callers check locationIsInitialized before takeoutUpdate,
 * needRestoreVariation or processVariation.
 */
package com.fenrevik.customer.order.orderprocess.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.location.models.Location
import com.fenrevik.customer.order.orderprocess.location.models.LocationItem
import com.fenrevik.customer.order.orderprocess.location.models.LocationParams
import kotlinx.coroutines.launch

/**
 * The managers hold shared order, partner and user state. This view model reads that state and
 * writes back into it, so changes here are seen outside the screen.
 */
class LocationSelectionViewModel(
        private val repository: LocationRepository,
        private val userManager: HugoUserManager,
        private val orderManager: HugoOrderManager,
        private val partnerManager: PartnerManager
) : ViewModel() {

    /**
     * loadLocations treats a mode of 2 like having no draft for this partner, so it sends an empty
     * objectId.
     */
    var mode = 1
    private val _loading = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<String?>()
    private val _message = MutableLiveData<String?>()
    private val _locations = MutableLiveData<List<LocationItem>>()
    /**
     * It is set from the result's selected location, then replaced by the nearest location when
     * both exist, because nearest is assigned last.
     */
    lateinit var locationToProcess: Location
    private val _processVariationSuccess = MutableLiveData<Boolean>()
    private val _restoreVariationSuccess = MutableLiveData<Boolean>()
    /**
     * The null/empty check matters: if both ids were empty strings, the equality alone would
     * return true.
     */
    fun isOrderDraftCreated(): Boolean {
        // An order with no partner yet is no draft: there is nothing for a variation to change.
        return if (orderManager.orderPartnerId.isNullOrEmpty()) {
            false
        } else {
            orderManager.orderPartnerId == partnerManager.partnerId
        }
    }

    /**
     * This does nothing unless the order belongs to the current partner. It then records takeout
     * with the chosen location's id, name and address on the order, clears the initial delivery
     * type, and sets takeout on both managers.
     */
    fun takeoutUpdate() {
        if (orderManager.orderPartnerId == partnerManager.partnerId) {
            orderManager.updateDeliveryType(DeliveryType.TakeOut.stringValue, locationToProcess.id, locationToProcess.name, locationToProcess.address, null)
            orderManager.setOrderInitialDeliveryType(null)
            orderManager.setDeliveryType(DeliveryType.TakeOut)
            partnerManager.setDeliveryType(DeliveryType.TakeOut)
        }
    }

    fun updateCurrentLocation(currentLocation: String) {
        partnerManager.currentLocation = currentLocation
    }

    fun cleanVariants() {
        // Variants are cleared by setting promoId to an empty string, not null.
        orderManager.promoId = ""
    }

    fun loadLocations() {
        viewModelScope.launch {
            try {
                _loading.setValue(true)
                val params = LocationParams()
                params.partnerId = partnerManager.partnerId
                // For example, if the order's partner is "A" and the current partner is "B", an
                // empty objectId is sent. Otherwise the order's object id is sent, or empty if it
                // is null.
                params.objectId = if (mode == 2 || orderManager.orderPartnerId != partnerManager.partnerId) {
                    ""
                } else orderManager.orderObjectId ?: ""
                params.geo = userManager.userGeo
                params.takeoutMode = true
                params.territory = userManager.currentTerritory ?: ""
                // Only send the current location when there is no order draft for this partner
                params.currentLocationId = if (!(!orderManager.orderObjectId.isNullOrEmpty() && orderManager.orderPartnerId == partnerManager.partnerId)) CurLocation.locationToProcess?.id ?: "" else null
                // A null result throws here, and the catch below only clears loading, so the list
                // keeps its previous value.
                val result: List<Location> = repository.getAvailableLocations(params)!!
                val nearest = result.firstOrNull { it.nearest }
                // Others are only the non-nearest entries. The nearest location therefore appears
                // once, under its own header.
                val others: List<Location> = result.filter { !it.nearest }
                val selected = result.firstOrNull { it.selected }
                if (selected != null) {
                    locationToProcess = selected
                }
                val data: MutableList<LocationItem> = mutableListOf()
                if (nearest != null) {
                    // A header item goes in before its locations. The nearest location's id is
                    // also stored on the partner manager.
                    data.add(LocationItem(3, AppApplication.context.getString(R.string.order_process_location_nearly_title)))
                    locationToProcess = nearest
                    data.add(nearest.toLocationWhiteItem())
                    partnerManager.nearLocation = nearest.id
                }
                if (others.isNotEmpty()) {
                    data.add(LocationItem(1, AppApplication.context.getString(R.string.order_process_location_others_title)))
                    for (location in others) {
                        data.add(location.toLocationItem())
                    }
                }
                _loading.setValue(false)
                _locations.value = data
            } catch (e: Exception) {
                e.printStackTrace()
                _loading.value = false
            }
        }
    }

    fun locationIsInitialized(): Boolean {
        return this::locationToProcess.isInitialized
    }

    /**
     * Returns true only when the order has no products, has a variation, and its previous location
     * matches the chosen one. A null previousLocationId gives false.
     */
    fun needRestoreVariation(): Boolean {
        if (orderManager.orderProductsIsEmpty) {
            if (orderManager.orderHasVariation) {
                if (orderManager.previousLocationId.equals(locationToProcess.id)) {
                    return true
                }
            }
        }
        return false
    }

    fun processVariation() {
        viewModelScope.launch {
            try {
                _loading.setValue(true)
                // Any of the four forced non-null values being null throws. The catch then clears
                // loading and publishes the exception message.
                repository.processVariation(orderManager.orderObjectId!!, orderManager.orderPartnerId!!, locationToProcess.id, userManager.currentTerritory!!)
                _loading.value = false
                _processVariationSuccess.value = true
            } catch (e: Exception) {
                _loading.value = false
                _error.value = e.message
            }
        }
    }

    fun processVariationResult(): LiveData<Boolean> {
        return _processVariationSuccess
    }

    fun restoreVariation() {
        viewModelScope.launch {
            try {
                _loading.setValue(true)
                repository.restoreVariation(orderManager.orderObjectId!!)
                // On failure false is posted instead, so observers see an outcome either way.
                _restoreVariationSuccess.value = true
                _loading.value = false
            } catch (e: Exception) {
                _loading.value = false
                _restoreVariationSuccess.value = false
            }
        }
    }

    fun restoreVariationResult(): LiveData<Boolean> {
        return _restoreVariationSuccess
    }

    /**
     * These getters expose the private mutable fields as read-only LiveData for the screen to
     * observe.
     */
    fun showError(): LiveData<String?> {
        return _error
    }

    fun showLoading(): LiveData<Boolean> {
        return _loading
    }

    fun showLocations(): LiveData<List<LocationItem>> {
        return _locations
    }

    fun showMessage(): LiveData<String?> {
        return _message
    }

}
