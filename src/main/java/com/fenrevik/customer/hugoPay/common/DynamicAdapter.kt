/*
 * A generic RecyclerView adapter that inflates one layout for every row and hands all binding to
 * the action lambda. The lambda receives the holder, its root view, the item and its position. The
 * item count and each bind read the given list directly, so changes to it show only once the
 * adapter is notified.
 */
package com.fenrevik.customer.hugoPay.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class DynamicAdapter<T>(
    @LayoutRes private val layout: Int,
    private val entries: List<T>,
    private val action: (holder: ViewHolder, view: View, item: T, position: Int) -> Unit
) :
    RecyclerView.Adapter<DynamicAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        action(holder, holder.view, entries[position], position)
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself; the parent is passed only
     * to supply layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    layout,
                    parent,
                    false
                )
        )

    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Exposes the inflated root view so the action lambda can look up children.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val view: View = v
    }
}
