/*
 * Renders a flat list of cashback transaction items as three kinds of row (section, transaction
 * and "show more"), taking the row kind from each item's type. getItemViewType returns the type's
 * enum ordinal, onCreateViewHolder maps that number back to a layout, and onBindViewHolder sets
 * the item on whichever binding was made. Only "show more" rows react to taps, reporting the
 * item's section id to the listener.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.ItemCashbackSectionBinding
import com.fenrevik.customer.databinding.ItemCashbackTransactionBinding
import com.fenrevik.customer.databinding.ItemCashbackViewMoreBinding
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItemType

class PayFullCashbackTransactionAdapter(
    private val mData: List<CashbackTransactionItem>,
    private val mListener: OnShowMoreListener
) : RecyclerView.Adapter<PayFullCashbackTransactionAdapter.ViewHolder>() {

    interface OnShowMoreListener {
        fun onShowMoreClicked(sectionId: String)
    }

    /**
     * Holds any of the three bindings as ViewDataBinding; the concrete type is checked only once,
     * in init, to decide whether to attach a tap handler.
     */
    inner class ViewHolder(private val mBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        private var mItem: CashbackTransactionItem? = null

        /**
         * A holder keeps its binding for life, so one made for a section or transaction row never
         * gets a handler, even after recycling; the handler reads mItem at tap time and reports
         * the section of the item last bound.
         */
        init {
            with(mBinding) {
                if (mBinding is ItemCashbackViewMoreBinding) {
                    mBinding.tvShowMore.setOnClickListener {
                        mItem?.let {
                            mListener.onShowMoreClicked(it.sectionId)
                        }
                    }
                }
            }
        }

        fun bind(item: CashbackTransactionItem, variableId: Int) {
            mItem = item
            mBinding.setVariable(variableId, item)
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // These ordinals come from getItemViewType, so adding or reordering enum values shifts the
        // numbers on both sides together.
        val binding = when (viewType) {
            CashbackTransactionItemType.SECTION.ordinal -> {
                ItemCashbackSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            CashbackTransactionItemType.TRANSACTION.ordinal -> {
                ItemCashbackTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            CashbackTransactionItemType.VIEW_MORE.ordinal -> {
                ItemCashbackViewMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            else -> {
                ItemCashbackSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }

        return ViewHolder(binding)
    }

    /**
     * All three layouts share this one variable id, so the same bind call serves every row kind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Data binding variable id of the item layouts
        holder.bind(mData[position], 20)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return mData[position].type.ordinal
    }
}
