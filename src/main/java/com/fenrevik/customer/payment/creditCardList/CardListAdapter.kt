/*
 * A RecyclerView adapter that holds no data of its own: it gets holder creation, binding, item
 * count and view type from CreditCardListViewModel.
 */
package com.fenrevik.customer.payment.creditCardList

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.base.BaseBindingViewHolder

class CardListAdapter(private val creditCardListViewModel: CreditCardListViewModel) : RecyclerView.Adapter<BaseBindingViewHolder>() {

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        creditCardListViewModel.onBindCardHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return creditCardListViewModel. onCreateCardHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return creditCardListViewModel.getCardsCount()
    }

    override fun getItemViewType(position: Int): Int {
        // No position is passed, so every row gets the same view type.
        return creditCardListViewModel.getItemViewType()
    }

}
