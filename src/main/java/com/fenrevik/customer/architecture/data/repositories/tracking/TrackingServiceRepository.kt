/*
 * Declares tracking operations as flows: task count by client, task status by id, timeline items
 * by service, and fetching a tracking token.
 */
package com.fenrevik.customer.architecture.data.repositories.tracking

import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.architecture.data.models.TrackingTimeLineItem
import kotlinx.coroutines.flow.Flow

interface TrackingServiceRepository {
    suspend fun checkCountTask(clientId: String): Flow<TrackingServiceModel?>
    suspend fun checkStatusTask(taskId: String): Flow<TrackingServiceModel?>
    suspend fun getStatusByService(service: String): Flow<List<TrackingTimeLineItem>?>
    suspend fun getToken(): Flow<TrackingServiceModel?>

}
