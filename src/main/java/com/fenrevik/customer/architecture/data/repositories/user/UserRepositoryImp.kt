/*
 * Implements the user repository by turning each request into a cold Flow that fetches one result,
 * either from a Parse cloud function or from one of three injected HTTP clients. Parameter maps
 * are built as soon as a method is called. The network call and the parsing run only when the
 * returned flow is collected, and they run again on every collection. Cloud results are cast to
 * HashMap and mapped onto a model class with toDataClass. HTTP results are unwrapped from their
 * response body: some methods emit a default value on failure and others emit nothing, and any
 * exception reaches the collector.
 */
package com.fenrevik.customer.architecture.data.repositories.user

import com.parse.coroutines.ParseCloudCoroutinesExtensions
import com.fenrevik.customer.architecture.data.models.CheckProfileModel
import com.fenrevik.customer.architecture.data.models.FeatureToggle
import com.fenrevik.customer.architecture.data.models.FeatureToggleData
import com.fenrevik.customer.architecture.data.models.IsRideServiceModel
import com.fenrevik.customer.architecture.data.models.KeyTerritoryModel
import com.fenrevik.customer.architecture.data.models.PaymentsData
import com.fenrevik.customer.architecture.data.models.SetTerritoryModel
import com.fenrevik.customer.architecture.data.models.UpdatePlayerIdModel
import com.fenrevik.customer.architecture.data.models.UserGeoGraphicModel
import com.fenrevik.customer.architecture.data.models.UserModel
import com.fenrevik.customer.architecture.data.parse.getHeaderAuthorization
import com.fenrevik.customer.architecture.data.parse.params.CheckProfileParams
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.HugoPayParams
import com.fenrevik.customer.architecture.data.parse.params.PanicModeParams
import com.fenrevik.customer.architecture.data.parse.params.TerritoryParams
import com.fenrevik.customer.architecture.data.parse.params.UpdatePlayerIdParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.hugoPay.api.ApiListClientHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListUserHugoPay
import com.fenrevik.customer.hugoPay.ui.model.CashBackClient
import com.fenrevik.customer.hugoPay.ui.model.InfoClient
import com.fenrevik.customer.hugoPay.ui.model.TerritoryIsBlocked
import com.fenrevik.customer.hugoPayFull.api.PayFullClientApi
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import com.fenrevik.customer.models.panic_mode.PanicMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.fenrevik.customer.architecture.data.models.ZendeskToken

/**
 * api is used only by checkTerritoryIsBlockHugoPay, apiClient only by the cashback and client-info
 * calls, and hugoPayFullClient only by checkPaymentsAccount and getHugoPayFullClientInfo.
 */
