/*
 * Checks a product's stock through PartnerRepository and publishes either the result or an error
 * message as LiveData. validateStock reads the current territory from hugoUserManager, so
 * setUserManager must be called first. The work runs in viewModelScope, so it is cancelled when
 * the view model is cleared. Callers observe processStockValidation and showErrorMessage for the
 * outcome.
 */
package com.fenrevik.customer.partner.viewallproducts.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.ProductInv
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.partner.models.ValidateStockModel
import kotlinx.coroutines.launch

class ViewAllProductsViewModel : ViewModel() {
    private lateinit var partnerManager: PartnerManager
    private lateinit var hugoUserManager: HugoUserManager
    private val repository: PartnerRepository = PartnerRepository()
    private val _showErrorMessage: MutableLiveData<String> = MutableLiveData()
    private val _stockValidationInfo: MutableLiveData<ValidateStockModel> = MutableLiveData()
    private lateinit var orderManager: HugoOrderManager
    var event: ViewAllProductsActivity.MsgEvent? = null
    var eventType: Int? = null
    var productItem: ProductInv? = null

    fun setOrderManager(orderManager: HugoOrderManager) {
        this.orderManager = orderManager
    }


    fun setUserManager(userManager: HugoUserManager) {
        this.hugoUserManager = userManager
    }

    fun validateStock(partnerId: String, productId: String, units: Int) {
        viewModelScope.launch {
            try {
                // Any exception here, including a null territory hitting !! or an unset
                // hugoUserManager, ends in the catch and shows the generic message.
                val result = repository.validateStock(partnerId,
                    hugoUserManager.getCurrentTerritory()!!,
                    CurLocation.currentLocation,
                    productId, units)
                // Set with .value because viewModelScope runs on the main dispatcher.
                _stockValidationInfo.value = result

            } catch (e: Exception) {
                _showErrorMessage.value = AppApplication.context.getString(R.string.sory_prob_occur)
            }
        }
    }


    fun showErrorMessage(): LiveData<String> = _showErrorMessage



    fun processStockValidation(): LiveData<ValidateStockModel> = _stockValidationInfo
}
