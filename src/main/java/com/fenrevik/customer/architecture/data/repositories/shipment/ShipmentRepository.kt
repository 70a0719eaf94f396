/*
 * Declares the shipment data operations the app depends on: loading an active shipment, fetching a
 * shipment's ETA, uploading a Zelle bill payment and inserting a new shipment. Each operation is a
 * suspend function that returns a Flow, which callers collect.
 */
package com.fenrevik.customer.architecture.data.repositories.shipment

import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.architecture.data.models.InsertShipmentModel
import com.fenrevik.customer.architecture.data.parse.params.ActiveShipmentParams
import com.fenrevik.customer.architecture.data.parse.params.BillPayZelleParams
import com.fenrevik.customer.architecture.data.parse.params.InsertShipmentParams
import com.fenrevik.customer.order.orderprocess.model.zelle_pay.ZellePayModel
import kotlinx.coroutines.flow.Flow

interface ShipmentRepository {
    suspend fun getActiveShipment(keys: ActiveShipmentParams): Flow<ActiveShipmentModel>
    suspend fun getShipmentEta(shipmentId: String): Flow<String>
    suspend fun sendBillPayZelle(keys: BillPayZelleParams): Flow<ZellePayModel>
    /**
     * The result is a flow of the server's insert response model.
     */
    suspend fun insertShipment(keys: InsertShipmentParams): Flow<InsertShipmentModel>
}
