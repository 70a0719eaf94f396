/*
 * Fetches addresses, services, recent services, a referral code and territories from Parse cloud
 * functions, and exposes each result as a cold Flow. Each method first builds a parameter map from
 * its params object. It then returns a flow that, when collected, calls the named cloud function,
 * casts the reply to HashMap and converts it with toDataClass into a model that it emits once. The
 * class shares no state between calls, and each call fixes its own "api" version string.
 */
package com.fenrevik.customer.architecture.data.repositories.service

import android.util.Log
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.BasicResultModelResponse
import com.fenrevik.customer.architecture.data.models.KeyAddressModel
import com.fenrevik.customer.architecture.data.models.KeyRecentServiceModel
import com.fenrevik.customer.architecture.data.models.KeyServiceModel
import com.fenrevik.customer.architecture.data.models.ServiceModel
import com.fenrevik.customer.architecture.data.models.TerritoriesByCountryModel
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.ReferralCodeParams
import com.fenrevik.customer.architecture.data.parse.params.ServiceByCountryParams
import com.fenrevik.customer.architecture.data.parse.params.TerritoriesByCountryParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no fields, so any instance behaves the same and calls can run in any order.
 */
class ServiceRepositoryImp : ServiceRepository {

    override suspend fun getAddresses(keys: GeographicParams): Flow<KeyAddressModel> {
        val paramsAddress = mapOf(
            "profile_id" to keys.profileId,
            "recent_rides" to keys.recentRides,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V2"
        )

        // Nothing is sent when this method returns; the request runs only when the flow is
        // collected, and runs again on every collection.
        return flow {
            val response = callCloudFunction(
                "addressList",
                paramsAddress,
            ) as HashMap<*, *>

            val result = response.toDataClass(KeyAddressModel::class.java)
            emit(result)
        }
    }

    override suspend fun getByCountry(keys: ServiceByCountryParams): Flow<KeyServiceModel> {
        // A mutable map is needed here so the guest branch below can drop the profile id entry
        // before the flow is built.
        val params = mutableMapOf(
            "profile_id" to keys.profileId,
            "territory" to keys.territory,
            "country" to keys.country,
            "geo" to keys.geo,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V6",
            "lang" to keys.lang,
            "referral" to true,
            "external_link" to true,
        )

        // Guests are queried without a profile id
        if (!keys.isUserLogged) {
            params.remove("profile_id")
        }

        return flow {
            // Logs the payload at error level on every collection, after any guest removal, so it
            // shows exactly what is sent.
            Log.e("PAYLOAD", params.toString())
            val response = callCloudFunction("servicesByCountry", params) as HashMap<*, *>

            val result = response.toDataClass(KeyServiceModel::class.java)
            emit(result)
        }
    }

    override suspend fun getRecent(keys: ServiceByCountryParams): Flow<List<ServiceModel>> {
        val params = mapOf(
            "profile_id" to keys.profileId,
            "build" to keys.build,
            "app" to keys.app,
            "country" to keys.country,
            "territory" to keys.territory,
            "lang" to keys.lang,
            "api" to "V2"
        )

        return flow {
            val response = callCloudFunction("recentServices", params) as HashMap<*, *>
            val result = response.toDataClass(KeyRecentServiceModel::class.java)
            // Only the nested services list is emitted, and the rest of KeyRecentServiceModel is
            // discarded.
            emit(result.returnServices.services)
        }
    }

    override suspend fun getReferralCode(keys: ReferralCodeParams): Flow<BasicResultModelResponse> {
        // Unlike the other requests, this one uses the key "profileId" and sends no api, build,
        // app or lang fields.
        val params = mapOf(
            "profileId" to keys.profileId,
        )

        return flow {
            val response = callCloudFunction("getReferralCode", params) as HashMap<*, *>
            val result = response.toDataClass(BasicResultModelResponse::class.java)
            emit(result)
        }
    }

    override suspend fun getTerritoriesByCountry(keys: TerritoriesByCountryParams): Flow<TerritoriesByCountryModel> {
        val params = mapOf(
            "country" to keys.country,
            "api" to "V1",
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang,
        )
        return flow {
            val response = callCloudFunction(
                "territoriesbycountry",
                params,
            ) as HashMap<*, *>

            val result = response.toDataClass(TerritoriesByCountryModel::class.java)
            emit(result)
        }
    }
}
