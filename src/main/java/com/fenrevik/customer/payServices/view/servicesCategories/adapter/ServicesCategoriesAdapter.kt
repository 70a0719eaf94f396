/*
 * Shows the correspondent list in a RecyclerView by handing every adapter call to the presenter.
 * The item count, the view type, holder creation and binding all come from the presenter, so they
 * all read the model's one list of correspondents.
 */
package com.fenrevik.customer.payServices.view.servicesCategories.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesPresenter
import com.fenrevik.customer.payServices.view.servicesCategories.holder.BaseServicesCategoriesViewHolder

class ServicesCategoriesAdapter(val presenter: ServicesCategoriesPresenter) : RecyclerView.Adapter<BaseServicesCategoriesViewHolder>() {

    override fun onBindViewHolder(holder: BaseServicesCategoriesViewHolder, position: Int) {
        presenter.onBindCorrespondentHolder(holder, position)
    }

    /**
     * The item's holder value becomes the viewType given to onCreateViewHolder. Every
     * position below getItemCount() must have a non-null item.
     */
    override fun getItemViewType(position: Int): Int = presenter.getCorrespondentItem(position)!!.holder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseServicesCategoriesViewHolder = presenter.onCreateCorrespondentHolder(parent, viewType)

    /**
     * Throws if the presenter has no model yet, because correspondentCount needs a non-null model.
     */
    override fun getItemCount(): Int {
        return presenter.correspondentCount
    }

}
