/*
 * Connects the presenter's order history to a RecyclerView, and the presenter holds the data,
 * creates the holders and binds them. getItemViewType serialises each item with Gson, reads its
 * "type" field and casts the item to the matching model class. That class is HistoryOrdersModel,
 * HistoryRideModel or PayServices, and the view type comes from the model's viewHolder field. An
 * unrecognised type maps to 4, while a missing type key maps to 9, so the two fallbacks differ.
 */
package com.fenrevik.customer.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.home.fragment.history.TrackingHistoryPresenter
import com.fenrevik.customer.models.HistoryOrdersModel
import com.fenrevik.customer.models.HistoryRideModel
import com.fenrevik.customer.models.PayServices
import org.json.JSONObject

class HistoryOrderAdapter constructor(val presenter: TrackingHistoryPresenter) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val gson = Gson()
        val jsonString = gson.toJson(presenter.getHistoryOrderItem(position))
        val jsonObject = JSONObject(jsonString)
        if (jsonObject.has("type")) {
            when (jsonObject.getString("type")) {
                "order" -> {
                    val model = presenter.getHistoryOrderItem(position) as HistoryOrdersModel
                    return model.viewHolder!!
                }
                "transport", "shipment" -> {
                    val model = presenter.getHistoryOrderItem(position) as HistoryRideModel
                    return model.viewHolder!!
                }
                "paymentservice_topup" -> {
                    // Top-up payment entries need the cast to PayServices to match the item's real
                    // class, or a ClassCastException is thrown.
                    val model = presenter.getHistoryOrderItem(position) as PayServices
                    return model.viewHolder!!

                }
                else -> {
                    return 4
                }
            }
        }
        // This is reached only when the serialised JSON has no "type" key. With Gson's default
        // settings, a null type field is left out of the JSON, so such an item lands here.
        return 9
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return presenter.onCreateHistoryOrderHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int){
        presenter.onBindHistoryOrderHolder(holder, position)
    }

    override fun getItemCount(): Int {
        // The presenter must return a non-null count here, or !! throws.
        return presenter.getHistoryOrdersCount()!!
    }

}
