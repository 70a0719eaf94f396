/*
 * Handles a tracking token request error by posting generalMessage as an InfoMessage flagged true,
 * whatever e holds.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TrackingServiceModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrackingViewModel.handleTrackingTokenError(collector: FlowCollector<TrackingServiceModel>, e: Throwable){
    errorMessageLiveData.postValue(InfoMessage(generalMessage, true))
}
