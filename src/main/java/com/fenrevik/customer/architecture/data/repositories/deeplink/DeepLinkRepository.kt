/*
 * Declares how deep-link data is looked up: one suspending call that returns a Flow of deep-link
 * models.
 */
package com.fenrevik.customer.architecture.data.repositories.deeplink

import com.fenrevik.customer.architecture.data.models.DeepLinkModel
import com.fenrevik.customer.architecture.data.parse.params.DeepLinkParams
import kotlinx.coroutines.flow.Flow

interface DeepLinkRepository {
    suspend fun getDeepLinkData(keys: DeepLinkParams): Flow<DeepLinkModel>
}
