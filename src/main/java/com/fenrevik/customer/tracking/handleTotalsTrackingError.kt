/*
 * Handles a totals request error by posting generalMessage to errorMessageLiveData, so the rows
 * and ETA steps never run.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.TotalsTrackingModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrackingViewModel.handleTotalsTrackingError(collector: FlowCollector<TotalsTrackingModel>, e: Throwable){
    errorMessageLiveData.postValue(InfoMessage(generalMessage, true))
}
