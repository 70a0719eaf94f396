/*
 * Shows cashback promotions in one of two row layouts, chosen once for the whole adapter by the
 * promotion type passed in. onCreateViewHolder inflates the layout for that type, onBindViewHolder
 * passes the item to the holder with the matching binding variable id, and a row tap reports the
 * bound promotion's id to the listener.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.databinding.ItemCashbackPromotionBinding
import com.fenrevik.customer.databinding.ItemCashbackTopdealBinding
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotion
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionType

class PayFullCashbackPromotionAdapter(
    private val mData: List<CashbackPromotion>,
    private val mType: CashbackPromotionType,
    private val mListener: OnItemClickListener
) : RecyclerView.Adapter<PayFullCashbackPromotionAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(cashbackId: String)
    }

    /**
     * Takes the generic binding type so either row layout fits, which is why the item is set by
     * variable id instead of a typed setter.
     */
    inner class ViewHolder(private val mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {

        private var mItem: CashbackPromotion? = null

        /**
         * The tap handler is attached once per holder and reads mItem only when tapped, so a
         * recycled holder reports the promotion it was last bound to; a tap before any bind does
         * nothing.
         */
        init {
            with(mBinding.root) {
                setOnClickListener {
                    mItem?.let {
                        mListener.onItemClicked(it.id)
                    }
                }
            }
        }

        fun bind(item: CashbackPromotion, variableId: Int) {
            mItem = item
            mBinding.setVariable(variableId, item)
            // Applies the variable now instead of on the next frame, so a reused row does not
            // briefly show its previous item.
            mBinding.executePendingBindings()
        }
    }

    /**
     * viewType is not used because every row in one adapter shares the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = when (mType) {
            CashbackPromotionType.Promotion -> {
                ItemCashbackPromotionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
            CashbackPromotionType.TopDeal -> {
                ItemCashbackTopdealBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promotion = mData[position]
        // Data binding variable ids of the two item layouts
        val variableId = when (mType) {
            CashbackPromotionType.Promotion -> 32
            CashbackPromotionType.TopDeal -> 39
        }
        holder.bind(promotion, variableId)
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
