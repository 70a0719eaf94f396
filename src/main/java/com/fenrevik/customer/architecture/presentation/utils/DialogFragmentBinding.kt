package com.fenrevik.customer.architecture.presentation.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog that inflates [layout] with data binding and hands the binding and itself to [onBind].
 * With [matchParent] the dialog window fills the screen's width and height.
 */
class DialogFragmentBinding<B : ViewDataBinding>(
    @LayoutRes private val layout: Int,
    private val matchParent: Boolean,
    private val onBind: (B, DialogFragment) -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: B = DataBindingUtil.inflate(inflater, layout, container, false)
        onBind(binding, this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (matchParent) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
