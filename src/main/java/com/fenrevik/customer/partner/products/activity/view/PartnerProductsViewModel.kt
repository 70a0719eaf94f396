/*
 * Holds the state of a partner product screen. It launches coroutine requests for a partner's
 * schedule and for a product's stock, then posts each result, or a generic error string, to
 * LiveData that the screen observes through three accessor methods. Each request writes its own
 * LiveData, while every failure writes the one shared error message. On creation it may start a
 * location update that stores the client's coordinates in the user manager. It also sends like or
 * dislike requests and keeps mutable fields for the screen's event, product and search data.
 */
package com.fenrevik.customer.partner.products.activity.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.LikePartnerParams
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.architecture.presentation.utils.services.LocationService
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.ProductInv
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.partner.elastic_search.model.response.PartnerSearch
import com.fenrevik.customer.partner.elastic_search.model.response.ResultSearch
import com.fenrevik.customer.partner.models.ScheduleInfo
import com.fenrevik.customer.partner.models.ValidateStockModel

import kotlinx.coroutines.launch

class PartnerProductsViewModel(
    private val hugoUserManager: HugoUserManager,
    private val partnerManager: PartnerManager,
    private val orderManager: HugoOrderManager,
    private val repository: PartnerRepository,
    private val locationService: LocationService,
    private val partnerRepository: com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository,
    private val resourceManager: ResourceManager
) : ViewModel() {

    /**
     * Both schedule and stock failures post the same error string here.
     */
    private val _showErrorMessage = MutableLiveData<String>()
    /**
     * The Int is the position passed to requestScheduleInformation, returned with the data so the
     * observer can tell which item the schedule belongs to.
     */
    private val _scheduleInfo = MutableLiveData<Pair<Int, ScheduleInfo>>()
    private val _stockValidationInfo = MutableLiveData<ValidateStockModel>()
    var event: PartnerProductsActivity.MessageEvent? = null
    var productItem: ProductInv? = null
    var eventType: Int? = null

    var dataQuery: PartnerSearch = PartnerSearch()
    val dataProducts = arrayListOf<ResultSearch>()

    fun likeOrDislike(service: String, partnerId: String, like: Boolean) {
        // A missing profile id or territory is sent as an empty string. The collect block is
        // empty, so nothing here reacts to the result.
        launchRequest {
            partnerRepository.addLike(
                LikePartnerParams(
                    service,
                    hugoUserManager.profileId ?: "",
                    hugoUserManager.currentTerritory ?: "",
                    partnerId,
                    like,
                    Utils.getAppCodeVersionNumber(),
                    "ANDROID",
                    resourceManager.language
                )
            ).safeCollect {

            }
        }
    }

    /**
     * Runs at construction, after the property initializers declared above it.
     */
    init {
        verifyGPS()
    }

    fun requestScheduleInformation(partnerId: String, position: Int) {
        viewModelScope.launch {
            // A null territory, geo or service becomes an empty string, and any result other than
            // Success or Error is ignored.
            when (val result = repository.getScheduleInfo(
                partnerId = partnerId,
                currentTerritory = hugoUserManager.currentTerritory.orEmpty(),
                userGeo = hugoUserManager.userGeo.orEmpty(),
                range = partnerManager.range.toDouble(),
                zoneMode = hugoUserManager.isModeZone,
                service = orderManager.orderService.orEmpty()
            )) {
                is Success -> _scheduleInfo.value = Pair(position, result.data)
                is Error -> _showErrorMessage.value = AppApplication.context.getString(R.string.sory_prob_occur)
                else -> Unit
            }
        }
    }

    fun validateStock(partnerId: String, productId: String, quantity: Int) {
        viewModelScope.launch {
            try {
                // If currentTerritory is null, the !! throws here. Because this is inside the try,
                // that case posts the same error text as a failed request.
                val result = repository.validateStock(
                    partnerId = partnerId,
                    currentTerritory = hugoUserManager.currentTerritory!!,
                    locationId = CurLocation.currentLocation,
                    productId = productId,
                    quantity = quantity
                )
                // Assigning value directly works here because viewModelScope runs on the main
                // dispatcher.
                _stockValidationInfo.value = result
            } catch (e: Exception) {
                _showErrorMessage.value = AppApplication.context.getString(R.string.sory_prob_occur)
            }
        }
    }

    fun processStockValidation(): LiveData<ValidateStockModel> = _stockValidationInfo
    fun showErrorMessage(): LiveData<String> = _showErrorMessage
    fun showScheduleConfirmation(): LiveData<Pair<Int, ScheduleInfo>> = _scheduleInfo

    fun verifyGPS() {
        // Coordinates are refreshed only when GPS is active and the service name is not "Comida".
        // Otherwise the stored coordinates keep their previous values.
        if (locationService.isGPSActive()) {
            if (partnerManager.getServiceName() != "Comida") {
                verifyLocation()
            }
        }
    }

    private fun verifyLocation() {
        // A null location leaves the stored latitude and longitude unchanged.
        locationService.setUpdateLocationRequestCallbackWithAutoRemove { location ->
            if (location != null) {
                hugoUserManager.clientLat = location.latLng.latitude
                hugoUserManager.clientLng = location.latLng.longitude
            }
        }
    }


}
