/*
 * Shows a mixed list of group titles and selectable locations in a RecyclerView and keeps track of
 * a single selection. addItems replaces the whole list. getItemViewType passes each item's type to
 * onCreateViewHolder, which picks the layout and holder, and onBindViewHolder hands the drawing to
 * that holder. A row tap reports its position to itemClickedListener, and that is the same index
 * that setLocationClicked and getItemByPosition take.
 */
package com.fenrevik.customer.order.orderprocess.location.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.order.orderprocess.location.models.LocationItem

class LocationsAdapter(private val itemClickedListener: (position: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<LocationItem>()

    /**
     * Copies the given items into the adapter's own list in place of the old ones, then redraws
     * every row because no finer change is reported.
     */
    fun addItems(items: List<LocationItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // 1 and 3 are group titles, 4 is a location without margin, anything else a regular location
        return when (viewType) {
            1 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_location_group_title, parent, false)
                SectionViewHolder(
                    view
                )
            }

            3 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_location_group_title_white, parent, false)
                SectionViewHolder(
                    view
                )
            }

            4 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_location_list_without_margin, parent, false)
                LocationViewHolder(
                    view,
                    itemClickedListener
                )
            }

            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_location_list, parent, false)
                LocationViewHolder(
                    view,
                    itemClickedListener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both holders created here implement BindViewHolder, and a holder that did not would be
        // left unbound.
        if (holder is BindViewHolder) {
            holder.bind(item, position)
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * Keeps at most one item clicked. The loop clears every flag and remembers the last index that
     * was set, or 0 if none was, so only that row and the new one are redrawn. Example: with item
     * 2 selected and a tap on 5, lastSelected becomes 2 and rows 2 and 5 are refreshed. A position
     * outside 0 until size throws.
     */
    fun setLocationClicked(position: Int) {
        val size = items.size
        var lastSelected = 0
        for (i in 0 until size) {
            if (items[i].clicked) {
                lastSelected = i
            }
            items[i].clicked = false
        }

        items[position].clicked = true
        notifyItemChanged(lastSelected)
        notifyItemChanged(position)
    }

    fun getItemByPosition(position: Int): LocationItem = items[position]

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }
}
