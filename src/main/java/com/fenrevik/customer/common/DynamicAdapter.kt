/*
 * Generic RecyclerView adapter over a fixed list that inflates one layout for every row. It hands
 * each bind to a caller lambda along with the holder, the row's root view, the item and its
 * position.
 */
package com.fenrevik.customer.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter reads the list it was given on each call, so later changes to it only show once the
 * caller sends a RecyclerView notify call.
 */
class DynamicAdapter<T : Any>(private val layout: Int,
                              private val entries: List<T>,
                              private val action: (holder: DynamicAdapter.ViewHolder, view: View, hamburger: T, position: Int) -> Unit) : RecyclerView.Adapter<DynamicAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        action(holder, holder.view, entries[position], position)
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Exposes only the row's root view, so all lookups inside the row happen in the caller's
     * lambda.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val view: View

        init {
            this.view = v
        }
    }
}
