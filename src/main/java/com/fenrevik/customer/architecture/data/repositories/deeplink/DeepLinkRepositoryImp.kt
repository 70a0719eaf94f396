/*
 * Resolves deep-link data by calling the getDeepLinkData Parse cloud function with the link
 * prefix, the link id and client metadata. It converts the map response to a DeepLinkModel and
 * emits it once when the flow is collected.
 */
package com.fenrevik.customer.architecture.data.repositories.deeplink

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.DeepLinkModel
import com.fenrevik.customer.architecture.data.parse.params.DeepLinkParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeepLinkRepositoryImp : DeepLinkRepository {

    override suspend fun getDeepLinkData(keys: DeepLinkParams): Flow<DeepLinkModel> =
        flow {
            // The value from keys.id is sent under deep_link_id; every other key keeps its field
            // name.
            val parameters = mapOf(
                "prefix" to keys.prefix,
                "deep_link_id" to keys.id,
                "api" to keys.api,
                "build" to keys.build,
                "app" to keys.app,
                "lang" to keys.lang
            )
            val response = callCloudFunction<java.util.HashMap<*, *>>("getDeepLinkData", parameters)
            val entityObject = response.toDataClass(DeepLinkModel::class.java)
            emit(entityObject)
        }
}
