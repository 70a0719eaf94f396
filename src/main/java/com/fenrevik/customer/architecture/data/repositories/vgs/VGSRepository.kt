/*
 * Card operations come in two styles: suspend functions that return a Flow or a plain value, and
 * the non-suspending registerCard and updateCardCVC, which return nothing and report their outcome
 * later through an UpdateCVCListener. The migration functions form a status check, a bulk migrate
 * and a success mark, all keyed by client id.
 */
package com.fenrevik.customer.architecture.data.repositories.vgs

import com.fenrevik.customer.architecture.data.models.CCFormModel
import com.fenrevik.customer.architecture.data.models.CardAvailableModel
import com.fenrevik.customer.architecture.data.models.CheckCardListModel
import com.fenrevik.customer.architecture.data.models.CustomerCCListModel
import com.fenrevik.customer.architecture.data.models.CustomerDefaultCCModel
import com.fenrevik.customer.architecture.data.parse.params.CardAvailableParams
import com.fenrevik.customer.architecture.data.parse.params.CheckCardListParams
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.parse.params.RegisterCardParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.models.Card
import com.fenrevik.customer.payment.models.CvcDataResponseModel
import com.fenrevik.customer.payment.models.GeneralResponseModel
import kotlinx.coroutines.flow.Flow

interface VGSRepository {
    suspend fun getCustomerCCList(keys: CustomerCCListParams): Flow<CustomerCCListModel>
    suspend fun checkCardList(keys: CheckCardListParams): Flow<CheckCardListModel>
    suspend fun getDefaultCard(keys: DefaultCardParams): Flow<CustomerDefaultCCModel>
    /**
     * Emits a whole list of form models in one emission, selected by territory and the isVisaPrime
     * flag.
     */
    suspend fun checkCCForm(territory: String, isVisaPrime: Boolean): Flow<List<CCFormModel>>
    suspend fun isCardAvailable(keys: CardAvailableParams): Flow<CardAvailableModel>
    suspend fun deleteCard(cardId: String, clientId: String): Flow<GeneralResponseModel>
    suspend fun setDefaultCard(cardId: String, clientId: String): Flow<GeneralResponseModel>
    suspend fun getCVCConfig(
        clientId: String,
        territory: String,
        country: String,
        layout: String,
    ): Flow<CvcDataResponseModel>

    /**
     * The result reaches the caller only through onFinishedUpdate, since this function returns
     * Unit.
     */
    fun registerCard(registerCardParams: RegisterCardParams, updateCVCListener: UpdateCVCListener)
    /**
     * fromForm defaults to false when omitted.
     */
    fun updateCardCVC(
        updateCVCParams: UpdateCVCParams,
        updateCVCListener: UpdateCVCListener,
        fromForm: Boolean = false
    )

    fun destroyVGSForm()
    /**
     * The nullable Boolean gives three outcomes to handle: true, false and null.
     */
    suspend fun getMigrationStatus(clientId: String, countryCode: String): Flow<Boolean?>
    suspend fun markMigrationSuccess(clientId: String, profileId: String)
    /**
     * Returns a plain Boolean instead of a Flow, so the caller stays suspended until the function
     * returns.
     */
    suspend fun migrateCards(
        cards: List<Card>,
        clientId: String,
        profileId: String,
        appId: String
    ): Boolean
}
