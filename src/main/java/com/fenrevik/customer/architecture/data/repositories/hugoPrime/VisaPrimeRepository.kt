/*
 * Contract for two card checks, each a suspend call returning a Flow of its own response model.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPrime

import com.fenrevik.customer.architecture.data.parse.params.CheckRedeemPromotionVisaResponseModel
import com.fenrevik.customer.architecture.data.parse.params.ValidVisaCardResponseModel

import kotlinx.coroutines.flow.Flow

interface VisaPrimeRepository {
    suspend fun checkRedeemPromotionVisa(
        profileId: String,
        idCard: String
    ): Flow<CheckRedeemPromotionVisaResponseModel>

    /**
     * Pairs the card id with a subscription type string instead of a profile id.
     */
    suspend fun validateVisaCard(
        idCard: String,
        subscriptionType: String
    ): Flow<ValidVisaCardResponseModel>
}
