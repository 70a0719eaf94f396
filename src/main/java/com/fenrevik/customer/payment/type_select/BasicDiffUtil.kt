/*
 * Builds a property delegate for an adapter. Each assignment of a new list compares the old and
 * new lists with the two supplied predicates, then sends insert, remove, move and change
 * notifications to the adapter that created the delegate.
 */
package com.fenrevik.customer.payment.type_select

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// List delegate that dispatches DiffUtil updates to the adapter whenever the list is replaced.
fun <VH : RecyclerView.ViewHolder,T> RecyclerView.Adapter<VH>.basicDiffUtil(
    initialList: List<T> = emptyList(),
    areItemsTheSame: (T,T) -> Boolean = { old,new -> old == new },
    areContentsTheSame: (T,T) -> Boolean = { old,new -> old == new },
): ReadWriteProperty<Any?, List<T>> =
    object : ObservableProperty<List<T>>(initialList) {
        override fun afterChange(property: KProperty<*>, oldValue: List<T>, newValue: List<T>) {
            // calculateDiff runs synchronously on the thread that sets the property. The new list
            // is already stored when the notifications go out.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldValue.size
                override fun getNewListSize() = newValue.size
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = areContentsTheSame(oldValue[oldItemPosition], newValue[newItemPosition])
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = areItemsTheSame(oldValue[oldItemPosition], newValue[newItemPosition])
            }
            ).dispatchUpdatesTo(this@basicDiffUtil)
        }
    }
