/*
 * Runs the rating screen's Parse Cloud functions in the background: rideratinglist for improvement
 * options, getridetips for tip amounts, payride to pay a tip and riderating to submit the rating.
 * Each outcome goes back to the presenter passed in at construction. Every request carries "build"
 * and "app" = "ANDROID". Failures of the two fetches report nothing to the presenter. Failures of
 * payride and riderating call failSendRating with a localized message.
 */
package com.fenrevik.customer.transport.rating_transport

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.TipDriverKt
import com.fenrevik.customer.payment.models.CustomerCCListModel
import org.json.JSONArray
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent

@KoinApiExtension
class RatingTransportModel(_presenter: IRatingTransport.RequiredPresenter) : IRatingTransport.RequiredModel, KoinComponent {
    var mPresenter: IRatingTransport.RequiredPresenter = _presenter
    /**
     * When null, rewardDriver sends an empty cardId.
     */
    private var cardDefault: CustomerCCListModel.DataCustomerCCList? = null

    override fun getListRatingImprove(serviceFilter: String) {
        val params = HashMap<String, Any>()
        params["service"] = serviceFilter
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"

        ParseCloud.callFunctionInBackground("rideratinglist", params, FunctionCallback<Any> { `object`: Any?, e: ParseException? ->
            if (e == null && `object` != null) {

                // The response is cast to a list of maps, and the adapter reads each entry's
                // "subject" key.
                val listRatingImprove = `object` as java.util.ArrayList<HashMap<String, Any>>
                // an empty entry is appended as the slot for the final button row
                listRatingImprove.add(HashMap())
                mPresenter.setListRatingImprove(listRatingImprove)

            } else {

                e.toString()

            }
        })
    }

    override fun getridetips(currentTerritory: String?) {
        val params = HashMap<String, Any>()
        // As in rewardDriver, an empty string is sent when no territory is known.
        params["territory"] = currentTerritory ?: ""
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        ParseCloud.callFunctionInBackground("getridetips", params, FunctionCallback<Any> { response: Any?, e: ParseException? ->
            if (e == null && response != null) {
                // Gson turns the untyped response into JSON and back, so that each map becomes a
                // TipDriverKt.
                val list = response as java.util.ArrayList<*>
                val gson = Gson()
                val type = object : TypeToken<List<TipDriverKt>>() {}.type
                val tipList = gson.fromJson<Any>(gson.toJson(list), type) as MutableList<TipDriverKt>
                mPresenter.setTips(tipList)
            } else {
                e.toString()
            }
        })
    }


    override fun loadCreditCard(clientId: String?, context: Context) {
    }

    override fun rewardDriver(tipDriver: Double, ride_id: String, currentTerritory: String?) {

        val params = HashMap<String, Any>()
        // An empty string stands in for a missing territory.
        params["territory"] = currentTerritory ?:""
        params["amount"] = tipDriver
        params["ride_id"] = ride_id
        params["cardId"] = cardDefault?.id ?:""
        params["is_tip"] = true
        params["api"] = "V2"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"

        ParseCloud.callFunctionInBackground("payride", params, FunctionCallback<Any> { `object`: Any?, e: ParseException? ->
            if (e == null && `object` != null) {
                // A paid tip reports through successSendRating, the same callback as a submitted
                // rating.
                mPresenter.successSendRating()
            } else {
                mPresenter.failSendRating(AppApplication.context.getString(R.string.sorry_error_occur_1))
                e.toString()
            }
        })

    }
    override fun sendRating(listImproveToSend: HashMap<Int, String>, rating: Int, ride_id: String, comment: String?) {
        val params = HashMap<String, Any>()
        params["ride_id"] = ride_id
        params["avoid"] = false
        params["rating"] = rating
        params["comment"] = comment ?:""

        val jsonArray = JSONArray()
        val list: ArrayList<String> = ArrayList()
        // Looks up keys 0 until the map's size in that order and adds each subject found. A key
        // with no entry adds nothing, so the list can be shorter than the map.
        if (listImproveToSend.size > 0) {
            for (i in 0 until listImproveToSend.size) {
                jsonArray.put(listImproveToSend[i])
                listImproveToSend[i]?.let { list.add(it) }
            }
        }

        // Only the plain list goes out as "options".
        params["options"] = list
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        ParseCloud.callFunctionInBackground("riderating", params, FunctionCallback<Any> { `object`, e ->
            if (e == null && `object` != null) {
                // The response is treated as a map. Success needs a "success" key whose value is
                // true. A missing key or false gives sorry_error_msg, and a call error or null
                // response gives sorry_error_occur_1.
                val result: HashMap<*, *> = `object` as HashMap<Any, Any>
                if (result.containsKey("success")) {

                    if (result["success"] as Boolean) {
                        mPresenter.successSendRating()

                    } else {
                        mPresenter.failSendRating(AppApplication.context.getString(R.string.sorry_error_msg))

                    }
                } else {
                    mPresenter.failSendRating(AppApplication.context.getString(R.string.sorry_error_msg))

                }

            } else {
                mPresenter.failSendRating(AppApplication.context.getString(R.string.sorry_error_occur_1))

                e.toString()
            }
        })
    }


}