class UserRepositoryImp(
    private val api: ApiListUserHugoPay,
    private val apiClient: ApiListClientHugoPay,
    private val hugoPayFullClient: PayFullClientApi
) : UserRepository {

    /**
     * Maps CheckProfileParams onto the snake_case keys sent to checkProfile; the map is typed
     * Any?, so null fields stay in it as null values instead of being dropped.
     */
    private fun getCheckProfileParams(keys: CheckProfileParams): Map<String, Any?> =
        mapOf(
            "player_id" to keys.playerId,
            "app_id" to keys.appId,
            "user_id" to keys.userId,
            "notification_service" to keys.notificationService,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )

    /**
     * Shared by getGeographic and setTerritory, so both cloud functions receive identical keys;
     * is_yummy is read from isYummy() when this map is built, which happens before the flow is
     * collected.
     */
    private fun getGeoParams(keys: GeographicParams): Map<String, Any?> =
        mapOf(
            "geo" to keys.latLng.string,
            "profile_id" to keys.profileId,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang,
            "is_yummy" to isYummy()
        )

    /**
     * vendorIdentifier is sent under device_id, and autoToken keeps its camelCase key, unlike
     * every other key here.
     */
    private fun getUpdatePlayerIdParams(keys: UpdatePlayerIdParams): Map<String, Any?> =
        mapOf(
            "profile_id" to keys.profileId,
            "player_id" to keys.playerId,
            "device_id" to keys.vendorIdentifier,
            "notification_service" to keys.notificationService,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang,
            "autoToken" to keys.autoToken
        )

    @Suppress("UNCHECKED_CAST")
    override suspend fun checkProfile(keys: CheckProfileParams): Flow<CheckProfileModel> {
        val checkProfileParams = getCheckProfileParams(keys)
        return flow {
            // The cast throws if the cloud function returns anything but a HashMap, null included,
            // and that exception propagates to whoever collects the flow; the same holds for every
            // cast below.
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "checkProfile",
                    checkProfileParams
                ) as HashMap<*, *>
            // toDataClass converts the raw response map into the model, and exactly one value is
            // emitted per collection.
            emit(response.toDataClass(CheckProfileModel::class.java))
        }
    }

    override suspend fun getCashBackHugoPay(params: HugoPayParams): Flow<CashBackClient> {
        // The map is typed String to Any, so app, build and clientId must be non-null; the token
        // is not in the map but goes in separately as the authorization argument.
        val map = hashMapOf<String, Any>(
            "app" to params.app,
            "build" to params.build,
            "client_id" to params.clientId
        )
        return flow {
            // Whatever getCashBack returns is emitted directly, with no status or null check in
            // this method.
            emit(apiClient.getCashBack(getHeaderAuthorization(params.token), map))
        }
    }

    override suspend fun getClientHugoPay(params: HugoPayParams): Flow<InfoClient> {
        // Same request map as getCashBackHugoPay; only the client method called differs.
        val map = hashMapOf<String, Any>(
            "app" to params.app,
            "build" to params.build,
            "client_id" to params.clientId
        )
        return flow {
            emit(apiClient.getClientInfo(getHeaderAuthorization(params.token), map))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getFeatureToggle(country: String): Flow<FeatureToggleData> {
        val params = mapOf("country" to country)
        return flow {
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "getFeatureToggle",
                    params
                ) as HashMap<*, *>
            // Only the data field of the FeatureToggle wrapper is emitted; when it is null the
            // flow completes empty, so a collector using first() would get NoSuchElementException.
            response.toDataClass(FeatureToggle::class.java).data?.let {
                emit(it)
            }
        }
    }

    override suspend fun getGeographic(keys: GeographicParams): Flow<UserGeoGraphicModel> {
        val geoParams = getGeoParams(keys)
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "clientGeographic",
                    geoParams
                ) as HashMap<*, *>

            emit(response.toDataClass(UserGeoGraphicModel::class.java))
        }
    }

    override suspend fun getIsActiveRideZone(territoryId: String): Flow<IsRideServiceModel> {
        // The territory id is sent under the key territory, with no app, build or lang keys.
        val params = mapOf("territory" to territoryId)
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "verifyonboardingsetting",
                    params
                ) as HashMap<*, *>

            emit(response.toDataClass(IsRideServiceModel::class.java))
        }
    }

    override suspend fun getIsPanicModel(keys: PanicModeParams): Flow<PanicMode> {
        // The language field is sent under lang, matching the key name the other calls use.
        val params = mapOf(
            "territory" to keys.territory,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.language
        )
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "panicmodestatus",
                    params
                ) as HashMap<*, *>

            emit(response.toDataClass(PanicMode::class.java))
        }
    }

    override suspend fun getJwtToken(userID: String): Flow<String> {
        // "type" and "jwt_for" are fixed, so this only ever requests the client token for
        // dranebex.
        val params = mapOf(
            "profile_id" to userID,
            "type" to "client",
            "jwt_for" to "dranebex"
        )
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "getJwtToken",
                    params
                ) as HashMap<*, *>

            // If data or accessToken is null nothing is emitted, leaving the flow empty, as in
            // getFeatureToggle.
            val accessToken = response.toDataClass(ZendeskToken::class.java).data?.accessToken
            if (accessToken != null)
                emit(accessToken)
        }
    }

    override suspend fun getTerritories(keys: TerritoryParams): Flow<KeyTerritoryModel> {
        val params = hashMapOf(
            "country" to keys.country,
            "app" to keys.app,
            "build" to keys.build,
            "lang" to keys.lang
        )
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "territoriesbycountry",
                    params
                ) as HashMap<*, *>

            emit(response.toDataClass(KeyTerritoryModel::class.java))
        }
    }

    override suspend fun getUser(id: String, lang: String): Flow<UserModel> {
        val params = mapOf(
            "profile_id" to id,
            "lang" to lang
        )
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "getclientprofile",
                    params
                ) as HashMap<*, *>

            emit(response.toDataClass(UserModel::class.java))
        }
    }

    override suspend fun setCurrentAddress(keys: GeographicParams): Flow<Any> {
        // Only these four keys are sent; unlike getGeoParams there is no geo, lang or is_yummy.
        val params = mapOf(
            "profile_id" to keys.profileId,
            "address_id" to keys.addressId,
            "app" to keys.app,
            "build" to keys.build
        )
        return flow {
            // No cast here: whatever setcurrentaddress returns is emitted unchanged, typed as Any.
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any>(
                    "setcurrentaddress",
                    params
                )

            emit(response)
        }
    }

    override suspend fun setTerritory(keys: GeographicParams): Flow<SetTerritoryModel> {
        // Reuses getGeoParams, so setclientterritory receives exactly the keys clientGeographic
        // receives.
        val geoParams = getGeoParams(keys)
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "setclientterritory",
                    geoParams
                ) as HashMap<*, *>

            emit(response.toDataClass(SetTerritoryModel::class.java))
        }
    }

    override suspend fun updatePlayerId(keys: UpdatePlayerIdParams): Flow<UpdatePlayerIdModel> {
        // Built eagerly from keys, so the values sent are those present when updatePlayerId is
        // called.
        val updatePlayerIdParams = getUpdatePlayerIdParams(keys)
        return flow {
            @Suppress("UNCHECKED_CAST")
            val response =
                ParseCloudCoroutinesExtensions.callCloudFunction<Any?>(
                    "updateplayerid",
                    updatePlayerIdParams
                ) as HashMap<*, *>

            emit(response.toDataClass(UpdatePlayerIdModel::class.java))
        }
    }

    override suspend fun checkPaymentsAccount(
        token: String,
        accountId: String,
        accountType: String
    ): Flow<PaymentsData> {
        return flow {
            // The token parameter is not forwarded to this call; only accountId and accountType
            // are sent.
            val response = hugoPayFullClient.checkPaymentsAccount(accountId, accountType)
            // A successful status with a null body emits nothing, so collectors see either one
            // value or an empty flow, never an error for that case.
            if (response.isSuccessful) {
                response.body()?.let { data ->
                    emit(data.data)
                }
            } else {
                // On a non-successful status the method emits a fallback with five false flags and
                // a null last field, so callers get a negative answer instead of an exception.
                emit(PaymentsData(false, false, false, false, false, null))
            }
        }
    }

    override suspend fun checkTerritoryIsBlockHugoPay(
        token: String,
        territoryId: String
    ): Flow<TerritoryIsBlocked.Data> {
        return flow {
            // Unlike the other HugoPay calls this one goes through api, with the token wrapped by
            // getHeaderAuthorization.
            val response = api.getTerritoryIsBlocked(
                getHeaderAuthorization(token), territoryId
            )
            // Requires exactly 200, so any other 2xx code also takes the default branch: a 201
            // emits Data(false, false) even though isSuccessful is true.
            if (response.isSuccessful && response.code() == 200) {
                response.body()?.let { data ->
                    emit(data.data)
                }
            } else
                emit(TerritoryIsBlocked.Data(false, false))
        }
    }

    override suspend fun getHugoPayFullClientInfo(
        token: String, clientId: String
    ): Flow<ClientResponseModel> {
        return flow {
            // Emits the whole response body rather than its data field; there is no fallback, so a
            // failed status or a null body yields an empty flow.
            val response = hugoPayFullClient.getClientsInfo(clientId)
            if (response.isSuccessful) {
                response.body()?.let { data ->
                    emit(data)
                }
            }
        }
    }
}
