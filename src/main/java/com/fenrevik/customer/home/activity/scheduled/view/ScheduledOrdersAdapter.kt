/*
 * Shows scheduled-order products as read-only summary rows. addProducts replaces the whole list
 * and redraws every row. Each bind turns one ProductDetails into a SummaryItem, flattening its
 * options into name/price maps, and hands it to the shared tracking-detail view holder.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.home.activity.scheduled.models.ProductDetails
import com.fenrevik.customer.models.SummaryItem
import com.fenrevik.customer.tracking.detail.fragment.view.recyclerview.ItemTrackingDetailViewHolder

class ScheduledOrdersAdapter constructor(): RecyclerView.Adapter<ItemTrackingDetailViewHolder>() {
    override fun onBindViewHolder(holder: ItemTrackingDetailViewHolder, position: Int) {
        val item = products[position]
        val options = ArrayList<HashMap<String, Any?>>()

        // Flatten every option's items into name/price maps for the summary row
        item.options.forEach { option ->
            option.items.forEach { reference ->
                val updatedReference = HashMap<String, Any?>()
                // Each option item becomes its own map, so an option with three items adds three
                // entries and an option with no items adds none.
                updatedReference["name"] = reference.name
                updatedReference["price"] = reference.price
                options.add(updatedReference)
            }
        }

        val summaryItem = SummaryItem(0)
        summaryItem.name = item.name
        summaryItem.qty = item.qty
        summaryItem.price = item.price
        summaryItem.options = options

        holder.bindItem(summaryItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTrackingDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tracking_scheduled_item_product_detail_none_selectable, parent, false)
        return ItemTrackingDetailViewHolder(parent.context, view, 0)
    }

    override fun getItemCount(): Int {
        return products.count()
    }

    private val products = ArrayList<ProductDetails>()

    fun addProducts(products: List<ProductDetails>) {
        // Clearing before addAll replaces the list instead of appending to it.
        // notifyDataSetChanged then redraws all rows, since no per-item diff is computed.
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

}
