/*
 * Abstract RecyclerView adapter that holds its items in a diffing list property and leaves each
 * item's layout choice, view holder creation and binding to subclasses. Assigning listItems diffs
 * the old list against the new one and notifies the adapter. The view type is the layout resource
 * id, which onCreateViewHolder inflates directly.
 */
package com.fenrevik.customer.payment.type_select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterNormal<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var listItems: List<T> by basicDiffUtil(
        areItemsTheSame = { old, new -> diffUtilAreItemsTheSame(old,new) },
        areContentsTheSame = { old, new -> diffUtilAreContentsTheSame(old,new) }
    )

    abstract fun getLayoutId(position: Int, obj: T): Int
    abstract fun setBindViewHolder(holder: RecyclerView.ViewHolder, data: T)
    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    constructor(listItems: ArrayList<T>) : super() {
        this.listItems = listItems
    }
    constructor() : super() {
        this.listItems = ArrayList<T>()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        setBindViewHolder(holder,this.listItems[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout id from getLayoutId, so it can be inflated as it is.
        val view: View = layoutInflater.inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
       return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position, listItems[position])
    }

    /**
     * With plain equality for both checks, an item whose fields changed counts as removed and
     * re-inserted rather than changed. Override this to compare a stable key.
     */
    open fun diffUtilAreItemsTheSame(old : T, new : T) : Boolean {
        return old == new
    }

    open fun diffUtilAreContentsTheSame(old : T, new : T) : Boolean {
        return old == new
    }
}
