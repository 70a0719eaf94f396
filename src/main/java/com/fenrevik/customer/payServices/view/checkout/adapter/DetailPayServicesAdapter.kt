/*
 * Passes RecyclerView callbacks to the presenter's detail-pay list for counts, view types and
 * binding, but builds holders with onCreateCheckoutHolder.
 */
package com.fenrevik.customer.payServices.view.checkout.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.payServices.view.checkout.CheckoutPayServicesPresenter
import com.fenrevik.customer.payServices.view.checkout.holder.BaseCheckoutPayServicesViewHolder

class DetailPayServicesAdapter(val presenter: CheckoutPayServicesPresenter) :
    RecyclerView.Adapter<BaseCheckoutPayServicesViewHolder>() {

    override fun getItemViewType(position: Int) = presenter.getDetailPayItem(position)!!.holder

    override fun getItemCount() = presenter.getDetailPayCount()

    override fun onBindViewHolder(holder: BaseCheckoutPayServicesViewHolder, position: Int) =
        presenter.onBindDetailPayHolder(holder, position)


    /**
     * Because holders come from the checkout factory, each detail item's holder value must be a
     * type that factory can build.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCheckoutPayServicesViewHolder =
        presenter.onCreateCheckoutHolder(parent, viewType)

}
