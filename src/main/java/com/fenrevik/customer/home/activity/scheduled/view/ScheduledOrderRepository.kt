/*
 * Wraps two Parse cloud functions in suspend functions. Each one builds a string parameter map,
 * starts the call in the background and suspends until the matching callback resumes it with a
 * Result. Both calls also send the api version and the current app language.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import com.parse.ParseCloud
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.home.activity.scheduled.models.ScheduleOrderData

import kotlin.coroutines.suspendCoroutine

class ScheduledOrderRepository {


    suspend fun getScheduleOrderDetail(orderId: String, clientId: String, userGeo: String): Result<ScheduleOrderData> {
        // suspendCoroutine hands the continuation to the callback. The coroutine stays suspended
        // until GetScheduleOrderDetailCallback resumes it.
        return suspendCoroutine { continuation ->
            val parameters = HashMap<String, String>()
            parameters["id"] = orderId
            parameters["client_id"] = clientId
            parameters["location_geo"] = userGeo
            parameters["api"] = "V1"
            parameters["lang"] = AppApplication.language
            ParseCloud.callFunctionInBackground("getscheduleddetail", parameters, GetScheduleOrderDetailCallback(continuation))
        }
    }


    suspend fun cancelOrder(orderId: String, clientId: String, profileId:String, refundBy: String): Result<Boolean> {
        return suspendCoroutine { continuation ->
            val parameters = HashMap<String, String>()
            // The cancel call sends the order under the key object_id, while the detail call uses
            // id.
            parameters["object_id"] = orderId
            parameters["client_id"] = clientId
            parameters["profile_id"] = profileId
            parameters["refund_by"] = refundBy
            parameters["api"] = "V1"
            parameters["lang"] = AppApplication.language
            // The result comes only from CancelOrderCallback resuming the continuation; this call
            // itself returns nothing to the suspended block.
            ParseCloud.callFunctionInBackground("cancelscheduledorder", parameters, CancelOrderCallback(continuation))
        }
    }
}
