/*
 * Implements the shipment repository on top of Parse. Three operations invoke named cloud
 * functions through callCloudFunction and convert the result into a model. insertShipment instead
 * posts a request map with Parse headers through the injected ParseService. Every public method
 * returns a cold flow, so the remote call runs only when the flow is collected, and again on each
 * new collection.
 */
package com.fenrevik.customer.architecture.data.repositories.shipment

import android.text.TextUtils
import com.google.gson.JsonObject
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.architecture.data.models.InsertShipmentModel
import com.fenrevik.customer.architecture.data.parse.ParseService
import com.fenrevik.customer.architecture.data.parse.getParseHeaders
import com.fenrevik.customer.architecture.data.parse.params.ActiveShipmentParams
import com.fenrevik.customer.architecture.data.parse.params.BillPayZelleParams
import com.fenrevik.customer.architecture.data.parse.params.InsertShipmentParams
import com.fenrevik.customer.architecture.features.order.data.enums.PaymentType
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.order.orderprocess.model.zelle_pay.ZellePayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShipmentRepositoryImp(private val parseService: ParseService) : ShipmentRepository {

    /*
    * This function calls the getactiveshipment cloud function and emits the active shipment.
    * @param keys: [ActiveShipmentParams]
    * */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getActiveShipment(keys: ActiveShipmentParams): Flow<ActiveShipmentModel> = flow {
        // These keys are the names the getactiveshipment cloud function reads; the shipment id
        // goes under "id".
        val map = mapOf(
            "id" to keys.shipmentId,
            "build" to keys.build,
            "app" to keys.app,
            "api" to keys.api,
            "lang" to keys.lang
        )
        // The result is cast to HashMap, so a result of any other shape throws ClassCastException
        // inside the flow and reaches the collector in place of an emission.
        val response =
            callCloudFunction<Any>("getactiveshipment", map as Map<String, Any>) as HashMap<String, Any>
        val activeShipmentModel: ActiveShipmentModel = response.toDataClass(ActiveShipmentModel::class.java)
        emit(activeShipmentModel)
    }

    /*
    * This function is invoked to get the estimated time of arrival of a shipment.
    * The function returns the estimated time of arrival as an [String] value.
    * @param shipmentId: [String]
    * */
    override suspend fun getShipmentEta(shipmentId: String): Flow<String> = flow {
        val keys = mapOf("id" to shipmentId)
        // The cloud function result must be a plain string; anything else fails the cast, and the
        // flow throws rather than emitting.
        val response = callCloudFunction<Any>("getshipmenteta", keys) as String
        emit(response)
    }

    /*
    * This function executes the uploadZelleInvoice cloud function to upload the invoice.
    * @param keys: [BillPayZelleParams]
    * */
    @Suppress("UNCHECKED_CAST")
    override suspend fun sendBillPayZelle(keys: BillPayZelleParams): Flow<ZellePayModel> = flow {
        // The helper builds a Map<String, Any?>; the cast below is unchecked, so null values are
        // passed on unchanged.
        val map = getBillPayZelleParams(keys)
        val response =
            callCloudFunction<Any>("uploadZelleInvoice", map as Map<String, Any>) as HashMap<String, Any>
        val model: ZellePayModel = response.toDataClass(ZellePayModel::class.java)
        emit(model)
    }

    /*
    * This function is invoked to perform the insertion of the shipment to the server.
    * An empty [InsertShipmentModel] is emitted when the request fails or returns no body.
    * @param keys: [InsertShipmentParams]
    * */
    override suspend fun insertShipment(keys: InsertShipmentParams): Flow<InsertShipmentModel> = flow {
        // Exceptions thrown by the service call are not caught here and propagate to the
        // collector.
        val headers = getParseHeaders()
        val map = getInsertShipmentParams(keys)
        val response = parseService.insertShipment(headers, map)
        // A non-successful response and a successful response without a body both end in the
        // default InsertShipmentModel(), so each collection emits exactly one model unless the
        // call throws.
        val model: InsertShipmentModel = if (response.isSuccessful) {
            // The body is cast to a nullable JsonObject; a null body falls through the elvis
            // operator to the default model.
            val data = response.body() as JsonObject?
            data?.toDataClass(InsertShipmentModel::class.java) ?: InsertShipmentModel()
        } else {
            InsertShipmentModel()
        }
        emit(model)
    }

    /****************************************************************************************
     * MISCELLANEOUS METHODS
     * **************************************************************************************/

    /*
    * This function creates the params to upload zelle payment
    * @param params: [BillPayZelleParams]
    * */
    private fun getBillPayZelleParams(params: BillPayZelleParams): Map<String, Any?> = mapOf(
        "countryCode" to params.countryCode,
        "objectId" to params.objectId,
        "clientId" to params.clientId,
        "service" to params.service,
        "invoice" to params.invoice,
        "build" to params.build,
        "app" to params.app,
        "api" to params.api
    )

    /*
    * This function creates the params to insert shipment
    * @param params: [InsertShipmentParams]
    * */
    private fun getInsertShipmentParams(params: InsertShipmentParams): HashMap<String, Any?> {
        val keys = HashMap<String, Any?>()
        keys["client_geo_origin"] = params.geoPicking
        // The origin address object repeats geoPicking from the top-level geo key and always sends
        // an empty title. The destination block below mirrors this with the drop-off fields.
        keys["client_address_origin"] = mapOf(
            "title" to "",
            "address" to params.addressPicking,
            "geo" to params.geoPicking
        )
        keys["client_geo_destination"] = params.geoDropOff
        keys["client_address_destination"] = mapOf(
            "title" to "",
            "address" to params.addressDropOff,
            "geo" to params.geoDropOff
        )
        keys["territory"] = params.currentTerritory
        keys["client_id"] = params.clientId
        keys["service"] = params.service
        keys["payment_type"] = params.paymentType
        // Cash keys are added only when paymentType equals PaymentType.CASH.value, compared with
        // TextUtils.equals. For any other payment type, cash_from_client and payment_place are
        // absent from the map rather than sent as null.
        params.takeIf { TextUtils.equals(it.paymentType, PaymentType.CASH.value) }?.apply {
            keys["cash_from_client"] = params.cashFromClient
            keys["payment_place"] = params.paymentPlace
        }
        // Card info is sent as a nested object for every payment type, including cash.
        keys["cc_info"] = mapOf(
            "cardId" to params.cardId
        )
        keys["price"] = params.price
        keys["description_origin"] = params.descPicking
        keys["description_destination"] = params.descDropOff
        keys["extra_description_origin"] = params.descAddressPicking
        keys["extra_description_destination"] = params.descAddressDropOff
        keys["images_origin"] = params.imagesOrigin
        keys["images_destination"] = params.imagesDestination
        // The bill key is omitted when billData is empty.
        if (!params.billData.isEmpty()) keys["bill"] = params.billData
        // The value is the literal "ANDROID - " followed by the app version from Utils, so an app
        // version of 2.1 gives "ANDROID - 2.1".
        keys["client_device_info"] = "ANDROID - ${Utils.getAppVersion()}"
        keys["build"] = params.build
        keys["app"] = params.app
        keys["api"] = params.api
        keys["lang"] = params.lang
        return keys
    }
}
