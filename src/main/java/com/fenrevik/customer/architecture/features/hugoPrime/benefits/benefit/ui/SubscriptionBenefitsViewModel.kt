/*
 * Loads the benefits of one subscription, chosen by the slug in the navigation args, and exposes
 * them as list models. The request starts as soon as the view model is built. The repository flow
 * is mapped to BenefitModel rows, each with its nested credits, and posted to listLiveData. If the
 * flow throws, an empty list and a snackbar message are posted instead. Taps on a benefit come
 * back through event, which either navigates to the credits screen or posts the benefit's detail
 * text to deliveryInfo.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionBenefitParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.epoxy.SuscriptionBenefitsEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitCreditModel
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.data.BenefitModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SubscriptionBenefitsViewModel(
    val args: SubscriptionBenefitsFragmentArgs,
    private val resourceManager: ResourceManager,
    private val primeRepository: PrimeRepository,
    private val hugoUserManager: HugoUserManager
) : ListViewModel() {
    override val listLiveData = MutableLiveData<List<Model>>()
    /**
     * Only SelectBenefit is handled, and other events are ignored. Credits take priority: a
     * benefit with any entries in benefitCreditlist navigates. A benefit with no credits but
     * non-empty detail shows the detail, and one with neither does nothing.
     */
    override val event: (event: EpoxyOnClickEvent) -> Unit = {
        when (it) {
            is SuscriptionBenefitsEpoxyEvent.SelectBenefit -> {
                if (it.model.benefitCreditlist.isNotEmpty()) {
                    navigateTo(
                        SubscriptionBenefitsFragmentDirections.actionSubscriptionBenefitsFragmentToBenefitCreditsFragment(
                            it.model
                        )
                    )
                } else {
                    if (it.model.detail.isNotEmpty())
                        // The lambda reads deliveryInfo only when it runs, so the declaration
                        // below is already initialized by then.
                        deliveryInfo.postValue(it.model.detail)
                }
            }
        }
    }

    val deliveryInfo = SingleLiveEvent<String>()
    /**
     * Kotlin runs initializers in declaration order, so this block sits after the properties that
     * the request posts to.
     */
    init {
        getSubscriptionBenefits()
    }

    /**
     * Four placeholder rows built with the benefit item layout.
     */
    override fun getSkeletons(): List<Model> =
        mutableListOf(
            SkeletonModel(layout = R.layout.item_benefit),
            SkeletonModel(layout = R.layout.item_benefit),
            SkeletonModel(layout = R.layout.item_benefit),
            SkeletonModel(layout = R.layout.item_benefit),
        )

    private fun getSubscriptionBenefits() {
        launchRequest {
            // Country and territory fall back to an empty string when the user manager has none,
            // and the platform is always sent as ANDROID.
            primeRepository.getSubscriptionBenefit(SubscriptionBenefitParams(
                UserParse.userParse,
                args.subscriptionSlug,
                hugoUserManager.country?:"",
                hugoUserManager.currentTerritory?:"",
                resourceManager.getLanguage(),
                "ANDROID"
            )).catch {
                // A thrown error clears the list and triggers the base class's snackbar message.
                listLiveData.postValue(emptyList())
                setSnackBarMessage()
            }.collect {
                val items = mutableListOf<Model>()
                // When success is false nothing is posted, so listLiveData keeps its previous
                // value.
                if(it.success){
                    it.data.forEach {
                        val credits = mutableListOf<BenefitCreditModel>()
                        it.content.forEach {
                            credits.add(
                                BenefitCreditModel(
                                    img = it.img,
                                    amount = it.amount,
                                    partner = it.partner,
                                    description = it.description,
                                    duration = it.duration
                                ))
                        }
                        // A null detail becomes empty, which makes isInfoDeliver false. A detail
                        // of "Ships in 2 days" gives isInfoDeliver true and the same text as
                        // diliveryTime. hasCredits is likewise true only when content produced at
                        // least one credit.
                        val detail =  it.detail?:""
                        items.add(
                            BenefitModel(
                                img = it.title,
                                icon = it.icon,
                                title = it.title,
                                description = it.subtitle,
                                diliveryTime = detail,
                                isInfoDeliver = detail.isNotEmpty(),
                                hasCredits = credits.isNotEmpty(),
                                credits = credits
                            )
                        )
                    }
                    listLiveData.postValue(items)
                }
            }
        }
    }
}
