/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row. It hands
 * each row's binding, item and position to a lambda from the caller, which fills in the views. The
 * adapter itself holds no binding logic, and the item count is read from the list on each call.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DynamicBindingAdapter<T>(
        private val layout: Int,
        private val entries: List<T>,
        private val action: (
                holder: ViewHolder,
                view: ViewDataBinding,
                data: T,
                position: Int) -> Unit
) : RecyclerView.Adapter<DynamicBindingAdapter.ViewHolder>() {

    /**
     * All row setup happens in the action lambda. The holder is passed along so the lambda can
     * reach the adapter position or the item view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        action(
                holder,
                holder.view,
                entries[position],
                position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layout,
                parent,
                false)
        return ViewHolder(
                binding)
    }

    override fun getItemCount(): Int {
        return entries.size
    }

    /**
     * Keeps the binding so that rebinding a recycled row reuses the inflated views instead of
     * inflating them again.
     */
    class ViewHolder(val view: ViewDataBinding) : RecyclerView.ViewHolder(view.root)

    companion object {
        /** The gallery pager's names for the layout (`layoutId`) and the rows (`list`). */
        operator fun <T> invoke(
            layoutId: Int,
            list: List<T>,
            action: (holder: ViewHolder, view: ViewDataBinding, data: T, position: Int) -> Unit
        ): DynamicBindingAdapter<T> = DynamicBindingAdapter(layoutId, list, action)
    }
}
