/*
 * Runs the two Parse Cloud requests of the ride summary screen and reports results to the
 * presenter. Fetching calls dropoffinfo and turns the returned map into a SummaryRide; skipping
 * calls riderating with avoid set to true. Both send the ride id, app build number and platform
 * name, and failures are only logged.
 */
package com.fenrevik.customer.transport.summary_ride

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.SummaryRide
import com.fenrevik.customer.signup.tools.logV

class SummaryRideModel(_presenter: ISummaryRide.RequiredPresenter): ISummaryRide.RequiredModel {

    var mPresenter = _presenter

    var summaryRideObj = SummaryRide()


    override fun getRideSummaryInfo(rideId: String?) {
        val params: MutableMap<String, Any> = HashMap()
        params["ride_id"] = rideId!!
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"

        ParseCloud.callFunctionInBackground("dropoffinfo", params, object : FunctionCallback<Any> {
            override fun done(obj: Any?, parseException: ParseException?) {
                if (obj != null && parseException == null) {
                    // The map is serialized back to JSON and parsed with Gson, mapping its keys
                    // onto SummaryRide's fields by name.
                    val data = obj as HashMap<String, Any>
                    val gson = Gson()
                    val jsonString = gson.toJson(data)
                    val listType = object : TypeToken<SummaryRide>() { }.type
                    summaryRideObj  = gson.fromJson(jsonString, listType)

                    mPresenter.showSummaryRide(summaryRideObj)
                } else {
                    // On error or empty result only a log line is written, so the view keeps what
                    // it shows.
                    logV(parseException?.message ?: "dropoffinfo returned no result for ride $rideId")
                }
            }
        })
    }

    override fun skipRating(ride_id: String) {
        ParseCloud.callFunctionInBackground<Any>(
            "riderating",
            mapOf(
                "ride_id" to ride_id,
                "avoid" to true,
                "build" to Utils.getAppCodeVersionNumber(),
                "app" to "ANDROID"

            )
        ) { data, e ->
            if (data != null && e == null) {
                // Only a true success flag closes the screen through the presenter; false is just
                // logged.
                val success = (data as HashMap<String, Any>)["success"] as Boolean
                if (success) {
                    mPresenter.finishRating()
                } else {
                    logV("fail_skip_ride $ride_id")
                }

            } else {
                e?.message?.let { logV(it) }
            }
        }
    }
}
