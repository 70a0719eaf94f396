/*
 * Fetches a client's active orders and monthly order history through Parse Cloud functions and
 * flattens each reply into one mixed list of header rows and typed entries for a list display.
 * Each fetch runs in the background, clears and rebuilds only its own list on a good reply, then
 * tells the caller through onSuccess whether that list ended up non-empty. The position and count
 * accessors read the lists directly, so they reflect the last completed fetch, and active and
 * history data never mix. Every row gets a viewHolder code here before it is stored.
 */
package com.fenrevik.customer.home.fragment.history

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.home.fragment.history.models.ActiveOrdersResponse
import com.fenrevik.customer.models.ActiveOrderModel
import com.fenrevik.customer.models.ActiveRideModel
import com.fenrevik.customer.models.HistoryDateModel
import com.fenrevik.customer.models.HistoryOrdersModel
import com.fenrevik.customer.models.HistoryRideModel
import com.fenrevik.customer.models.PayServices
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

class TrackingHistoryModel : TrackingHistoryContract.Model {

    /**
     * Holds ActiveOrderModel section headers followed by ActiveOrderModel or ActiveRideModel
     * entries, in display order; typed as Any because the row classes differ.
     */
    private val activeOrdersList = ArrayList<Any>()
    /**
     * Holds HistoryDateModel headers interleaved with HistoryOrdersModel, HistoryRideModel and
     * PayServices rows, plus one closing header.
     */
    private val historyList = ArrayList<Any>()

    /**
     * onSuccess gets false when the call fails or returns null, otherwise whether any row was
     * added; a null clientId is sent as is.
     */
    override fun getActiveOrders(clientId: String?, onSuccess: ((success: Boolean) -> Unit?)?) {
        val params = HashMap<String, Any?>()
        params["client_id"] = clientId
        params["api"] = "V4"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language

        // The lambda runs only when the cloud call completes, so reading the list before onSuccess
        // fires still returns the previous result.
        ParseCloud.callFunctionInBackground("getactiveorders", params, FunctionCallback<Any> { result, e: ParseException? ->
            if (e == null && result != null) {
                val gson = Gson()
                // The untyped result is turned back into JSON text so Gson can map it onto
                // ActiveOrdersResponse.
                val json = gson.toJson(result)
                // The list is cleared only on a good reply; on failure the earlier rows stay while
                // the caller is told false.
                activeOrdersList.clear()
                val activeOrdersResponse = gson.fromJson(json, ActiveOrdersResponse::class.java)

                // The scheduled section is added only when it has orders: one header row, then
                // each order as deserialized, without checking its type field.
                if (activeOrdersResponse.data.scheduleList.activeOrders.isNotEmpty()) {
                    val activeOrderModel = ActiveOrderModel()
                    activeOrderModel.sectionName = activeOrdersResponse.data.scheduleList.sectionName
                    activeOrderModel.viewHolder = 13
                    activeOrderModel.type = "section"
                    activeOrdersList.add(activeOrderModel)
                    activeOrdersResponse.data.scheduleList.activeOrders.forEach {
                        it.viewHolder = 3
                        activeOrdersList.add(it)
                    }
                }


                // Skipping an empty in-progress section avoids emitting a header with no rows
                // under it.
                var inProgressListSize = activeOrdersResponse.data.inProgressList.activeOrders.size

                if (inProgressListSize != 0){

                    val activeOrderModel = ActiveOrderModel()
                    activeOrderModel.sectionName = activeOrdersResponse.data.inProgressList.sectionName
                    activeOrderModel.viewHolder = 13
                    activeOrderModel.type = "section"
                    activeOrdersList.add(activeOrderModel)

                    // In-progress entries are serialized again so each element's "type" key can
                    // choose the concrete class; getString throws JSONException if that key is
                    // absent.
                    val jsonArray = gson.toJson(activeOrdersResponse.data.inProgressList.activeOrders)
                    val jsonArr = JSONArray(jsonArray)

                    for(index in 0 until jsonArr.length()){
                        val jsonObj = JSONObject(jsonArr.get(index).toString())
                        when(jsonObj.getString("type")){
                            "order" -> {
                                val activeOrderType: Type = object : TypeToken<ActiveOrderModel?>() {}.type
                                val model: ActiveOrderModel =  gson.fromJson(jsonObj.toString(), activeOrderType)
                                model.viewHolder = 3
                                // Only in-progress orders are flagged active; scheduled orders
                                // keep whatever isActive they were parsed with.
                                model.isActive = true
                                activeOrdersList.add(model)
                            }
                            "shipment", "transport" -> {
                                val activeOrderType: Type = object : TypeToken<ActiveRideModel?>() {}.type
                                val model: ActiveRideModel =  gson.fromJson(jsonObj.toString(), activeOrderType)
                                model.viewHolder = 5
                                activeOrdersList.add(model)
                            }
                        }
                    }
                }


                // Example: two scheduled orders and an empty in-progress list give three rows
                // (header plus two), so onSuccess(true).
                onSuccess?.invoke(activeOrdersList.isNotEmpty())
            } else {
                onSuccess?.invoke(false)
            }
        })
    }

