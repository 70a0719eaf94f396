package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds one model class of a KusAdapter's list to its view holder: the layout id is the view
 * type, and the diff asks it whether two items of its class are the same item or show the same.
 */
abstract class KusItemView<M, in VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {
    abstract fun getFeedItemType(): Int
    abstract fun areItemsTheSame(oldItem: M, newItem: M): Boolean
    abstract fun areContentsTheSame(oldItem: M, newItem: M): Boolean
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun bindViewHolder(model: M, viewHolder: VH)
}
