/*
 * Base for data-binding Epoxy models: the click and long-click listeners set on the model are
 * written into the layout's binding variables each time Epoxy binds it, and view state is saved.
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.fenrevik.customer.BR

abstract class BaseDataBindingEpoxyModel : DataBindingEpoxyModel() {

    /**
     * Left out of the model hash, so changing only a listener does not make Epoxy treat the model
     * as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun setDataBindingVariables(binding: ViewDataBinding?) {
        binding?.setVariable(BR.onClickListener, onClickListener)
        binding?.setVariable(BR.onLongClickListener, onLongClickListener)
    }
}
