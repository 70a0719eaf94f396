/*
 * Feeds a RecyclerView by forwarding every adapter callback to the ProviderPresenter, which owns
 * the item list, each row's view type, holder creation and binding; the adapter keeps no state of
 * its own.
 */
package com.fenrevik.customer.payServices.view.provider.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.payServices.view.provider.ProviderPresenter
import com.fenrevik.customer.payServices.view.provider.holder.BaseProviderViewHolder

/**
 * This class is aimed to binder data in recycle view
 */
class ProviderAdapter(
    val presenter: ProviderPresenter
) :
    RecyclerView.Adapter<BaseProviderViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The double-bang throws if the presenter has no item at this position, so the presenter's
        // count and its item lookup must stay in step.
        return presenter.getProviderItem(position)!!.holder
    }

    override fun onBindViewHolder(holder: BaseProviderViewHolder, position: Int) {
        presenter.onBindProviderHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProviderViewHolder {
       return  presenter.onCreateProviderHolder(parent,viewType)
    }

    override fun getItemCount(): Int {
        return presenter.providerCount
    }
}
