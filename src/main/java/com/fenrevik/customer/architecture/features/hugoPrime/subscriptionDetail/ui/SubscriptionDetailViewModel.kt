/*
 * Drives a screen that shows one subscription's details and lets the user cancel or reactivate it.
 * On creation it either loads the detail from PrimeRepository or copies the model passed in the
 * navigation args, and both paths end in getUserSubscription, which turns subscriptionModel into
 * list rows and button text posted through LiveData. Cancel and activate each call the repository
 * and then reload the detail. The subscriptionCancelUpdated flag, set between those calls, decides
 * which button text is shown. Failures from all three repository calls are posted to
 * errorCancelLiveData.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui

import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.parse.params.ActivateSubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.CancelSubscriptionParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.CardModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.data.OptionModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.epoxy.SubscriptionDetailEpoxyEvent
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.HeaderModel
import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.enums.CreditCardType
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.collect

class SubscriptionDetailViewModel(
    val args: SubscriptionDetailFragmentArgs,
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val primeRepository: PrimeRepository) : ListViewModel() {


    /**
     * Placeholder rows shown while loading: one subscription card, one header and two benefit
     * rows, in the order the real list uses.
     */
    override fun getSkeletons(): List<Model> {
        val skeleton = mutableListOf<Model>()
        skeleton.add(SkeletonModel(layout = R.layout.item_subscription))
        skeleton.add(SkeletonModel(layout = R.layout.item_subscription_header))
        skeleton.add(SkeletonModel(layout = R.layout.item_subscription_benefit))
        skeleton.add(SkeletonModel(layout = R.layout.item_subscription_benefit))
        return skeleton
    }

    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()
    /**
     * First is the button label, second is the note under it; both come from getUserSubscription.
     */
    val updateButtonLiveData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val showCreditCardLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    val successCancelLiveData: MutableLiveData<String> = MutableLiveData()
    val errorCancelLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Posted true once for each subscription type read in getSubscriptionDetail, so observers can
     * see it several times per load.
     */
    val subscriptionDataLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * True after a successful cancel and false again after a successful activation; while true,
     * the activate button is shown even if the reloaded model is not marked canceled.
     */
    var subscriptionCancelUpdated = false
    /**
     * Assigned in init from args or inside getSubscriptionDetail; reading it before either has
     * happened throws.
     */
    lateinit var subscriptionModel: SubscriptionModel
    override val event: ((EpoxyOnClickEvent) -> Unit) = {
        if (it is SubscriptionDetailEpoxyEvent.SelectOption) {
            // The benefits row navigates with the subscription from args, not from the reloaded
            // subscriptionModel.
            if (it.model.isBenefit) {
                navigateTo(
                    SubscriptionDetailFragmentDirections.onboardToSubscriptionBenefitsFragment(
                        args.model.subscription,
                        ""
                    )
                )
            } else {
                when {
                    // Any other option is the payment row, which only exists after
                    // getUserSubscription has run, so subscriptionModel is set here; on a canceled
                    // subscription the tap does nothing.
                    !it.model.isBenefit && !subscriptionModel.canceled -> {
                        showCreditCardLiveData.postValue("")
                    }
                }
            }
        }
    }

    init{
        // New subscribers load the detail from the server; otherwise the passed model is shown.
        when (args.from) {
            FROM.HOME_NEW_SUBSCRIBER.value,
            FROM.PROFILE_NEW_SUBSCRIBER.value,
            FROM.CHECKOUT_NEW_SUBSCRIBER.value -> getSubscriptionDetail()
            else -> {
                // Later steps such as setting priceVisible work on this copy rather than on the
                // args object itself.
                subscriptionModel = args.model.copy()
                getUserSubscription()
            }
        }
    }

    /**
     * Analytics for a successful cancel; a null country is sent as an empty value rather than left
     * out, so the event always carries all four keys.
     */
    private fun eventCleverTap() {
        val params = HashMap<String, Any>()
        params["os_type"] = "ANDROID"
        params["app_version"] = Utils.getAppCodeVersionNumber()
        hugoUserManager.country?.let {
            params["country"] = it
        } ?: run {
            params["country"] = ""
        }
        val commerce = args.model.subscription
        params["nombre suscripción"] = commerce
        "Subscription canceled".sendEvent(params)
    }


    private fun getUserSubscription(){
        launchRequest {
            val subscriptionItems = mutableListOf<Model>()
            // Assumes subscriptionModel is initialized; both callers ensure this, the init path by
            // assigning it first and getSubscriptionDetail by checking isInitialized.
            subscriptionModel.priceVisible = true
            subscriptionItems.add(subscriptionModel)
            subscriptionItems.add(
                HeaderModel(
                    title = resourceManager.getString(R.string.your_suscription)
                )
            )
            // Ids "1" and "2" only tell the two option rows apart; the click handler tells them
            // apart by isBenefit instead.
            subscriptionItems.add(
                OptionModel(id = "1",title = resourceManager.getString(R.string.see_benefits),
                    isBenefit = true, isCardVisible = false, numberAvailable = false))
            // With no saved card id, the row shows the select-payment prompt in place of the card
            // ending and hides the card icon.
            val cardNumber = if(subscriptionModel.cardData.id.isNotEmpty()) subscriptionModel.cardData.ccEnd  else resourceManager.getString(R.string.select_payment_method)
            // Any brand other than the three known ones, including an empty brand, falls back to
            // the Visa logo.
            val icon = when {
                subscriptionModel.cardData.ccBrand == CreditCardType.AMEX.value -> { CreditCardType.AMEX.icon }
                subscriptionModel.cardData.ccBrand == CreditCardType.VISA.value -> {CreditCardType.VISA.icon}
                subscriptionModel.cardData.ccBrand == CreditCardType.MASTERCARD.value -> {CreditCardType.MASTERCARD.icon}
                else -> R.drawable.visa_logo
            }
            subscriptionItems.add(
                OptionModel(id = "2", title = resourceManager.getString(R.string.payment_methods),
                    isBenefit = false, numberAvailable = true, cardIconId = icon, card =cardNumber, isCardVisible = subscriptionModel.cardData.id.isNotEmpty())
            )
            // Example: not canceled and no cancel in this session gives the cancel label plus a
            // note with the expiration date; once a cancel succeeds the flag forces the activate
            // label until an activation succeeds.
            if(!subscriptionModel.canceled && !subscriptionCancelUpdated){
                updateButtonLiveData.postValue( Pair(resourceManager.getString(R.string.cancel_suscription), resourceManager.getString(R.string.cancel_note, subscriptionModel.expirationDate)))
            }else{
                updateButtonLiveData.postValue( Pair(resourceManager.getString(R.string.activate_suscription), resourceManager.getString(R.string.cancel_note_reactive, subscriptionModel.expirationDate)))
            }
            listLiveData.postValue(subscriptionItems)
        }
    }

    fun activateSuscription(){
        launchRequest {
            // Success resets the flag before reloading, so the reload shows the button that
            // matches the server's canceled state.
            primeRepository.activateSubscription(
                ActivateSubscriptionParams(userId = UserParse.getUserParse(),
                subscription = args.model.subscription,
                lang = resourceManager.language,
                app = "ANDROID")
            ).collect {
                if (it.success) {
                    subscriptionCancelUpdated = false
                    getSubscriptionDetail()
                }else{
                    errorCancelLiveData.postValue(it.message)
                }
            }
        }
    }

    /**
     * The only request here that sends the user's time zone.
     */
    fun cancelSubscription(){
        launchRequest {
            primeRepository.cancelSubscription(
                CancelSubscriptionParams(userId = UserParse.getUserParse(),
                    subscription = args.model.subscription,
                    timeZone = hugoUserManager.timeZone,
                    lang = resourceManager.language,
                    app = "ANDROID"
                )
            ).collect {
                if (it.success) {
                    // The flag is set before the reload so the reload already builds the activate
                    // button; the analytics event is sent after the reload has been started.
                    subscriptionCancelUpdated = true
                    getSubscriptionDetail()
                    eventCleverTap()
                }else{
                    errorCancelLiveData.postValue(it.message)
                }
            }
        }
    }

    /**
     * Reuses ActivateSubscriptionParams as the request body for the detail lookup.
     */
    fun getSubscriptionDetail() {
        launchRequest {
            primeRepository.getSubscriptionDetail(
                ActivateSubscriptionParams(userId = UserParse.getUserParse(),
                    subscription = args.model.subscription,
                    lang = resourceManager.language,
                    app = "ANDROID")
            ).collect {
                if (it.success) {
                    // Null data, or a null or empty subscriptionTypes list, leaves
                    // subscriptionModel as it was; with several types, each one overwrites it and
                    // the last one is what gets shown. In the price text, currency "USD" and price
                    // 5 give "USD 5". Promotional types also show the parent price in the
                    // expiration text, and a frequency that is not a String becomes empty. Missing
                    // card fields become empty strings, so the card row then shows the
                    // select-payment prompt.
                    it.data?.let{ nodeItem ->
                        nodeItem.subscriptionTypes?.forEach { types ->
                            subscriptionModel = SubscriptionModel(id = types.name,
                                icon = nodeItem.icon,
                                title = nodeItem.name,
                                description = nodeItem.description,
                                subscription = nodeItem.subscription,
                                currency = types.currency,
                                price = types.price,
                                priceText = "${types.currency} ${types.price}",
                                frequency = types.frequency as? String ?: "",
                                expiration = if (types.isPromotion) resourceManager.getString(
                                    R.string.visa_expiration_s,
                                    nodeItem.expiration,
                                    "${types.currency} ${types.parentPrice}"
                                ) else resourceManager.getString(
                                    R.string.expiration_s,
                                    nodeItem.expiration
                                ),
                                expirationDate = nodeItem.expiration,
                                canceled = nodeItem.canceled,
                                promoCode = nodeItem.promoCode,
                                label = types.label,
                                cardData = CardModel(cardId = nodeItem.cardData?.cardId ?: "",
                                    cardEnd = nodeItem.cardData?.cardEnd ?: "",
                                    ccBrand = nodeItem.cardData?.cardBrand ?: ""
                                )
                            )
                            // Called inside the loop, so it runs once per type, not once per load.
                            subscriptionDataLoaded.postValue(true)
                        }
                    }
                    // The list is shown only once subscriptionModel has been set from args or a
                    // load.
                    if (::subscriptionModel.isInitialized) getUserSubscription()
                }else{
                    // Load failures share the same error channel as the cancel and activate
                    // failures.
                    errorCancelLiveData.postValue(it.message)
                }
            }
        }
    }
}
