/*
 * Shows one icon. The bound item must be a String, or the cast throws, and it is handed to
 * setImageGlide on the icon image view. The position is ignored.
 */
package com.fenrevik.customer.payment.type_select

import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.databinding.ItemImagePaymentTypeYummyBinding

class YummyPaymentTypeHolder (private val itemImagePaymentTypeYummyBinding: ItemImagePaymentTypeYummyBinding) : BaseBindingViewHolder(itemImagePaymentTypeYummyBinding.root){

    override fun bindItem(item: Any, position: Int) {
        item as String
        itemImagePaymentTypeYummyBinding.iconImage.setImageGlide(item, null, true)
    }

}
