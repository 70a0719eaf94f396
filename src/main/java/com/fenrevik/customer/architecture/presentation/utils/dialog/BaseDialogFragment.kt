/*
 * Base for dialog fragments that inflate a data-binding layout from a resource id, set the
 * subclass's model as the layout's model variable, and then hand the binding to setBidingView. No
 * reference to the binding is kept afterwards.
 */
package com.fenrevik.customer.architecture.presentation.utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.BR
import com.fenrevik.customer.architecture.presentation.data.models.Model

abstract class BaseDialogFragment<VB : ViewDataBinding, M: Model>(
    @LayoutRes val layout: Int
): DialogFragment() {

    abstract val model: M

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, layout, container, false)

        binding.setVariable(BR.model, model)
        // An unchecked cast: VB must be the binding class generated for layout.
        setBidingView(binding as VB)

        return binding.root
    }

    open fun setBidingView(binding: VB) {}
}
