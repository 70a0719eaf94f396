/*
 * Compares list items of mixed types for DiffUtil: pairs of different runtime classes are
 * rejected, then both checks go to the binder registered for the old item's class.
 */
package com.dranebex.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * DiffUtil callback that compares items of the same class through their registered view binder.
 */
internal class KusDiffCallback(private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>) : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class != newItem::class) {
            return false
        }
        // The lookup uses the exact class as key, so a subclass of a registered type, or any
        // unregistered class, finds no binder and compares as false.
        val viewBinder = viewBinders[oldItem.javaClass]
        return viewBinder?.areContentsTheSame(oldItem, newItem) ?: false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class != newItem::class) {
            return false
        }
        val viewBinder = viewBinders[oldItem.javaClass]
        return viewBinder?.areItemsTheSame(oldItem, newItem) ?: false
    }
}
