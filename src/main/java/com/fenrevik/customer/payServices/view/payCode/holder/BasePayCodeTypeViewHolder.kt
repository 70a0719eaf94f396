/*
 * Base for pay-code-type rows: a subclass fills its row from an item passed as Any through
 * bindItem, and the companion builds a holder for a view type. HolderPayCodeType.CODE_TYPE and
 * every other view type inflate LayoutRadioButtonBinding without attaching it to the parent and
 * wrap it in PayTypeCodeHolder.
 */
package com.fenrevik.customer.payServices.view.payCode.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.databinding.LayoutRadioButtonBinding

abstract class BasePayCodeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The item is untyped, so each subclass casts it to the type it expects.
     */
    abstract fun bindItem(item: Any, position: Int )

    companion object {
        fun createViewHolder(parent: ViewGroup, viewType: Int): BasePayCodeTypeViewHolder =
            when (viewType) {
                HolderPayCodeType.CODE_TYPE -> {
                    val binding = LayoutRadioButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    PayTypeCodeHolder(binding, parent.context)
                }
                else -> {
                    val binding = LayoutRadioButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    PayTypeCodeHolder(binding, parent.context)
                }

            }
    }
}
