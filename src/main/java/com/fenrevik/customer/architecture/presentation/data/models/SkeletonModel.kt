package com.fenrevik.customer.architecture.presentation.data.models

import androidx.annotation.LayoutRes

/**
 * A placeholder row shown while a list loads: count rows of the given layout.
 */
data class SkeletonModel(
    override val id: String = "",
    @LayoutRes val layout: Int = 0,
    val count: Int = 1
) : Model
