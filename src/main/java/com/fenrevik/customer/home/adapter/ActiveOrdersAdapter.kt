/*
 * Connects the presenter's active-order list to a RecyclerView, and the presenter holds the data,
 * creates the holders and binds them. getItemViewType serialises each item with Gson to read its
 * "type" field. It then casts the item to the model class for that type and returns the view type
 * stored on the model. Items with any other type, or with no type at all, get view type 3.
 */
package com.fenrevik.customer.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.home.fragment.history.TrackingHistoryPresenter
import com.fenrevik.customer.models.ActiveOrderModel
import com.fenrevik.customer.models.ActiveRideModel
import org.json.JSONObject

class ActiveOrdersAdapter constructor(val presenter: TrackingHistoryPresenter
) : RecyclerView.Adapter<BaseViewHolder>( ){

    override fun getItemViewType(position: Int): Int {
        val gson = Gson()
        // The JSON round trip only reads the type. The item is fetched again from the presenter
        // for the cast, so the type string and the item's class must agree, or the cast throws
        // ClassCastException.
        val jsonString = gson.toJson(presenter.getActiveOrderItem(position))
        val jsonObject = JSONObject(jsonString)

        if (jsonObject.has("type")) {
            when (jsonObject.getString("type")) {
                "order", "section" -> {
                    val model = presenter.getActiveOrderItem(position) as ActiveOrderModel
                    // viewHolder must already be set on the model, because !! throws on null.
                    return model.viewHolder!!
                }
                "transport", "shipment" -> {
                    val model = presenter.getActiveOrderItem(position) as ActiveRideModel
                    return model.viewHolder!!
                }
                else -> {
                    return 3
                }
            }
        }
        return 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return presenter.onCreateActiveOrderHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        presenter.onBindActiveOrderHolder(holder, position)
    }

    override fun getItemCount(): Int {
        // The presenter must return a non-null count here, or !! throws.
        return presenter.getActiveOrdersCount()!!
    }



}
