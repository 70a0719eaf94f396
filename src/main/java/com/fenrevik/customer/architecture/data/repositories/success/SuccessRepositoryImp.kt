/*
 * Fetches a process message through a Parse cloud function and converts the returned map into a
 * ProcessMessageModel, which is emitted as a single-value flow.
 */
package com.fenrevik.customer.architecture.data.repositories.success

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.ProcessMessageModel
import com.fenrevik.customer.architecture.data.parse.params.ProcessMessageParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SuccessRepositoryImp : SuccessRepository {

    override suspend fun getProcessMessage(keys: ProcessMessageParams): Flow<ProcessMessageModel> {
        // Only objectId, type and lang vary between calls; the api version is fixed.
        val params = mapOf(
            "object_id" to keys.objectId,
            "type" to keys.type,
            "lang" to keys.lang,
            "api" to "V3",

        )
        // The flow is cold, so the cloud call runs each time the flow is collected, not when this
        // method returns.
        return flow <ProcessMessageModel>{
            val response = callCloudFunction<HashMap<String, Any>>("processmsj", params)
            val responseModel: ProcessMessageModel = toDataClass(response, ProcessMessageModel::class.java)
            emit(responseModel)
        }
    }

}
