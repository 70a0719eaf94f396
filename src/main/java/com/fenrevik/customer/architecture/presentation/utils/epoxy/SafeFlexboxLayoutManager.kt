/*
 * Extends FlexboxLayoutManager so that plain ViewGroup layout params are converted to Flexbox's
 * own type.
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {

    constructor(context: Context) : super(context)

    /**
     * The resolved LayoutParams is FlexboxLayoutManager's nested class, wrapping the incoming
     * params.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams = LayoutParams(lp)
}
