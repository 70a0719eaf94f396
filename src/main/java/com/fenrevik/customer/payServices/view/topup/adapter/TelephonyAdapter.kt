/*
 * Feeds the telephony list to a RecyclerView by handing each adapter callback to TopUpPresenter,
 * which reads the model's telephonyList. Each Telephonies entry's holder value is the view type,
 * and BaseAmountViewHolder.createViewHolder builds the matching holder from it.
 */
package com.fenrevik.customer.payServices.view.topup.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.payServices.view.topup.TopUpPresenter
import com.fenrevik.customer.payServices.view.topup.holder.BaseAmountViewHolder

class TelephonyAdapter(val presenter: TopUpPresenter) : RecyclerView.Adapter<BaseAmountViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The !! requires the model to exist, because getTelephonyByPosition returns null when
        // there is none.
        return presenter.getTelephonyByPosition(position)!!.holder
    }

    override fun onBindViewHolder(holder: BaseAmountViewHolder, position: Int) {
        presenter.onBindTelephonyHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAmountViewHolder {
        return presenter.onCreateTelephonyHolder(parent, viewType)
    }

    /**
     * The size comes from the model's telephonyList, so showShowing this adapter before a model
     * exists throws.
     */
    override fun getItemCount(): Int = presenter.getTelephonyCount()

}
