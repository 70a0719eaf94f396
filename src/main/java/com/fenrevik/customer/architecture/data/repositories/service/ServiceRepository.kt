/*
 * Declares five suspend operations for service-related data, each taking its own params object and
 * returning a Flow of the matching model or list of models.
 */
package com.fenrevik.customer.architecture.data.repositories.service

import com.fenrevik.customer.architecture.data.models.BasicResultModelResponse
import com.fenrevik.customer.architecture.data.models.KeyAddressModel
import com.fenrevik.customer.architecture.data.models.KeyServiceModel
import com.fenrevik.customer.architecture.data.models.ServiceModel
import com.fenrevik.customer.architecture.data.models.TerritoriesByCountryModel
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.ReferralCodeParams
import com.fenrevik.customer.architecture.data.parse.params.ServiceByCountryParams
import com.fenrevik.customer.architecture.data.parse.params.TerritoriesByCountryParams
import kotlinx.coroutines.flow.Flow

interface ServiceRepository {
    suspend fun getAddresses(keys: GeographicParams): Flow<KeyAddressModel>
    /**
     * Takes the same ServiceByCountryParams as getRecent, so one params value can drive both
     * calls.
     */
    suspend fun getByCountry(keys: ServiceByCountryParams): Flow<KeyServiceModel>
    suspend fun getTerritoriesByCountry(keys: TerritoriesByCountryParams): Flow<TerritoriesByCountryModel>
    suspend fun getReferralCode(keys: ReferralCodeParams): Flow<BasicResultModelResponse>
    /**
     * Unlike getByCountry, each emission here is a list of ServiceModel rather than a single
     * KeyServiceModel.
     */
    suspend fun getRecent(keys: ServiceByCountryParams): Flow<List<ServiceModel>>
}
