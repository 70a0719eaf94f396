/*
 * Declares the user-side data operations as suspend functions that each hand back a Flow of one
 * result type, so callers must run inside a coroutine and then collect the flow to get the value.
 * Most lookups take a parameter object, while the payment, token and client-info calls take bare
 * strings such as a token, territory id or client id.
 */
package com.fenrevik.customer.architecture.data.repositories.user

import com.fenrevik.customer.architecture.data.models.CheckProfileModel
import com.fenrevik.customer.architecture.data.models.FeatureToggleData
import com.fenrevik.customer.architecture.data.models.IsRideServiceModel
import com.fenrevik.customer.architecture.data.models.KeyTerritoryModel
import com.fenrevik.customer.architecture.data.models.PaymentsData
import com.fenrevik.customer.architecture.data.models.SetTerritoryModel
import com.fenrevik.customer.architecture.data.models.UpdatePlayerIdModel
import com.fenrevik.customer.architecture.data.models.UserGeoGraphicModel
import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.data.parse.params.CheckProfileParams
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.HugoPayParams
import com.fenrevik.customer.architecture.data.parse.params.PanicModeParams
import com.fenrevik.customer.architecture.data.parse.params.TerritoryParams
import com.fenrevik.customer.architecture.data.parse.params.UpdatePlayerIdParams
import com.fenrevik.customer.hugoPay.ui.model.CashBackClient
import com.fenrevik.customer.hugoPay.ui.model.InfoClient
import com.fenrevik.customer.hugoPay.ui.model.TerritoryIsBlocked
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import com.fenrevik.customer.models.panic_mode.PanicMode
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getUser(id: String, lang:String): Flow<UserModel>
    suspend fun getTerritories(keys: TerritoryParams): Flow<KeyTerritoryModel>
    suspend fun getGeographic(keys: GeographicParams): Flow<UserGeoGraphicModel>
    suspend fun setTerritory(keys: GeographicParams): Flow<SetTerritoryModel>
    /**
     * Typed as Flow<Any>, so callers get no typed result to read and can only react to an emission
     * or a failure.
     */
    suspend fun setCurrentAddress(keys: GeographicParams): Flow<Any>
    suspend fun checkProfile(keys: CheckProfileParams): Flow<CheckProfileModel>
    /**
     * Unlike the parameter-object calls, the token and both ids arrive as three separate strings
     * of the same type, so the argument order must match the declaration exactly.
     */
    suspend fun checkPaymentsAccount(
        token: String,
        territoryId:String,
        clientId:String): Flow<PaymentsData>
    suspend fun updatePlayerId(keys: UpdatePlayerIdParams): Flow<UpdatePlayerIdModel>
    /**
     * Emits a bare String rather than a model object.
     */
    suspend fun getJwtToken(userID: String): Flow<String>
    suspend fun getIsActiveRideZone(territoryId: String): Flow<IsRideServiceModel>
    suspend fun getIsPanicModel(keys: PanicModeParams): Flow<PanicMode>

    /**
     * Emits the nested Data type of TerritoryIsBlocked, not the outer class.
     */
    suspend fun checkTerritoryIsBlockHugoPay(
        token: String,
        territoryId:String
    ): Flow<TerritoryIsBlocked.Data>

    suspend fun getCashBackHugoPay(keys: HugoPayParams): Flow<CashBackClient>
    suspend fun getClientHugoPay(keys: HugoPayParams): Flow<InfoClient>

    suspend fun getHugoPayFullClientInfo(
        token: String,
        clientId: String
    ): Flow<ClientResponseModel>
    /**
     * Keyed only by a country string, with no user or territory id.
     */
    suspend fun getFeatureToggle(country: String): Flow<FeatureToggleData>
}
