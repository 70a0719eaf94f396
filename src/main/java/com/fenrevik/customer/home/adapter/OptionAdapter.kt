/*
 * Connects the profile options list to a RecyclerView and leaves the data, holder creation and
 * binding to the presenter. Each row's view type is read from the viewHolder field of the
 * OptionProfile at that position. Every item must therefore be of that class, with the field set.
 */
package com.fenrevik.customer.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.home.fragment.profile.ProfileInformationPresenter
import com.fenrevik.customer.models.OptionProfile

class OptionAdapter(val presenter: ProfileInformationPresenter
) : RecyclerView.Adapter<BaseViewHolder>( ){
    override fun getItemViewType(position: Int): Int {
        val model = presenter.getProfileOption(position) as OptionProfile
        return model.viewHolder!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return presenter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        presenter.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        // The presenter must return a non-null count here, or !! throws.
        return presenter.getOptionsCount()!!
    }



}
