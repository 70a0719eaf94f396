/*
 * Loads the payment plans once when the view model is built and lets the user pick one.
 * getPaymentPlanList builds the request from user and locale data, maps each subscription type to
 * a PaymentPlanModel and posts the result to listLiveData. It also keeps a copy in
 * mutablePaymentPlanList. Click events from the list reach changeSelection, which rebuilds the
 * plans from that copy with a new selected flag.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.architecture.data.parse.params.PlansPrimeParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.epoxy.PaymentPlanEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class PaymentPlanViewModel(
    private val args: PaymentPlanPropertiesModel,
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val primeRepository: PrimeRepository
) : ListViewModel() {

    /**
     * Gets both the fetched plans and the re-selected copies; gets an empty list when the fetch
     * fails.
     */
    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()

    /**
     * Only set during the fetch, from a plan whose default flag is true; selection changes do not
     * update it.
     */
    val paymentPlanSelectedLiveData: MutableLiveData<PaymentPlanModel> = MutableLiveData()

    /**
     * Replaced only after a successful response, and changeSelection never writes back to it, so
     * it keeps the default flags from the server.
     */
    private val mutablePaymentPlanList: MutableList<PaymentPlanModel> = mutableListOf()

    init {
        getPaymentPlanList()
    }

    // region Epoxy
    override val event: (EpoxyOnClickEvent) -> Unit = { event ->
        when (event) {
            is PaymentPlanEpoxyEvent.ChangeSelection -> {
                // For example, with three plans and newPosition 2, the posted flags are false,
                // false, true.
                changeSelection(
                    mutablePaymentPlanList,
                    event.newPosition,
                    listLiveData
                )
            }
        }
    }


    // Posts fresh copies of the plans with only the plan at newPosition selected
    private fun changeSelection(
        mutableList: MutableList<PaymentPlanModel>,
        newPosition: Int,
        liveData: MutableLiveData<List<Model>>
    ) {
        val list: MutableList<Model> = mutableListOf()
        // Positions follow the order of the fetched list. A newPosition outside that range leaves
        // every plan unselected.
        mutableList.forEachIndexed { position, model ->
            list.add(
                PaymentPlanModel(
                    model.id,
                    model.title,
                    model.description,
                    model.currency,
                    model.price,
                    model.time,
                    newPosition == position,
                    model.termsConditionsUrl
                )
            )
        }
        // A new list instance is posted, so observers always see a changed value.
        liveData.postValue(list)
    }

    private fun getPaymentPlanList() {
        launchRequest(this) {
            val params = PlansPrimeParams(
                hugoUserManager.subscriptionSlugPrime,
                hugoUserManager.country ?: "",
                hugoUserManager.currentTerritory ?: "",
                resourceManager.getLanguage(),
                "ANDROID"
            )
            primeRepository.getPaymentPlans(params)
                .map { data ->
                    val list: MutableList<PaymentPlanModel> = mutableListOf()
                    // If success is false the mapped list stays empty, and the plans stored
                    // earlier are left unchanged.
                    if (data.success) {
                        data.data?.subscriptionTypes?.forEach {
                            val itemModel = PaymentPlanModel(
                                it.name,
                                it.texts.title,
                                it.texts.subtitle,
                                it.currency,
                                it.price,
                                it.frequency.toString() ?: "",
                                it.default,
                                data.data.termsConditionsUrl
                            )
                            list += itemModel
                            // With several default plans, each one is posted; postValue may drop
                            // all but the last one before observers run.
                            if (it.default) {
                                paymentPlanSelectedLiveData.postValue(itemModel)
                            }
                        }
                        // Clearing first keeps a repeated fetch from doubling the stored plans.
                        mutablePaymentPlanList.clear()
                        mutablePaymentPlanList += list
                    }
                    list
                }
                .catch { listLiveData.postValue(listOf()) }
                .collect {
                    // Errors thrown upstream never get here, because catch has already posted an
                    // empty list for them.
                    listLiveData.postValue(it)
                }
        }
    }
}
