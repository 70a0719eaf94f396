/*
 * Shows a section header row, casting its item to ActiveOrderModel and displaying that model's
 * sectionName in upper case.
 */
package com.fenrevik.customer.home.holder

import android.view.View
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.databinding.ItemSectionNameBinding
import com.fenrevik.customer.models.ActiveOrderModel

class SectionHolder(itemView: View) : BaseViewHolder(itemView) {
    private val mBinding: ItemSectionNameBinding = ItemSectionNameBinding.bind(itemView)

    override fun bindItem(item: Any, position: Int) {
        val model = item as ActiveOrderModel
        mBinding.txtSectionName.text = model.sectionName.uppercase()

    }
}
