package com.fenrevik.customer.architecture.presentation.utils.epoxy

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * The list view of the screens whose rows are Epoxy models; while a list loads its rows are the
 * skeleton models (see addSkeletonModels), so the view itself is a plain EpoxyRecyclerView.
 */
class ShimmerEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr)