    /**
     * Same flow as getActiveOrders but against getclienthistory, filtered by territory, month and
     * year; the reply is read as an array of day objects with date, date_string and data.
     */
    override fun getOrdersHistory(clientId: String?, currentTerritory: String?, month: String, year: String, onSuccess: ((success: Boolean) -> Unit?)?) {
        val params = HashMap<String, Any?>()
        params["client_id"] = clientId
        params["territory"] = currentTerritory
        params["month"] = month
        params["year"] = year
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["api"] = "V3"
        params["lang"] = AppApplication.language

        ParseCloud.callFunctionInBackground("getclienthistory", params, FunctionCallback<Any> { result, e: ParseException? ->
            if (e == null && result != null) {
                val gson = Gson()
                val json = gson.toJson(result)
                historyList.clear()

                var arr = JSONArray(json)
                // Only the first day header of each fetch gets isFirts set.
                var isFirts = true
                for(i in 0 until arr.length()){
                    val obj = JSONObject(arr.get(i).toString())
                    val model = HistoryDateModel()
                    model.date = obj.getString("date")
                    model.dateString = obj.getString("date_string")
                    model.viewHolder = 9

                    if(isFirts){
                     model.isFirts = true
                     isFirts = false
                    }
                    historyList.add(model)

                    // Each day's entries follow its header; a type other than the four handled is
                    // silently skipped.
                    var detailsArr = obj.getJSONArray("data")
                    for(i in 0 until detailsArr.length()){
                        val obj = JSONObject(detailsArr.get(i).toString())
                        when(obj.getString("type")){
                            "order" -> {
                                val orderType: Type = object : TypeToken<HistoryOrdersModel?>() {}.type
                                val model: HistoryOrdersModel =  gson.fromJson(obj.toString(), orderType)
                                // The displayed total is replaced by subTotal for every history
                                // order.
                                model.total = model.subTotal
                                model.viewHolder = 4
                                historyList.add(model)
                            }
                            "shipment", "transport" -> {
                                val shipmentType: Type = object : TypeToken<HistoryRideModel?>() {}.type
                                val model: HistoryRideModel =  gson.fromJson(obj.toString(), shipmentType)
                                model.viewHolder = 8
                                historyList.add(model)
                            }
                            "paymentservice_topup" -> {
                                val activeOrderType: Type = object : TypeToken<PayServices?>() {}.type
                                val model: PayServices =  gson.fromJson(obj.toString(), activeOrderType)
                                model.viewHolder = 12
                                historyList.add(model)
                            }
                        }
                    }
                }
                // One closing header with empty dates and isLast is appended whenever at least one
                // day came back. Example: two days holding three entries give 2 + 3 + 1 = 6 rows;
                // a single day with an empty data array still gives 2 rows, so onSuccess(true).
                if(arr.length() > 0){
                    val model = HistoryDateModel()
                    model.date = ""
                    model.dateString = ""
                    model.viewHolder = 9
                    model.isFirts = false
                    model.isLast = true
                    historyList.add(model)
                }
                onSuccess?.invoke(historyList.isNotEmpty())
            } else {
                onSuccess?.invoke(false)
            }
        })
    }

    /**
     * Positions come straight from the list, so an index outside 0 until getActiveOrdersCount()
     * throws IndexOutOfBoundsException.
     */
    override fun getActiveOrderItem(position: Int): Any {
        return activeOrdersList[position]
    }

    override fun getActiveOrdersCount(): Int {
        return activeOrdersList.size
    }

    /**
     * Same range rule as getActiveOrderItem, bounded by getHistoryOrdersCount().
     */
    override fun getHistoryOrderItem(position: Int): Any {
        return historyList[position]
    }

    override fun getHistoryOrdersCount(): Int {
        return historyList.size
    }
}
