/*
 * Abstract RecyclerView holder base for the services-categories list, plus a factory that inflates
 * a LayoutCorrespondentBinding against the parent without attaching it and wraps it in a
 * CorrespondentHolder. Adapters bind rows through bindItem, passing an untyped item and its
 * position.
 */
package com.fenrevik.customer.payServices.view.servicesCategories.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.LayoutCorrespondentBinding

abstract class BaseServicesCategoriesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: Any, position: Int)

    companion object {
        fun createViewHolder(parent: ViewGroup, viewType: Int): BaseServicesCategoriesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Type 1 and every other viewType both yield a CorrespondentHolder.
            return when (viewType) {
                1 -> CorrespondentHolder(LayoutCorrespondentBinding.inflate(inflater, parent, false), parent.context)
                else -> CorrespondentHolder(LayoutCorrespondentBinding.inflate(inflater, parent, false), parent.context)
            }
        }
    }
}
