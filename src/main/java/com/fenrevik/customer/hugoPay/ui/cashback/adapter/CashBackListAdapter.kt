/*
 * Shows a flat list of cashback registers in which each item's layout value selects its row type:
 * 1 is a title, 2 is a transaction, and any other value is a footer. getItemViewType returns that
 * value, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the register
 * at the same position to that holder's bind. The footer row does not load data itself; a tap
 * posts a ViewMoreRegistersBySection event carrying the item's section on the default EventBus,
 * and whichever subscriber is registered handles it.
 */
package com.fenrevik.customer.hugoPay.ui.cashback.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.databinding.LayoutListTransactionBinding
import com.fenrevik.customer.databinding.LayoutListTransactionFooterBinding
import com.fenrevik.customer.databinding.LayoutListTransactionTitleBinding
import com.fenrevik.customer.hugoPay.ui.cashback.CashBackFragment
import com.fenrevik.customer.hugoPay.ui.model.CashBackList
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Locale

/**
 * The list is held by reference, so later changes to it appear only after the RecyclerView is
 * notified.
 */
class CashBackListAdapter(private val registers: ArrayList<CashBackList.Data.Register>) :
    RecyclerView.Adapter<CashBackListAdapter.BaseViewHolder<CashBackList.Data.Register>>() {

    /**
     * A shared base type lets the three row holders fit one adapter type parameter.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CashBackList.Data.Register> {
        return when (viewType) {
            1 -> TitleViewHolder(LayoutListTransactionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> TransactionViewHolder(LayoutListTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> FooterViewHolder(LayoutListTransactionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CashBackList.Data.Register>, position: Int) = holder.bind(registers[position])

    override fun getItemCount() = registers.size

    override fun getItemViewType(position: Int): Int = registers[position].layout

    class TitleViewHolder(private val itemBinding: LayoutListTransactionTitleBinding) :
        BaseViewHolder<CashBackList.Data.Register>(itemBinding.root) {
        override fun bind(item: CashBackList.Data.Register) {
            // A fixed locale keeps the uppercasing independent of the device language.
            itemBinding.textViewTitle.text = item.label.uppercase(Locale.US)
        }
    }

    class TransactionViewHolder(private val itemBinding: LayoutListTransactionBinding)
        : BaseViewHolder<CashBackList.Data.Register>(itemBinding.root) {
        override fun bind(item: CashBackList.Data.Register) {
            itemBinding.imageLogo.setImageGlide(item.logo, null, true)
            itemBinding.textViewTitle.text = item.label
            itemBinding.textViewDate.text = item.date
            itemBinding.textViewAmount.text = item.amount_label
        }
    }

    class FooterViewHolder(private val itemBinding: LayoutListTransactionFooterBinding)
        : BaseViewHolder<CashBackList.Data.Register>(itemBinding.root) {
        override fun bind(item: CashBackList.Data.Register) {
            // The row stays clickable even when view_more hides its text, because the listener
            // below is attached either way.
            itemBinding.textViewFooter.isVisible = item.view_more

            // The listener is replaced on every bind, so a recycled holder posts the section of
            // the item it currently shows.
            itemBinding.layoutListTransactionFooter.setOnClickListener {
                EventBus.getDefault().post(CashBackFragment.ViewMoreRegistersBySection(item.section))
            }
        }
    }

}
