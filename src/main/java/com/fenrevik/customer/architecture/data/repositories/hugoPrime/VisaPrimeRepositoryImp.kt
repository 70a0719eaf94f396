/*
 * Implements the card checks by building a header map and a request body map, then calling
 * VisaPrimeService inside a flow builder that emits the single decoded response. The flow is cold,
 * so the request runs only when collection starts and repeats for each new collection; service
 * errors are not caught here and reach the collector.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPrime

import com.fenrevik.customer.architecture.data.parse.params.CheckRedeemPromotionVisaResponseModel
import com.fenrevik.customer.architecture.data.parse.params.Subscription
import com.fenrevik.customer.architecture.data.parse.params.ValidVisaCardResponseModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.Keys

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VisaPrimeRepositoryImp(
    private val resourceManager: ResourceManager,
    private val api: VisaPrimeService
) : VisaPrimeRepository {

    /**
     * Built fresh on each call, so Accept-Language follows the current resourceManager language
     * and the bearer token is read from Keys on every request.
     */
    @Suppress("SameParameterValue")
    private fun getHeadersHugoPrimeVisa(): Map<String, String> {
        val headersMap = HashMap<String, String>()
        headersMap["Content-Type"] = "application/json"
        headersMap["Authorization"] = "Bearer ${Keys.visaPrimeToken()}"
        headersMap["Accept-Language"] = resourceManager.getLanguage()
        return headersMap
    }

    override suspend fun checkRedeemPromotionVisa(
        profileId: String,
        idCard: String
    ): Flow<CheckRedeemPromotionVisaResponseModel> = flow {
        val hashMap = HashMap<String, Any>()
        hashMap["profileId"] = profileId
        hashMap["cc_id"] = idCard
        hashMap["lang"] = resourceManager.getLanguage()
        emit(api.checkRedeemPromotionVisa(getHeadersHugoPrimeVisa(), hashMap))
    }

    override suspend fun validateVisaCard(
        idCard: String,
        subscriptionType: String
    ): Flow<ValidVisaCardResponseModel> = flow {
        val hashMap = HashMap<String, Any>()
        // The card id is sent twice, in the URL path and as card_id in the body, and the
        // subscription type is nested in a Subscription object rather than sent as a plain string.
        hashMap["card_id"] = idCard
        hashMap["subscription"] = Subscription(subscriptionType)
        hashMap["lang"] = resourceManager.getLanguage()
        emit(
            api.validateVisaCard(
                getHeadersHugoPrimeVisa(),
                idCard,
                hashMap
            )
        )
    }
}
