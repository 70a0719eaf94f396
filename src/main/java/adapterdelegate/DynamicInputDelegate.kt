package adapterdelegate

import android.view.ViewGroup
import viewholder.DynamicInputViewHolder

/**
 * One input kind of the dynamic-input list: which items it shows, its view type, how its rows are
 * made and bound.
 */
internal interface DynamicInputDelegate<T> {
    fun isForItem(item: T): Boolean

    fun getViewType(): Int

    fun createViewHolder(parent: ViewGroup): DynamicInputViewHolder

    fun bind(item: T, position: Int, holder: DynamicInputViewHolder)

    fun onViewRecycled(holder: DynamicInputViewHolder) = Unit
}
