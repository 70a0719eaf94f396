/*
 * Loads the user's subscriptions from the prime repository and turns them into the model list
 * shown on the subscriptions screen, with an active section followed by an inactive section. Until
 * that list arrives, the screen shows the skeleton placeholders. When the repository's flow
 * succeeds, the models are built and published through listLiveData. A failed flow or an
 * unsuccessful result publishes an empty list instead. Clicks on rows come back through event and
 * are turned into navigation.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.InactiveSubscriptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.epoxy.SubscriptionsEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import java.util.Locale

class SubscriptionsViewModel(
        val resourceManager: ResourceManager,
        private val hugoUserManager: HugoUserManager,
        private val primeRepository: PrimeRepository
) : ListViewModel() {

    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()

    /**
     * Six placeholders are returned: a header and two rows, then another header and two rows. This
     * matches the two-section shape of the real list.
     */
    override fun getSkeletons(): List<Model> {
        val skeletons: MutableList<Model> = mutableListOf()
        skeletons.add(SkeletonModel(layout = R.layout.item_subscription_header))
        skeletons.add(SkeletonModel(layout = R.layout.item_subscription))
        skeletons.add(SkeletonModel(layout = R.layout.item_subscription))
        skeletons.add(SkeletonModel(layout = R.layout.item_subscription_header))
        skeletons.add(SkeletonModel(layout = R.layout.item_subscription))
        skeletons.add(SkeletonModel(layout = R.layout.item_subscription))
        return skeletons
    }

    /**
     * Only the two subscription selection events are handled; any other click event is ignored.
     */
    override val event: (EpoxyOnClickEvent) -> Unit = {
        if (it is SubscriptionsEpoxyEvent.SelectSuscription) {
            // An active row opens the detail screen with its full SubscriptionModel, tagged as
            // coming from the profile.
            navigateTo(SubscriptionsFragmentDirections.actionSubscriptionsFragmentToSubscriptionDetailFragment(it.model, FROM.PROFILE.value))
        } else if (it is SubscriptionsEpoxyEvent.SelectInactiveSuscription) {
            // An inactive row passes only its subscription value to the onboarding screen, tagged
            // as coming from subscriptions.
            navigateTo(SubscriptionsFragmentDirections.actionSubscriptionsFragmentToOnBoardingPrimeFragment(it.model.subscription, FROM.SUBSCRIPTIONS.value))
        }
    }

    /**
     * Nothing fills listLiveData until this is called. Each call launches a new request and
     * replaces the whole list when its result arrives.
     */
    fun getUserSubscriptions() {
        launchRequest {
            // A missing country is sent as an empty string. The version string is sent as "v2"
            // after lowercasing with the root locale, so it does not depend on the device locale.
            primeRepository.getUserSubscriptions(
                SubscriptionParams(
                    UserParse.getUserParse(),
                    hugoUserManager.getCountry() ?: "",
                    resourceManager.getLanguage(),
                    "ANDROID",
                    "V2".lowercase(Locale.ROOT)
                )
            ).catch {
                // An exception in the flow posts an empty list, so the observer gets a final value
                // instead of keeping the skeletons.
                listLiveData.postValue(emptyList())
            }.collect { result ->
                val listOfModels: MutableList<Model> = mutableListOf()
                // A result that arrives but is not marked successful is also shown as an empty
                // list (see the else branch).
                if (result.success) {

                    // A null data or null active list counts as size 0, so the Active header
                    // appears only when there is at least one row under it.
                    if ((result.data?.active?.size ?: 0) > 0) {
                        listOfModels.add(
                            HeaderModel(
                                txtTitle = resourceManager.getString(R.string.active)
                            )
                        )
                        // One row is made per subscription type, not per subscription. For
                        // example, an active subscription with monthly and yearly types gives two
                        // rows that share icon, title, expiration and card. Promotional types use
                        // the promotional expiration text, which also shows the currency and
                        // parent price. A frequency that is not a String becomes "". Missing card
                        // fields become empty strings.
                        result.data?.active?.forEach { subscriptionData ->
                            subscriptionData.subscriptionTypes.forEach { subscriptionType ->
                                listOfModels.add(
                                        SubscriptionModel(
                                                id = subscriptionType.name,
                                                icon = subscriptionData.icon,
                                                title = subscriptionData.name,
                                                description = subscriptionData.description,
                                                subscription = subscriptionData.subscription,
                                                currency = subscriptionType.currency,
                                                price = subscriptionType.price,
                                                priceText = "${subscriptionType.currency} ${subscriptionType.price}",
                                                frequency = subscriptionType.frequency as? String ?: "",
                                                expiration = if (subscriptionType.isPromotion) resourceManager.getString(R.string.visa_expiration_s, subscriptionData.expiration, "${subscriptionType.currency} ${subscriptionType.parentPrice}") else resourceManager.getString(R.string.expiration_s, subscriptionData.expiration),
                                                expirationDate = subscriptionData.expiration,
                                                canceled = subscriptionData.canceled,
                                                promoCode = subscriptionData.promoCode,
                                                label = subscriptionType.label,
                                                cardData = CardModel(
                                                        cardId = subscriptionData.cardData?.cardId ?: "",
                                                        cardLast = subscriptionData.cardData?.cardEnd ?: "",
                                                        cardBrand = subscriptionData.cardData?.cardBrand ?: ""
                                                )
                                        )
                                )
                            }
                        }
                    }


                    // The inactive section uses the same header rule as the active one, but makes
                    // one row per subscription. The subscription value fills both subscription and
                    // subscriptionCode.
                    if ((result.data?.inactive?.size ?: 0) > 0) {
                        listOfModels.add(
                            HeaderModel(
                                txtTitle = resourceManager.getString(R.string.inactive)
                            )
                        )
                            result.data?.inactive?.forEach { subscriptionData ->
                                listOfModels.add(
                                    InactiveSubscriptionModel(
                                        subscription = subscriptionData.subscription,
                                        icon = subscriptionData.icon,
                                        name = subscriptionData.name,
                                        description = resourceManager.getString(R.string.s_test_it, subscriptionData.description),
                                        subscriptionCode = subscriptionData.subscription,
                                        termsConditionsUrl = subscriptionData.termsConditionsUrl
                                    )
                                )
                            }
                    }

                    // postValue is used because collection may run off the main thread. For
                    // example, one active subscription with two types plus one inactive
                    // subscription gives five models: a header, two rows, a header and one row.
                    listLiveData.postValue(listOfModels)
                } else {
                    // An unsuccessful result drops any data and shows an empty list, the same as
                    // the catch path.
                    listLiveData.postValue(emptyList())
                }
            }
        }
    }
}
