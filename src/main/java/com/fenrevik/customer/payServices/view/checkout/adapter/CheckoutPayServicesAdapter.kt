/*
 * Passes every RecyclerView adapter callback to CheckoutPayServicesPresenter, which holds the
 * checkout items and creates and binds their holders, so the adapter keeps no data of its own.
 */
package com.fenrevik.customer.payServices.view.checkout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesPresenter
import com.fenrevik.customer.payServices.view.checkout.holder.BaseCheckoutPayServicesViewHolder

class CheckoutPayServicesAdapter(val presenter: CheckoutPayServicesPresenter) :
    RecyclerView.Adapter<BaseCheckoutPayServicesViewHolder>() {


    /**
     * The view type is the item's holder value; the !! throws if the presenter returns null for a
     * counted position.
     */
    override fun getItemViewType(position: Int) = presenter.getCheckoutItem(position)!!.holder


    override fun onBindViewHolder(holder: BaseCheckoutPayServicesViewHolder, position: Int) =
        presenter.onBindCheckoutHolder(holder, position)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCheckoutPayServicesViewHolder =
        presenter.onCreateCheckoutHolder(parent, viewType)


    override fun getItemCount() = presenter.getCheckoutCount()
}
