/*
 * Calls three Parse Cloud functions for partner data, each building a parameter map and turning
 * the untyped reply into app models. getScheduleInfo bridges Parse's callback API into a suspend
 * call and reports failures as Error values: Parse errors, response codes other than 1001, missing
 * data and JSON failures. validateStock and partnerIsOpen use the coroutine callCloudFunction
 * helper instead. validateStock returns the parsed data directly, and partnerIsOpen wraps its
 * Boolean reply in a one-shot Flow. The class keeps no state, so its calls need no particular
 * order.
 */
package com.fenrevik.customer.partner

import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.partner.models.PartnerIsOpenModel
import com.fenrevik.customer.partner.models.ScheduleInfo
import com.fenrevik.customer.partner.models.ScheduleInfoResponse
import com.fenrevik.customer.partner.models.ValidateStockModel
import com.fenrevik.customer.partner.models.ValidateStockResponse
import com.fenrevik.customer.partner.models.params.PartnerIsOpenParams
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PartnerRepository {
    /**
     * Suspends until the Parse callback fires. Each branch resumes exactly once, as
     * suspendCoroutine requires, and failures arrive as Error inside a successful continuation
     * result.
     */
    suspend fun getScheduleInfo(
        partnerId: String,
        currentTerritory: String,
        userGeo: String,
        range: Double,
        zoneMode: Boolean,
        service: String
    ): Result<ScheduleInfo> = suspendCoroutine { continuation ->
        val params = HashMap<String, Any>()
        params["api"] = "V3"
        params["partner_id"] = partnerId
        params["territory"] = currentTerritory
        params["app"] = "ANDROID"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["geo"] = userGeo
        params["range"] = range
        params["is_zone_mode"] = zoneMode
        // An empty service falls back to "comida"; any other value is sent unchanged.
        params["service"] = if (service.isNotEmpty()) service else "comida"
        params["lang"] = AppApplication.language

        ParseCloud.callFunctionInBackground("getpartnerscheduleinfo", params, object : FunctionCallback<Any> {
            override fun done(result: Any?, e: ParseException?) {
                if (e == null && result != null) {
                    try {
                        val gson = Gson()
                        // Serialising the untyped result back to JSON and parsing it again lets
                        // Gson map it onto ScheduleInfoResponse.
                        val response =
                            gson.fromJson(gson.toJson(result).toString(), ScheduleInfoResponse::class.java)
                        // Only code 1001 counts as success. Any other code, like a null data
                        // field, yields the same error_fetch_merchant message.
                        if (response.code == 1001) {
                            if (response.data != null) {
                                continuation.resumeWith(kotlin.Result.success(Success(response.data!!)))
                            } else {
                                val msg = AppApplication.getContext().getString(R.string.error_fetch_merchant)
                                continuation.resumeWith(kotlin.Result.success(Error(Exception(msg))))
                            }
                        } else {
                            val msg = AppApplication.getContext().getString(R.string.error_fetch_merchant)
                            continuation.resumeWith(kotlin.Result.success(Error(Exception(msg))))
                        }
                    } catch (e: Exception) {
                        // Turns Gson or cast failures into an Error. Otherwise the exception would
                        // escape the callback and the coroutine would never resume.
                        continuation.resumeWith(kotlin.Result.success(Error(e)))
                    }
                } else {
                    // Reached when Parse reports an exception or returns a null result; the
                    // exception is passed back as Error.
                    continuation.resumeWith(kotlin.Result.success(Error(e!!)))
                }
            }
        })
    }

    /**
     * Sends the product, location and quantity to validatestock and returns the response's data
     * field. Nothing here catches exceptions or checks a response code, so whatever
     * callCloudFunction raises reaches the caller.
     */
    suspend fun validateStock(
        partnerId: String,
        currentTerritory: String,
        locationId: String,
        productId: String,
        quantity: Int
    ): ValidateStockModel {
        val params = HashMap<String, Any>()
        params["partner_id"] = partnerId
        params["territory"] = currentTerritory
        params["location_id"] = locationId
        params["product_id"] = productId
        params["quantity"] = quantity
        val response = callCloudFunction<Any>("validatestock", params)

        val gson = Gson()
        return gson.fromJson(gson.toJson(response).toString(), ValidateStockResponse::class.java).data
    }

    /**
     * The flow is cold: the cloud call runs each time the flow is collected, and it emits one
     * model with an empty first field and the returned Boolean.
     */
    suspend fun partnerIsOpen(keys: PartnerIsOpenParams): Flow<PartnerIsOpenModel> {
        return flow<PartnerIsOpenModel> {
            val params =
                mapOf(
                    "app" to "ANDROID",
                    "lang" to AppApplication.language,
                    "build" to Utils.getAppCodeVersionNumber(),
                    "partner" to keys.partner,
                    "territory" to keys.territory,
                    "range" to keys.range,
                    "service" to keys.service,
                    "is_zone_mode" to keys.isZoneMode,
                    "profile_id" to keys.profileId,
                    "geo" to keys.geo
                )
            val isOpen = callCloudFunction<Boolean>("partnerisopen", params)
            emit(PartnerIsOpenModel("", isOpen))
        }
    }
}
