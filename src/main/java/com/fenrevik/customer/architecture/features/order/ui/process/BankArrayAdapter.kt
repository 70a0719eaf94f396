/*
 * Adapts a list of bank models for an adapter view and shows each bank's name instead of the
 * default toString text. Both views reuse the platform one-line TextView row from the superclass
 * and restyle it. Drop-down rows use 12sp text. The closed view uses 13sp text with no padding, a
 * resource color, vertical centering and up to two lines.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.order.data.models.BankModel
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setTextResourceColor

class BankArrayAdapter(context: Context, val list: List<BankModel>) : ArrayAdapter<BankModel>(context, android.R.layout.simple_list_item_1, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because simple_list_item_1 inflates a bare TextView.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        // The superclass fills the text from toString, so the bank name is written over it.
        view.text = list[position].name
        view.setTextSize(COMPLEX_UNIT_SP, 12f)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = list[position].name
        view.setTextSize(COMPLEX_UNIT_SP, 13f)
        // Clears the row layout's built-in padding so the selected name fits the surrounding
        // field.
        view.setPadding(0, 0, 0, 0)
        view.setTextResourceColor(R.color.mobster)
        view.gravity = Gravity.CENTER_VERTICAL
        view.maxLines = 2

        return view
    }
}
