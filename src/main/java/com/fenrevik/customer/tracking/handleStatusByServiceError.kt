/*
 * Handles a timeline status request error by posting generalMessage to errorMessageLiveData as an
 * InfoMessage flagged true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TrackingTimeLineItem
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrackingViewModel.handleStatusByServiceError(collector: FlowCollector<List<TrackingTimeLineItem>>, e: Throwable){
    errorMessageLiveData.postValue(InfoMessage(generalMessage, true))
}
