/*
 * Implements the driver location lookup by reading the active order id and the client id from the
 * user manager, then passing both to the HTTP service inside a cold flow. Each collection of the
 * returned flow repeats the reads and the request, and emits one value.
 */
package com.fenrevik.customer.architecture.data.repositories.geo

import com.fenrevik.customer.architecture.data.models.GeoServiceModel
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class GeoRepositoryImp(
    private val api: GeoService,
    private val hugoUserManager: HugoUserManager
) : GeoRepository {

    override suspend fun getDriverGeos():Flow<GeoServiceModel?> {
        return flow {
            // A missing id falls back to an empty string, so the request is still made.
            val taskId = hugoUserManager.getOrderIdActive() ?: ""
            val clientId = hugoUserManager.getClientId() ?: ""
            val response: Response<GeoServiceModel> = api.getDriverGeos(
                taskId = taskId,
                clientId = clientId
            )
            // Retrofit's body() is null for a non-2xx response. That null is emitted as-is, and
            // callers must handle it. Network exceptions propagate to the collector.
            emit(response.body())
        }
    }


}
