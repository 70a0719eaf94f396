/*
 * Delegates item count, view types, holder creation and binding to PayCodePresenter, so the list
 * keeps no data of its own and shows what the presenter reports at each call.
 */
package com.fenrevik.customer.payServices.view.payCode.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.payServices.view.payCode.PayCodePresenter
import com.fenrevik.customer.payServices.view.payCode.holder.BasePayCodeTypeViewHolder

class PayCodeTypeAdapter(val presenter: PayCodePresenter) :
    RecyclerView.Adapter<BasePayCodeTypeViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The item's holder field becomes the view type passed to onCreateViewHolder; a null item
        // makes the !! throw.
        return presenter.getCodeTypeItem(position)!!.holder
    }

    override fun onBindViewHolder(holder: BasePayCodeTypeViewHolder, position: Int) {
        presenter.onBindCodeTypeHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = presenter.onCreateCodeTypeHolder(parent, viewType)

    override fun getItemCount() = presenter.getCodeTypeCount()

}
