/*
 * Serves tracking data as cold flows. Task count, task status and token requests go through the
 * Retrofit TrackingService, while timeline items come from a Parse cloud function. Each HTTP
 * request gets headers rebuilt from HugoUserManager's tracking token. In the two task checks, a
 * non-200 status becomes a model built from just the status code, so HTTP failures reach
 * collectors as values.
 */
package com.fenrevik.customer.architecture.data.repositories.tracking

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.architecture.data.models.TrackingTimeLineItem
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.managers.HugoUserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrackingServiceRepositoryImp(
    private val api: TrackingService,
    private val hugoUserManager: HugoUserManager
): TrackingServiceRepository {

    /**
     * Headers are built per call, so a token saved later is used by the next request.
     */
    private fun getHeaders(): Map<String, String> = hashMapOf(
        "Content-Type" to "application/json",
        "token" to hugoUserManager.getTrackingToken()
    )

    override suspend fun checkCountTask(clientId: String): Flow<TrackingServiceModel?> {
        return flow <TrackingServiceModel?>{
            val response = api.checkCountTask(
                clientId = clientId,
                headers = getHeaders()
            )
            // Only an exact 200 passes. A 204, for example, emits TrackingServiceModel(code = 204)
            // instead of the body.
            if (response.code() != 200){
                emit(
                    TrackingServiceModel(
                    code = response.code()
                ))
            }else{
                // A body may still be null even when the status is 200.
                emit(response.body())
            }

        }}

    override suspend fun checkStatusTask(taskId: String): Flow<TrackingServiceModel?> {
            return flow <TrackingServiceModel?>{
                val response = api.checkStatusTask(orderId = taskId, headers = getHeaders())
                if (response.code() != 200){
                    emit(
                        TrackingServiceModel(
                            code = response.code()
                        ))
                }else{
                    emit(response.body())
                }
            }
        }

    override suspend fun getStatusByService(service: String): Flow<List<TrackingTimeLineItem>?> {
        return flow <List<TrackingTimeLineItem>?> {
            val response = callCloudFunction<List<Any>>(
                "getstatusbyservice",
                mapOf("service" to service)
            )
            // The raw list returned by the cloud function is turned into a TrackingTimeLineItem
            // list by toListDataClass.
            emit(response.toListDataClass(TrackingTimeLineItem::class.java))
        }
    }

    override suspend fun getToken(): Flow<TrackingServiceModel?> {
        return flow  {
            val body = HashMap<String, Any>()
            body["key"] = Keys.trackingKey()
            body["secret"] = Keys.trackingSecret()
            val response = api.getToken(headers = getHeaders(), body = body)
            // No status check is made here. Retrofit leaves the body null on error responses, so a
            // failed request emits null.
            emit(response.body())
        }
    }
}
