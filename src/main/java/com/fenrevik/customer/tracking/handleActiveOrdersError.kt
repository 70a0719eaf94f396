/*
 * Handles an active orders request error by posting generalMessage to errorMessageLiveData as an
 * InfoMessage flagged true.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.ActiveOrdersModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrackingViewModel.handleActiveOrdersError(collector: FlowCollector<ActiveOrdersModel>, e: Throwable){
    errorMessageLiveData.postValue(InfoMessage(generalMessage, true))
}
