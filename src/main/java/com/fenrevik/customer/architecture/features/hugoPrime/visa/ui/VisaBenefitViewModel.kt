/*
 * Loads the VISA payment plans for one subscription and the customer's default card, and exposes
 * each through LiveData for a screen to observe. Building the view model starts the plan request
 * at once, while the card is fetched only when getCardDefault is called. Both requests run inside
 * launchRequest and map repository flows into UI models. On a flow error they post an empty list
 * or a blank CardModel instead of passing the error on. onDestroy tears down the VGS form held by
 * vgsRepository.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.parse.params.PlansPrimeParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class VisaBenefitViewModel(
    private val args: PaymentPlanPropertiesModel,
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val vgsRepository: VGSRepository,
    private val primeRepository: PrimeRepository
) : ListViewModel() {
    /**
     * Holds the mapped plans. It receives an empty list when the response is unsuccessful, has no
     * subscription types, or the flow fails.
     */
    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()
    val cardModelLiveData: MutableLiveData<CardModel> = MutableLiveData()
    /**
     * Ends up holding the last plan mapped, not necessarily the one flagged default. With types A,
     * B and C it settles on C. postValue may merge rapid posts, so observers may never see A or B.
     */
    val paymentPlanSelectedLiveData: MutableLiveData<PaymentPlanModel> = MutableLiveData()

    /**
     * Runs at construction, so args, hugoUserManager and resourceManager must already be usable
     * when the view model is created.
     */
    init {
        getVisaPlanList()
    }

    /**
     * A missing clientId is sent as an empty string rather than failing, so the request still goes
     * out.
     */
    private fun getCustomerDefaultCardParams(): DefaultCardParams {
        return DefaultCardParams(
            hugoUserManager.clientId ?: "",
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
    }

    private fun getVisaPlanList() {
        launchRequest {
            primeRepository.getPaymentPlans(
                PlansPrimeParams(
                    args.subscriptionSlug,
                    hugoUserManager.country ?: "",
                    hugoUserManager.currentTerritory ?: "",
                    resourceManager.getLanguage(),
                    "ANDROID",
                    "VISA"
                )
            ).map {
                arrayListOf<PaymentPlanModel>().apply {
                    // If success is false, or data or subscriptionTypes is null, nothing is added
                    // and an empty list is emitted as a normal result.
                    if (it.success) {
                        // Each subscription type becomes one PaymentPlanModel in response order. A
                        // frequency that is not a String becomes an empty string, and every model
                        // shares the response's terms URL.
                        it.data?.subscriptionTypes?.forEach { subscriptionType ->
                            PaymentPlanModel(
                                subscriptionType.name,
                                subscriptionType.texts.title,
                                subscriptionType.texts.subtitle,
                                subscriptionType.currency,
                                subscriptionType.price,
                                (subscriptionType.frequency as? String) ?: "",
                                subscriptionType.default,
                                it.data?.termsConditionsUrl.orEmpty()
                            ).apply {
                                add(this)
                                paymentPlanSelectedLiveData.postValue(this)
                            }
                        }
                    }
                }
            }.catch {
                // Flow catch only sees errors from getPaymentPlans and the map step above it, not
                // from collect. An empty list is posted in their place.
                listLiveData.postValue(emptyList())
            }.collect { models ->
                listLiveData.postValue(models)
            }
        }
    }

    fun getCardDefault() {
        launchRequest {
            // Every CardModel field is copied one to one from the response's data.
            vgsRepository.getDefaultCard(getCustomerDefaultCardParams()).map {
                CardModel(
                    id = it.data.id,
                    cardIdentifierName = it.data.cardIdentifierName,
                    cardHolder = it.data.cardHolder,
                    cardColor = it.data.cardColor,
                    ccStart = it.data.ccStart,
                    ccEnd = it.data.ccEnd,
                    ccBrand = it.data.ccBrand,
                    blocked = it.data.blocked,
                    enabled = it.data.enabled,
                    isDefault = it.data.isDefault,
                    cardType = it.data.cardType,
                    generatedId = it.data.generatedId,
                    pointRedemption = it.data.pointRedemption,
                    selected = it.data.selected,
                    label = it.data.label,
                    amountString = it.data.amountString,
                    description = it.data.description,
                    amount = it.data.amount,
                    applyRedemption = it.data.applyRedemption,
                    authStatus = it.data.authStatus
                )
            }.catch {
                // On failure a default CardModel is posted, so observers receive a value either
                // way.
                cardModelLiveData.postValue(CardModel())
            }.collect {
                cardModelLiveData.postValue(it)
            }
        }
    }

    fun getCountry(): String {
        // Returns an empty string when the user manager has no country.
        return hugoUserManager.country ?: ""
    }

    /**
     * Only the VGS form is released here; the LiveData values are left as they are.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }
}
