/*
 * Handles an active shipment request error by posting generalMessage as an InfoMessage flagged
 * true, whatever e holds.
 */
package com.fenrevik.customer.tracking

import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.tracking.models.InfoMessage
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun TrackingViewModel.handleActiveShipmentError(collector: FlowCollector<ActiveShipmentModel>, e: Throwable){
    errorMessageLiveData.postValue(InfoMessage(generalMessage, true))
}
