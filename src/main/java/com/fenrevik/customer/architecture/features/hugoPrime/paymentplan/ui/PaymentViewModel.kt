/*
 * Fetches the customer's default payment card when the view model is created and sends the result
 * to one of two observers. getCardDefault builds request params, maps the repository response into
 * a CardModel and posts it to cardModelLiveData when it has an id. Otherwise, or on error,
 * addCardLiveData gets a value so the screen can react to having no card.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class PaymentViewModel (
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val vgsRepository: VGSRepository
) : ListViewModel() {

    /**
     * Typed Any so it can carry either an id-less CardModel or the null posted on error.
     */
    val addCardLiveData = MutableLiveData<Any>()

    override val listLiveData = MutableLiveData<List<Model>>()

    val cardModelLiveData = MutableLiveData<CardModel>()

    /**
     * A missing client id becomes an empty string rather than stopping the request.
     */
    private fun getCustomerDefaultCardParams() = DefaultCardParams(
        hugoUserManager.clientId ?: "",
        "V1",
        Utils.getAppCodeVersionNumber(),
        "ANDROID",
        resourceManager.language
    )

    init {
        // Starts the request at construction; observers attached later still receive the last
        // posted value.
        getCardDefault()
    }

    fun getCardDefault() {
        launchRequest {
            vgsRepository.getDefaultCard(getCustomerDefaultCardParams()).map{
                CardModel(id = it.data.id, cardIdentifierName = it.data.cardIdentifierName, cardHolder = it.data.cardHolder,
                    cardColor = it.data.cardColor, ccStart = it.data.ccStart, ccEnd = it.data.ccEnd,
                    ccBrand = it.data.ccBrand, blocked = it.data.blocked, enabled = it.data.enabled,
                    isDefault = it.data.isDefault, cardType = it.data.cardType, generatedId = it.data.generatedId,
                    pointRedemption = it.data.pointRedemption, selected = it.data.selected, label = it.data.label,
                    amountString = it.data.amountString, description = it.data.description, amount = it.data.amount,
                    applyRedemption = it.data.applyRedemption, authStatus = it.data.authStatus)
            }.catch{
                // Errors from the fetch or the mapping surface as null here, never on
                // cardModelLiveData.
                addCardLiveData.postValue(null)
            }.collect{
                // For example, id "c1" goes to cardModelLiveData, while id null or "" goes to
                // addCardLiveData.
                if (!it.id.isNullOrEmpty())
                    cardModelLiveData.postValue(it)
                else addCardLiveData.postValue(it)
            }
        }
    }

    /**
     * Nothing in this class calls this, so the owner must call it to release the repository's
     * form.
     */
    fun onDestroy(){
        vgsRepository.destroyVGSForm()
    }
}
