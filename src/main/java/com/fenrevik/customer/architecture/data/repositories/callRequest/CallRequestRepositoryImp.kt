/*
 * Implements the call-request contract against Parse Cloud Code. Each method builds a parameter
 * map, calls a named cloud function inside a cold flow builder, converts the raw response to
 * models and emits the result once. Nothing runs until the returned Flow is collected. A failing
 * cloud call surfaces as an exception to the collector.
 */
package com.fenrevik.customer.architecture.data.repositories.callRequest

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.CallRequestClientModel
import com.fenrevik.customer.architecture.data.models.CallRequestModel
import com.fenrevik.customer.architecture.data.parse.params.CallRequestParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CallRequestRepositoryImp : CallRequestRepository {
    override suspend fun callRequestClient(keys: CallRequestParams): Flow<CallRequestClientModel> =
        flow {
            // The task id is sent both as order and as ride id
            val parameters = mapOf(
                "order_id" to keys.taskId,
                "ride_id" to keys.taskId,
                "client_id" to keys.clientId,
                "territory" to keys.territory,
                "subject" to keys.subject,
                "type" to keys.type,
                "build" to keys.build,
                "app" to keys.app,
                "api" to keys.api,
                "lang" to keys.lang
            )
            // The response is read as a map and converted into a single client model; the string
            // is the Cloud Code function name on the server.
            val response = callCloudFunction<java.util.HashMap<*, *>>("callrequestclient", parameters)
            val list = response.toDataClass(CallRequestClientModel::class.java)
            emit(list)
        }

    override suspend fun getCallRequestList(type: String): Flow<List<CallRequestModel?>> =
        flow {
            val parameters = mapOf(
                "type" to type
            )
            // The response is read as a list, and the emitted element type is nullable, so
            // collectors must handle null entries.
            val response = callCloudFunction<List<*>>("callrequestlist", parameters)
            val list = response.toListDataClass(CallRequestModel::class.java)
            emit(list)
        }
}
