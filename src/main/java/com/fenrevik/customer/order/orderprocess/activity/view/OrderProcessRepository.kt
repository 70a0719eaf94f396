/*
 * Wraps Parse cloud function calls for the order process and turns each loosely typed reply into
 * app models. Three calling styles appear: cold Flows that emit at most once, callback calls
 * bridged into suspend functions that resume with Success or Error, and plain suspend calls that
 * return a value or throw. Most replies are serialized to JSON by Gson and parsed back into typed
 * classes. The class keeps no state of its own, so calls can be made in any order; localized error
 * text and the language come from AppApplication.
 */
package com.fenrevik.customer.order.orderprocess.activity.view

import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.BillDataResponse
import com.fenrevik.customer.models.Partner
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryTypeData
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryTypesResponse
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleTimeState
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleTimeStateResponse
import com.fenrevik.customer.order.orderprocess.model.zelle_pay.ZellePayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OrderProcessRepository {
    /**
     * The flow is cold, so the cloud call runs again on every collect. Network and parsing errors
     * reach the collector.
     */
    suspend fun getBillData(profileid: String): Flow<BillDataResponse> {
        return flow {
            // Sends the profile id with the build number and the fixed ANDROID and V2 tags;
            // callCloudFunction suspends inside the flow until the reply arrives.
            val response = "getbillbook".callCloudFunction<Any?>(hashMapOf<String, Any>(
                "profile_id" to profileid,
                "build" to Utils.getAppCodeVersionNumber(),
                "app" to "ANDROID",
                "api" to "V2"
            ))
            // A null result ends the flow with no emission.
            if (response != null) {
                // The reply is a loosely typed structure, so it is turned back into JSON and
                // parsed into BillDataResponse; a reply that cannot be parsed throws here and
                // reaches the catch below.
                val gson = Gson()
                val jsonElement = gson.toJson(response)
                emit(gson.fromJson(jsonElement, BillDataResponse::class.java))
            }
        }.catch {
            // Rethrowing after the print means this catch only adds logging, and the collector
            // still receives the failure.
            println(it.message)
            throw it
        }
    }

    /**
     * Failures reach the caller as Error values rather than thrown exceptions, because every
     * branch of the callback resumes the coroutine with a Result.
     */
    suspend fun getDeliveryTypes(partnerId: String, currentTerritory: String, userGeo : String, range: Double, isZoneMode : Boolean, service: String) = suspendCoroutine<Result<List<DeliveryTypeData>>> {
        // An empty service is replaced by "comida"; any non-empty value is sent as given.
        val params = hashMapOf<String, Any>(
            "app" to "ANDROID",
            "build" to Utils.getAppCodeVersionNumber(),
            "partner_id" to partnerId,
            "territory" to currentTerritory,
            "geo" to userGeo,
            "range" to range,
            "is_zone_mode" to isZoneMode,
            "service" to if (service.isNotEmpty()) service else "comida",
            "api" to "V2",
            "lang" to AppApplication.language
        )

        // The callback runs when the background call finishes; the reply is used only when there
        // is no exception and data is non-null.
        ParseCloud.callFunctionInBackground("getdeliverytypes", params, FunctionCallback<Any> { data, exception ->
            if (exception == null && data != null) {
                try {
                    val gson = Gson()
                    val responseData = gson.toJson(data).toString()
                    val obj = gson.fromJson(responseData, DeliveryTypesResponse::class.java)
                    // Three checks must all pass: success is true, code is 200 and data is
                    // non-null. Each failed check resumes with the same error_fetch_merchant text,
                    // so callers cannot tell the cases apart from the message.
                    if (obj.success) {
                        if (obj.code == 200) {
                            if (obj.data != null) {
                                // This is the only branch that yields Success, carrying the types
                                // from the response data as a List.
                                it.resume(Success(obj.data!!.types.toList()))
                            } else {
                                val error = AppApplication.context
                                    .getString(R.string.error_fetch_merchant)
                                it.resume(Error(Exception(error)))
                            }
                        } else {
                            val error = AppApplication.context
                                .getString(R.string.error_fetch_merchant)
                            it.resume(Error(Exception(error)))
                        }
                    } else {
                        val error =
                            AppApplication.context
                                .getString(R.string.error_fetch_merchant)
                        it.resume(Error(Exception(error)))
                    }
                } catch (e: Exception) {
                    // Gson failures and any other exception thrown in the block become an Error
                    // instead of escaping the callback.
                    it.resume(Error(e))
                }
            } else {
                // The Parse exception is passed on as the Error cause.
                it.resume(Error(exception))
            }
        })
    }

    /**
     * Returns data.location_id from the order detail reply; a missing key or a value of another
     * type makes a cast throw, and the exception propagates to the caller.
     */
    suspend fun getOrderLocation(orderId: String): String {
        val responseData = "getorderdetailinfo".callCloudFunction<HashMap<*, *>>(
            hashMapOf(
                "object_id" to orderId
            )
        )

        val result = responseData["data"] as HashMap<*, *>

        return result["location_id"] as String
    }

    /**
     * The Parse extension maps the reply straight to Partner? without a Gson step; the service
     * argument is sent under the key category.
     */
    suspend fun getPartnerInfo(geo: String, territory: String, partnerId: String, service: String): Partner? {
        val responseData: Partner? = "getspecificpartner".callCloudFunction(
            hashMapOf(
                "geo" to geo,
                "territory" to territory,
                "partner_id" to partnerId,
                "build" to Utils.getAppCodeVersionNumber(),
                "app" to "ANDROID",
                "category" to service,
                "lang" to AppApplication.language
            )
        )
        return responseData
    }

    /**
     * Returns true only when data.product_unavailable is an empty list; for example, a list with
     * one entry gives false. A missing key or another type makes a cast throw.
     */
    suspend fun hasValidStock(orderId: String
                              , partnerId: String
                              , locationId: String
                              , territory: String
    ): Boolean {

        val responseData = "processvariationorderdetail".callCloudFunction<HashMap<*, *>>(
            hashMapOf(
                "api" to "V1",
                "object_id" to orderId,
                "partner_id" to partnerId,
                "location_id" to locationId,
                "territory" to territory
            )
        )

        val result = responseData["data"] as HashMap<*, *>

        val products =  result["product_unavailable"] as List<*>

        return products.isEmpty()
    }

    /**
     * Sends the delivery info map nested under deliveryInfo next to the order id and the chosen
     * type.
     */
    suspend fun updateDeliveryType(objectId: String, deliveryType: String, deliveryInfo: HashMap<String, Any>): Boolean {
        val responseData = "updatedeliverytype".callCloudFunction<Any?>(
            hashMapOf(
                "object_id" to objectId,
                "delivery_type" to deliveryType,
                "deliveryInfo" to deliveryInfo
            )
        )
        val gson = Gson()
        // Uses the same JSON round trip as getBillData, this time into SimpleResponse.
        val response = gson.fromJson(gson.toJson(responseData), SimpleResponse::class.java)
        // Any reply where success is false or code is not 200 throws a plain Exception with no
        // message, so this function returns true or throws and never returns false.
        if (!response.success || response.code != 200) {
            throw Exception()
        }
        return response.success
    }

    /**
     * Uses the same callback bridge as getDeliveryTypes, but sends schedule_time and no api tag;
     * every failed check resumes with the schedule_date_not_validate text.
     */
    suspend fun validateScheduleTime(partnerId: String, currentTerritory: String, userGeo : String, range: Double, isZoneMode : Boolean, scheduleTime: Long, service: String) = suspendCoroutine<Result<ScheduleTimeState>> {
        val params = hashMapOf<String, Any>(
            "app" to "ANDROID",
            "build" to Utils.getAppCodeVersionNumber(),
            "partner_id" to partnerId,
            "territory" to currentTerritory,
            "geo" to userGeo,
            "range" to range,
            "is_zone_mode" to isZoneMode,
            "service" to if (service.isNotEmpty()) service else "comida",
            "schedule_time" to scheduleTime,
            "lang" to AppApplication.language
        )
        // Follows the same checks as getDeliveryTypes: no exception and non-null data, then
        // success, code 200 and non-null data.
        ParseCloud.callFunctionInBackground("validatescheduletime", params, FunctionCallback<Any> { data, exception ->
            if (exception == null && data != null) {
                try {
                    val gson = Gson()
                    val responseData = gson.toJson(data).toString()
                    val obj = gson.fromJson(responseData, ScheduleTimeStateResponse::class.java)
                    if (obj.success) {
                        if (obj.code == 200) {
                            if (obj.data != null) {
                                // Success carries the ScheduleTimeState taken from the response
                                // data.
                                it.resume(Success(obj.data))
                            } else {
                                val error = AppApplication.context
                                    .getString(R.string.schedule_date_not_validate)
                                it.resume(Error(Exception(error)))
                            }
                        } else {
                            val error = AppApplication.context
                                .getString(R.string.schedule_date_not_validate)
                            it.resume(Error(Exception(error)))
                        }
                    } else {
                        val error =
                            AppApplication.context
                                .getString(R.string.schedule_date_not_validate)
                        it.resume(Error(Exception(error)))
                    }
                } catch (e: Exception) {
                    it.resume(Error(e))
                }
            } else {
                // A Parse exception, or a missing reply, ends here as an Error.
                it.resume(Error(exception))
            }
        })
    }

    suspend fun sendBillPayZelle(
        img64: String,
        countryCode: String,
        orderId: String,
        clientId: String,
        category: String
    ): Flow<ZellePayModel> {
        // No catch here; as in getBillData, network and parsing errors reach the collector.
        return flow {
            // The parameters are built inside the flow, so every collect builds them again and
            // repeats the upload.
            val params = hashMapOf<String, Any>()
            params["countryCode"] = countryCode
            params["objectId"] = orderId
            params["clientId"] = clientId
            params["service"] = category
            params["api"] = "v1"
            params["app"] = "ANDROID"
            // Unlike the other calls, this one sends a lowercase v1 tag and sends the build number
            // as a string.
            params["build"] = Utils.getAppCodeVersionNumber().toString()
            // img64 is placed under invoice exactly as received; no encoding happens here.
            params["invoice"] = img64
            // A null reply ends the flow without emitting; otherwise the reply goes through the
            // same JSON round trip into ZellePayModel.
            val response = "uploadZelleInvoice".callCloudFunction<Any?>(params)
            if (response != null) {
                val gson = Gson()
                val jsonElement = gson.toJson(response)
                emit(gson.fromJson(jsonElement, ZellePayModel::class.java))
            }
        }
    }


}
