/*
 * Holds no data of its own and sends count, view type, creation and binding to the presenter. The
 * view type is each detail item's holder value, which createViewHolder then maps to a holder
 * class.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.payServices.view.checkoutTopup.CheckoutTopUpPresenter
import com.fenrevik.customer.payServices.view.checkoutTopup.holder.BaseCheckoutTopUpViewHolder

class DetailPayTopUpAdapter(val presenter: CheckoutTopUpPresenter): RecyclerView.Adapter<BaseCheckoutTopUpViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // Throws if the presenter has no item for this position, for example while no model is
        // attached.
        return presenter.getDetailItem(position)!!.holder
    }

    override fun onBindViewHolder(holder: BaseCheckoutTopUpViewHolder, position: Int) {
        presenter.onBindCheckoutHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCheckoutTopUpViewHolder {
        return presenter.onCreateCheckoutHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return presenter.getDetailCount()
    }

}
