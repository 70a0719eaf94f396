/*
 * Handles an order ETA request error by posting generalMessage as an InfoMessage flagged true to
 * errorMessageLiveData.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.OrderEtaModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrackingViewModel.handleOrderEtaError(collector: FlowCollector<OrderEtaModel>, e: Throwable){
    errorMessageLiveData.postValue(InfoMessage(generalMessage, true))
}
