/*
 * Wraps Parse cloud functions as suspending calls that list available locations and process or
 * restore an order variation. callCloudFunction turns the Parse background callback into a
 * coroutine result or thrown error. Each public method builds a parameter map, converts the
 * untyped reply to JSON with Gson and parses it into a typed response. It throws a bare Exception
 * unless success is true and code is 200.
 */
package com.fenrevik.customer.order.orderprocess.location

import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.order.orderprocess.location.models.Location
import com.fenrevik.customer.order.orderprocess.location.models.LocationParams
import com.fenrevik.customer.order.orderprocess.location.network.LocationResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LocationRepository(private val gson: Gson) {

    /**
     * Suspends until the callback runs, resuming with the result when the error is null and
     * otherwise throwing that error in the caller's coroutine.
     */
    suspend fun <T> callCloudFunction(
        functionName: String,
        params: Map<String, Any?>
    ): T = suspendCoroutine {
        ParseCloud.callFunctionInBackground(
            functionName,
            params,
            FunctionCallback<T> { result, e ->
                if (e == null) {
                    it.resume(result)
                } else {
                    it.resumeWithException(e)
                }
            })
    }

    suspend fun getAvailableLocations(locationParams: LocationParams): List<Location>? {
        val requestBody = hashMapOf<String, Any?>(
            "api" to "v2",
            "object_id" to locationParams.objectId.ifEmpty { null },
            "partner_id" to locationParams.partnerId,
            "territory" to locationParams.territory,
            "geo" to locationParams.geo,
            "takeout_mode" to locationParams.takeoutMode,
            "current_location_id" to locationParams.currentLocationId
        )

        val rawResult = callCloudFunction<Any?>(
            "validatelocationproducts",
            requestBody
        )
        // Serializing the untyped result and parsing it back maps it onto LocationResponse fields.
        val jsonResponse = gson.toJson(rawResult)
        return gson.fromJson(jsonResponse, LocationResponse::class.java).let {
            // A reply with success true but code 201 still throws; on success the returned list
            // may be null.
            if (it.success && it.code == 200) {
                return@let it.data
            }
            throw Exception()
        }
    }

    /**
     * Returns normally only when the reply has success true and code 200; no data is taken from
     * it.
     */
    suspend fun processVariation(
        objectId: String,
        partnerId: String,
        locationId: String,
        territory: String
    ) {
        val requestBody = hashMapOf<String, Any?>(
            "api" to "V1",
            "object_id" to objectId,
            "partner_id" to partnerId,
            "location_id" to locationId,
            "territory" to territory
        )

        val rawResult = callCloudFunction<Any?>(
            "processvariationorderdetail",
            requestBody
        )
        val jsonResponse = gson.toJson(rawResult)
        gson.fromJson(jsonResponse, SimpleResponse::class.java).let {
            if (!(it.success && it.code == 200)) {
                throw Exception()
            }
        }
    }

    /**
     * Sends only the object id; Parse errors propagate unchanged, while a rejected reply throws a
     * bare Exception.
     */
    suspend fun restoreVariation(objectId: String) {
        val requestBody = hashMapOf<String, Any?>(
            "api" to "V1",
            "object_id" to objectId,
        )
        val rawResult = callCloudFunction<Any?>(
            "restorevariationorderdetail",
            requestBody
        )
        val jsonResponse = gson.toJson(rawResult)
        gson.fromJson(jsonResponse, SimpleResponse::class.java).let {
            if (!(it.success && it.code == 200)) {
                throw Exception()
            }
        }
    }
}
