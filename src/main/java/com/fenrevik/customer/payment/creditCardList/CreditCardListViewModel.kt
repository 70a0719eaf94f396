/*
 * Loads the customer's saved cards, marks which ones may be used, and can narrow them to Visa
 * cards. It keeps them in cardList for a RecyclerView-style adapter and reports card actions
 * through SingleLiveEvent fields. Loading runs as a chain: getCustomerCardList fetches the cards,
 * callCheckCardList sends them for checking, and compareList merges the result and posts it.
 * deleteCard reloads through the same chain after a successful delete. isCardAvailable leads into
 * setDefaultCard. Request failures are caught and posted as fallback values or error strings, so
 * callers observe the live data rather than handling exceptions.
 */
package com.fenrevik.customer.payment.creditCardList

import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.CardAvailableParams
import com.fenrevik.customer.architecture.data.parse.params.CheckCardListParams
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateSubscriptionCardParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.hugoPrime.visa.data.VisaValidationModel
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The user and order managers supply the ids, territory and service sent with each request, and
 * resourceManager supplies the request language and the error texts.
 */
class CreditCardListViewModel(
    private val hugoUserManager: HugoUserManager,
    private val hugoOrderManager: HugoOrderManager,
    val resourceManager: com.fenrevik.customer.architecture.presentation.utils.ResourceManager,
    private val vgsRepository: VGSRepository,
    private val primeRepository: PrimeRepository,
    private val visaPrimeRepository: VisaPrimeRepository
) : ViewModel() {

    /**
     * Gets an empty list whenever the fetch or check fails or returns no cards, so observers can
     * treat empty as "nothing to show".
     */
    val cardListLiveData = SingleLiveEvent<ArrayList<CardItem>>()
    val cardListUpdateLiveData = SingleLiveEvent<Boolean>()
    val availableCardFailLiveData = SingleLiveEvent<String>()
    /**
     * The first value is the success flag; the second is the server message on success and the
     * localized generic error otherwise.
     */
    val defaultCardLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    val cardDeletedLiveData = SingleLiveEvent<Boolean>()
    val subscriptionLiveData = SingleLiveEvent<Boolean>()
    /**
     * When the card is not eligible, the model is a default VisaValidationModel with the flag set
     * to false.
     */
    val validateVisaCardLiveData = SingleLiveEvent<Pair<Boolean, VisaValidationModel>>()
    val errorLiveData = SingleLiveEvent<String>()
    val allowRedeemPromotion = SingleLiveEvent<Boolean>()

    /**
     * Backing data for the adapter methods below. It is cleared in getCustomerCardList and again
     * in compareList before it is filled, so each load replaces the list.
     */
    private val cardList: ArrayList<CardItem> = arrayListOf()

    /**
     * Merges the enabled flag from the checked cards into ccList in place, matching on both
     * ccStart and ccEnd. TextUtils.equals treats two nulls as equal. With nested loops, a later
     * match in ccListChecked overwrites an earlier one. A card with no match keeps its own enabled
     * value. For example, a card with start "4111" and end "1111" takes the enabled value of the
     * checked entry that has the same start and end.
     */
    internal fun compareList(
        ccList: ArrayList<CardItem>,
        ccListChecked: ArrayList<CardItem>,
        isVisa: Boolean,
    ) {
        val list = arrayListOf<CardItem>()
        for(i in ccList.indices) {
            for(n in ccListChecked.indices) {
                if (TextUtils.equals(
                        ccList[i].ccStart,
                        ccListChecked[n].ccStart
                    ) && TextUtils.equals(ccList[i].ccEnd, ccListChecked[n].ccEnd)
                ) {
                    ccList[i].enabled = ccListChecked[n].enabled
                }
            }
            // The brand match is exact and case-sensitive, so "VISA" or "visa" would be left out
            // of the Visa list.
            if(isVisa && TextUtils.equals(ccList[i].ccBrand, "Visa")){
                list.add(ccList[i])
            }
        }
        // cardList holds the same CardItem objects as the posted list, so later selection changes
        // show up in both.
        cardList.clear()
        if(isVisa){
            cardList.addAll(list)
            cardListLiveData.postValue(list)
        }else{
            cardList.addAll(ccList)
            cardListLiveData.postValue(ccList)
        }
    }

    /**
     * Date and Time come from two separate Calendar.getInstance calls, and the time uses the
     * default-locale time format. A null country is sent as an empty string.
     */
    private fun createVisaEventProperties(valid: Boolean): HashMap<String, Any> {
        val mapEventProperties = hashMapOf<String, Any>()
        mapEventProperties["os_type"] = "ANDROID"
        mapEventProperties["app_version"] = Utils.getAppCodeVersionNumber()
        mapEventProperties["country"] = hugoUserManager.country ?: ""
        val timeFormatted = dateString(Calendar.getInstance().time)
        mapEventProperties["Date"] = timeFormatted
        val hourFormatted = DateFormat.getTimeInstance().format(Calendar.getInstance().time)
        mapEventProperties["Time"] = hourFormatted
        mapEventProperties["Tarjeta Visa Valida"] = if(valid) "Si" else "No"
        return mapEventProperties
    }

    /**
     * After a successful delete, this posts true and then reloads with the same isVisa filter, so
     * cardList and the adapter stay in step with the server.
     */
    fun deleteCard(cardId: String, isVisa: Boolean) = launchRequest {
        val userId = hugoUserManager.clientId ?: ""
        vgsRepository.deleteCard(cardId, userId)
            .catch {
                errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
            }
            .collect { response ->
                if (response.success) {
                    cardDeletedLiveData.postValue(true)
                    getCustomerCardList(isVisa)
                } else {
                    errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
                }
            }
    }

    fun eventVisaSelectCardCleverTap(valid: Boolean) {
        val mapEventProperties = createVisaEventProperties(valid)
        "Seleccionar Tarjeta Visa Prime".sendEvent(mapEventProperties)
    }

    /**
     * An exception and an "unavailable" answer post the same message. On success, the card id
     * returned by the server, not the argument, is passed to setDefaultCard.
     */
    fun isCardAvailable(cardId: String) = launchRequest {
        vgsRepository.isCardAvailable(getIsCardAvailableParams(cardId))
            .catch {
                availableCardFailLiveData.postValue(
                    resourceManager.getString(
                        R.string.card_not_used_yet_with_code,
                        " Código (2000)"
                    )
                )
            }
            .collect { availableResponse ->
                if (availableResponse.available) {
                    setDefaultCard(availableResponse.cardId)
                } else {
                    availableCardFailLiveData.postValue(
                        resourceManager.getString(
                            R.string.card_not_used_yet_with_code,
                            " Código (2000)"
                        )
                    )
                }
            }
    }

    /**
     * Reads cardList directly, so the position must be below getCardsCount.
     */
    fun onBindCardHolder(
        holder: com.fenrevik.customer.base.BaseBindingViewHolder,
        position: Int
    ) {
        holder.bindItem(cardList[position], position)
    }

    fun onCreateCardHolder(
        parent: ViewGroup,
        viewType: Int
    ): com.fenrevik.customer.base.BaseBindingViewHolder {
        return com.fenrevik.customer.base.BaseBindingViewHolder.createViewHolder(parent, viewType)
    }

    /**
     * Clears every selected flag before setting one, which keeps at most one card selected. An
     * out-of-range position throws IndexOutOfBoundsException after the flags are already cleared.
     */
    fun updateCardStatusList(position: Int){
        for (i in cardList.indices) {
            cardList[i].selected = false
        }
        cardList[position].selected = true
        cardListUpdateLiveData.postValue(true)
    }

    /**
     * Posts only the success flag of the response; the response body is not used.
     */
    fun updateSubscriptionCard(subscriptionSlug: String, cardIdSelected: String) = launchRequest {
        primeRepository.updateSubscriptionCard(
            getSubscriptionCardParams(
                subscriptionSlug,
                cardIdSelected
            )
        ).safeCollect { response ->
            subscriptionLiveData.postValue(response.success)
        }
    }

    /**
     * The model is filled from the response only when the call succeeds and the card is eligible.
     * Every other response posts false with a default model, and exceptions go to errorLiveData
     * instead.
     */
    fun validateVisaCard(cardIdSelected: String, subscriptionType: String) = launchRequest {
        visaPrimeRepository.validateVisaCard(cardIdSelected, subscriptionType)
            .catch {
                errorLiveData.postValue(resourceManager.getString(R.string.error_general))
            }
            .collect { response ->
                if (response.success && response.data.isEligible) {
                    validateVisaCardLiveData.postValue(
                        Pair(
                            response.data.isEligible,
                            VisaValidationModel(
                                idCard = response.data.idCard,
                                subscriptionType = response.data.subscriptionData.subscriptionType,
                                frequency = response.data.subscriptionData.frequencyLabel
                            )
                        )
                    )
                } else {
                    validateVisaCardLiveData.postValue(
                        Pair(
                            false,
                            VisaValidationModel()
                        )
                    )
                }
            }
    }

    private fun getSubscriptionCardParams(
        subscriptionSlug: String,
        cardIdSelected: String
    ): UpdateSubscriptionCardParams {
        // The user id here comes from UserParse, whereas the other request builders use
        // hugoUserManager.clientId.
        return UpdateSubscriptionCardParams(
            userId = UserParse.getUserParse(),
            cardId = cardIdSelected,
            subscription = subscriptionSlug,
            lang = resourceManager.getLanguage(),
            app = "ANDROID"
        )
    }

    private fun getIsCardAvailableParams(cardId: String): CardAvailableParams {
        // Any null value from the user manager is sent as an empty string rather than stopping the
        // request.
        return CardAvailableParams(
            territoryId = hugoUserManager.currentTerritory ?: "",
            profileId = hugoUserManager.profileId ?: "",
            clientId = hugoUserManager.clientId ?: "",
            cardId = cardId,
            api = "V2",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )
    }

    private fun getCustomerListParams(): CustomerCCListParams {
        return CustomerCCListParams(
            clientId = hugoUserManager.clientId ?: "",
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )
    }

    /**
     * When isVisa is false the filter list is sent empty. When it is true, Visa is requested here
     * and compareList also filters locally.
     */
    private fun getCardListParams(
        ccList: java.util.ArrayList<CardItem>,
        isVisa: Boolean
    ): CheckCardListParams {
        val paymentFilter = arrayListOf<String>()
        if(isVisa){
            paymentFilter.add("Visa")
        }
        return CheckCardListParams(
            clientId = hugoUserManager.clientId ?: "",
            territoryId = hugoUserManager.currentTerritory ?: "",
            service = hugoOrderManager.getOrderService(),
            cardList = ccList,
            filterCardType = paymentFilter,
            api = "V3",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )
    }

    /**
     * A successful response with no checked cards is handled like a failure and posts an empty
     * list. compareList runs only when at least one checked card comes back.
     */
    internal fun callCheckCardList(ccList: ArrayList<CardItem>, isVisa: Boolean) = launchRequest {
        vgsRepository.checkCardList(getCardListParams(ccList, isVisa))
            .catch {
                cardListLiveData.postValue(arrayListOf())
            }.collect { response ->
                if (response.success && response.data.cards.isNotEmpty()) {
                    compareList(ccList, response.data.cards, isVisa)
                } else {
                    cardListLiveData.postValue(arrayListOf())
                }
            }
    }

    /**
     * Only a successful response passes the server's message through; failures post the localized
     * generic error.
     */
    internal fun setDefaultCard(cardId: String) = launchRequest {
        val userId = hugoUserManager.clientId ?: ""
        vgsRepository.setDefaultCard(cardId, userId)
            .catch {
                defaultCardLiveData.postValue(
                    Pair(
                        false, resourceManager.getString(R.string.an_error_occur)
                    )
                )
            }.collect { response ->
                if (response.success) {
                    defaultCardLiveData.postValue(Pair(response.success, response.message))
                } else {
                    defaultCardLiveData.postValue(
                        Pair(
                            false,
                            resourceManager.getString(R.string.an_error_occur)
                        )
                    )
                }
            }
    }

    /**
     * Returns the CardItem instance itself, so changes the caller makes also change cardList.
     */
    fun getCardItem(position: Int) = cardList[position]

    fun getCardsCount() = cardList.size

    /**
     * Every position gets the same view type, so onCreateCardHolder always receives this value.
     */
    fun getItemViewType() = 16

    /**
     * cardList is cleared before the request, so getCardsCount returns 0 until compareList refills
     * it. On any failure it stays empty, which matches the empty list that is posted.
     */
    fun getCustomerCardList(isVisa: Boolean) = launchRequest {
        cardList.clear()
        vgsRepository.getCustomerCCList(getCustomerListParams())
            .catch {
                cardListLiveData.postValue(arrayListOf())
            }.collect { response ->
                if (response.success && response.data.isNotEmpty()) {
                    callCheckCardList(response.data, isVisa)
                } else {
                    cardListLiveData.postValue(arrayListOf())
                }
            }
    }

    /**
     * Must be called by the owning screen when it is destroyed to release the VGS form.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    /**
     * A non-success response or missing data posts false, so observers always get a boolean for an
     * answered request. Exceptions go to errorLiveData.
     */
    fun checkRedeemPromotion(cardIdSelected: String) = launchRequest {
        val profileId = hugoUserManager.profileId ?: ""
        visaPrimeRepository.checkRedeemPromotionVisa(profileId, cardIdSelected)
            .catch {
                errorLiveData.postValue(resourceManager.getString(R.string.error_general))
            }
            .collect { response ->
                if (response.success) {
                    response.data?.let { onboarding ->
                        allowRedeemPromotion.postValue(onboarding.allow)
                    } ?: allowRedeemPromotion.postValue(false)
                } else {
                    allowRedeemPromotion.postValue(false)
                }
            }
    }
}
