/*
 * Base for bottom sheets that inflate a data-binding layout from a resource id, bind the
 * subclass's model to the layout's model variable, then call setBindingVariables for any extra
 * variables. The binding is kept in a lateinit field, so reading binding before onCreateView
 * throws. The sheet uses the BottomSheetDialogTheme style.
 */
package com.fenrevik.customer.architecture.presentation.utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrevik.customer.BR
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.Model

abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding, M: Model>(
    @LayoutRes val layout: Int
): BottomSheetDialogFragment() {

    abstract val model: M

    private lateinit var _binding: VB

    val binding: VB
        get() = _binding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The model's listeners cannot be saved, so a sheet the system re-creates (rotation, process
     * restore) comes back with its default model and closes at once, before its view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, layout, container, false)

        // An unchecked cast: VB must be the binding class generated for layout.
        _binding = binding as VB
        binding.setVariable(BR.model, model)
        // Runs after the model is set, so subclasses can read binding here.
        setBindingVariables()
        return binding.root
    }

    open fun setBindingVariables() {}
}
