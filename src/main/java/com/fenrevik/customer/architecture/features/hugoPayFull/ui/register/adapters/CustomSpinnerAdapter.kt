/*
 * Shows a list of catalog entries in a spinner, with one row for each entry that displays its
 * value text. Each row view keeps an ItemHolder in its tag, so a recycled view skips the inflate
 * and lookup steps. getItem returns the CatalogData itself, so selection handlers can read the
 * chosen entry directly.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogData

class CustomSpinnerAdapter(context: Context, private val data: List<CatalogData>) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * BaseAdapter's getDropDownView delegates to this method, so the open dropdown list uses this
     * same row layout.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ItemHolder
        // The row is inflated only when no recycled view is offered, and attachToRoot is false
        // because the spinner attaches the row itself.
        if (convertView == null) {
            view = inflater.inflate(R.layout.spinner_item, parent, false)
            holder = ItemHolder(view)
            // Storing the holder in the tag means findViewById runs once for each row view instead
            // of on every bind.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemHolder
        }

        // Position must lie in 0 until data.size, or the list lookup throws.
        val listItem = data[position]
        holder.textItem.text = listItem.value

        return view
    }

    override fun getItem(position: Int): CatalogData {
        return data[position]
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * The id is the position itself, so the third row gets id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemHolder(itemView: View) {
        val textItem: TextView = itemView.findViewById(R.id.textItem)
    }
}
