/*
 * A generic RecyclerView adapter that inflates the same layout for every row and hands all binding
 * to a caller-supplied lambda, which receives the holder, its root view, the entry and its
 * position.
 */
package com.fenrevik.customer.hugoPayFull.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DynamicAdapter<T>(
    private val layout: Int,
    private val entries: List<T>,
    private val action: (holder: ViewHolder, view: View, item: T, index: Int) -> Unit
) : RecyclerView.Adapter<DynamicAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        action(holder, holder.view, entries[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val li = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches rows itself, while parent still
        // supplies the layout params.
        val v = li.inflate(layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = entries.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
