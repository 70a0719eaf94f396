/*
 * Shows a flat list of transaction rows in a RecyclerView, where each entry's layout field decides
 * whether it is drawn as a section title, a transaction or a footer. getItemViewType returns that
 * field, onCreateViewHolder turns it into the matching holder, and onBindViewHolder hands the
 * entry to that holder's bind. Tapping a transaction or a footer posts an event on the default
 * EventBus instead of acting here.
 */
package com.fenrevik.customer.hugoPay.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.databinding.LayoutListTransactionBinding
import com.fenrevik.customer.databinding.LayoutListTransactionFooterBinding
import com.fenrevik.customer.databinding.LayoutListTransactionTitleBinding
import com.fenrevik.customer.hugoPay.ui.home.HomeHugoPayFragment
import com.fenrevik.customer.hugoPay.ui.model.TransactionList.TransactionsListDetail
import com.fenrevik.customer.hugoPay.ui.transactions.TransactionsHugoPayFragment
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class TransactionRecyclerAdapter(private val transactions: ArrayList<TransactionsListDetail>) :
    RecyclerView.Adapter<TransactionRecyclerAdapter.BaseViewHolder<TransactionsListDetail>>() {

    /**
     * RecyclerView created this holder from the position's view type, so bind reaches the holder
     * class chosen for that entry's layout value.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<TransactionsListDetail>, position: Int) {
        val transaction = transactions[position]
        holder.bind(transaction)
    }

    // view type 1 is a section title, 2 a transaction, anything else a footer
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TransactionsListDetail> {
        // Example: entries with layout 1, 2, 2, 3 render as a title, two transactions and a
        // footer; 0 or any other unknown value also gives a footer.
        return when (viewType) {
            1 -> TitleViewHolder(
                LayoutListTransactionTitleBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            2 -> TransactionViewHolder(
                LayoutListTransactionBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            else -> FooterViewHolder(
                LayoutListTransactionFooterBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
        }
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    /**
     * The entry's layout value is used directly as the view type that onCreateViewHolder switches
     * on.
     */
    override fun getItemViewType(position: Int): Int = transactions[position].layout

    /**
     * Common base that lets the adapter call bind without knowing which row kind a holder draws.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(
        itemView) {
        abstract fun bind(item: T)
    }

    class TitleViewHolder(private val itemBinding: LayoutListTransactionTitleBinding) :
        BaseViewHolder<TransactionsListDetail>(itemBinding.root) {
        override fun bind(item: TransactionsListDetail) {
            // Locale.US keeps uppercasing independent of the device locale, so a label is
            // converted the same way on every phone.
            itemBinding.textViewTitle.text = item.label.uppercase(Locale.US)
        }
    }

    class FooterViewHolder(private val itemBinding: LayoutListTransactionFooterBinding) :
        BaseViewHolder<TransactionsListDetail>(itemBinding.root) {
        override fun bind(item: TransactionsListDetail) {
            // view_more only toggles the footer text; the click listener below is set either way.
            itemBinding.textViewFooter.visibility = if (item.view_more) View.VISIBLE else View.GONE
            itemBinding.layoutListTransactionFooter.setOnClickListener {
                // The posted event carries this entry's section value.
                EventBus.getDefault().post(TransactionsHugoPayFragment.ViewMoreTransactionsBySection(item.section))
            }
        }
    }

    class TransactionViewHolder(private val itemBinding: LayoutListTransactionBinding) :
        BaseViewHolder<TransactionsListDetail>(itemBinding.root) {
        override fun bind(item: TransactionsListDetail) {
            itemBinding.imageLogo.setImageGlide(item.logo, null, true)
            itemBinding.textViewTitle.text = item.label
            itemBinding.textViewDate.text = item.date
            itemBinding.textViewAmount.text = item.amount
            // Listeners are reassigned on every bind, so a recycled holder always reports the
            // hugo_id of the transaction it currently shows.
            itemBinding.layoutListTransaction.setOnClickListener {
                EventBus.getDefault().post(HomeHugoPayFragment.ShowDetailEvent(item.hugo_id))
            }
        }
    }
}
