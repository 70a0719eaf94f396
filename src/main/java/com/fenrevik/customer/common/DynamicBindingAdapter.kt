/*
 * Follows the same single-layout, lambda-bound pattern as DynamicAdapter, but inflates rows
 * through data binding. The lambda therefore gets the row's ViewDataBinding, which it can cast to
 * the layout's generated binding class, along with the item and its position. The companion's
 * invoke offers another way to call the constructor with different argument names.
 */
package com.fenrevik.customer.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DynamicBindingAdapter<T : Any>(private val layout: Int,
                                     private val entries: List<T>,
                                     private val action: (holder: DynamicBindingAdapter.ViewHolder, view: ViewDataBinding, item: T, position: Int) -> Unit) : RecyclerView.Adapter<DynamicBindingAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is left entirely to the lambda; the adapter sets no variables and does not call
        // executePendingBindings.
        action(holder, holder.view, entries[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The layout must be a data-binding layout; otherwise no binding comes back and this
        // non-null assignment fails.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                layoutInflater, layout, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * The row's root view comes from the binding, so the holder and the binding always refer to
     * the same view tree.
     */
    class ViewHolder(v: ViewDataBinding) : RecyclerView.ViewHolder(v.root) {
        val view: ViewDataBinding

        init {
            this.view = v
        }
    }

    /**
     * Forwards its arguments unchanged to the primary constructor, so both ways of building the
     * adapter give the same result.
     */
    companion object {
        /** The date screen's names for the layout (`layoutRes`), the rows (`dataList`) and the binder (`bind`). */
        operator fun <T : Any> invoke(
            layoutRes: Int,
            dataList: List<T>,
            bind: (holder: ViewHolder, view: ViewDataBinding, item: T, position: Int) -> Unit
        ): DynamicBindingAdapter<T> = DynamicBindingAdapter(layoutRes, dataList, bind)
    }
}
