/*
 * Fills a RecyclerView legend for monthly consumption, with one row per MonthlyConsumption.Data
 * entry. Each row shows the entry's percentage in the category's colour, followed by the category
 * label. Rows are inflated from LayoutItemLegendBinding and filled by ViewHolder.bind.
 */
package com.fenrevik.customer.hugoPayFull.ui.expense.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutItemLegendBinding
import com.fenrevik.customer.hugoPayFull.ui.model.MonthlyConsumption

class LegendAdapter(private val data: ArrayList<MonthlyConsumption.Data>,
                    private val mContext: Context
) : RecyclerView.Adapter<LegendAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows index straight into the list given to the constructor, so changes to that list show
        // only after the adapter is notified.
        holder.bind(data[position], mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemLegendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(private val itemBinding: LayoutItemLegendBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: MonthlyConsumption.Data, context: Context) {
            // A percentaje of 25 renders as "25%", and the suppression covers this concatenated,
            // non-localized text.
            itemBinding.percentage.text = "${data.percentaje}" + "%"
            // Color.parseColor throws IllegalArgumentException if the colour string is not a form
            // it accepts, such as "#RRGGBB".
            itemBinding.percentage.setTextColor(Color.parseColor(data.groupBy.color))
            itemBinding.labelCategory.text = data.groupBy.cat
        }
    }
}
