/*
 * Renders a mixed list of section titles and transaction rows, where each entry's layout field
 * chooses both the inflated layout and how the holder binds it. getItemViewType returns that
 * field, onCreateViewHolder inflates the title layout for 1 and the row layout for any other
 * value, and the single ViewHolder class binds against whichever layout it received.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.databinding.LayoutListTransactionBinding
import com.fenrevik.customer.databinding.LayoutListTransactionTitleBinding
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionList
import java.util.Locale

class TransactionRecyclerAdapter(
    private val transactions: ArrayList<TransactionList.TransactionsListDetail>,
    private val mContext: Context
    ) :
    RecyclerView.Adapter<TransactionRecyclerAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the entry's own layout value, the same value that chose the view type this holder
        // was created for.
        holder.bind(transactions[position], mContext, transactions[position].layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if(viewType == 1){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_list_transaction_title, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_list_transaction, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int = transactions.size


    override fun getItemViewType(position: Int): Int = transactions[position].layout


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each binding is created only on first use, and bind touches only the one that matches
         * its layout value.
         */
        private val bindingTitle by lazy { LayoutListTransactionTitleBinding.bind(itemView) }
        private val binding by lazy { LayoutListTransactionBinding.bind(itemView) }

        fun bind(transaction: TransactionList.TransactionsListDetail, context: Context, layout: Int) {
            // A layout value other than 1 or 2 still gets the row layout from onCreateViewHolder,
            // but no data is bound here.
            when(layout) {
                1 -> {
                    with(bindingTitle) {
                        // Locale.US keeps the upper-casing independent of the device locale.
                        textViewTitle.text =  transaction.label.uppercase(Locale.US)
                    }
                }
                2 -> {
                    with(binding) {
                        imageLogo.let {
                            it.setImageGlide(
                                transaction.logo,
                                null,
                                true
                            )
                        }
                        textViewTitle.text = transaction.label
                        textViewDate.text = transaction.date
                        textViewAmount.text = transaction.amount
                    }
                }
            }
        }
    }

}
