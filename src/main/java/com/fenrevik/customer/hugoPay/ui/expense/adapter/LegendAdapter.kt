/*
 * Binds each MonthlyConsumption.Data entry to one legend row in a RecyclerView. The adapter
 * inflates a LayoutItemLegendBinding row per entry, and ViewHolder.bind fills it with the
 * percentage plus a "%" sign in the entry's color, next to its category label.
 */
package com.fenrevik.customer.hugoPay.ui.expense.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutItemLegendBinding
import com.fenrevik.customer.hugoPay.ui.model.MonthlyConsumption
import java.util.ArrayList

/**
 * The adapter reads the given list directly. Any later change to that list must be followed by a
 * notify call on the adapter.
 */
class LegendAdapter(private val data: ArrayList<MonthlyConsumption.Data>, private val mContext: Context) :
    RecyclerView.Adapter<LegendAdapter.ViewHolder>() {

    class ViewHolder(private val itemBinding: LayoutItemLegendBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: MonthlyConsumption.Data, context: Context){
            itemBinding.percentage.text = data.percentaje+"%"
            // Color.parseColor throws IllegalArgumentException when groupBy.color is not a color
            // string it can parse, so one bad entry makes binding fail.
            itemBinding.percentage.setTextColor(Color.parseColor(data.groupBy.color))
            itemBinding.labelCategory.text =  data.groupBy.cat
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item, mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutItemLegendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
