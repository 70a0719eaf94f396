package com.fenrevik.customer.architecture.presentation.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that inflates [layout] with data binding and hands the binding and the sheet to
 * [onBind].
 */
class BottomSheetFragmentBinding<B : ViewDataBinding>(
    @LayoutRes private val layout: Int,
    private val onBind: (B, BottomSheetDialogFragment) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: B = DataBindingUtil.inflate(inflater, layout, container, false)
        onBind(binding, this)
        return binding.root
    }
}
