/*
 * Extension functions that set up views. One configures a RecyclerView's animator, layout manager
 * and adapter. Three data-binding adapters take a type string or search text from a layout and
 * turn it into a label, an icon or a bold span. They share no state, but the span adapter reads
 * the global AppApplication.location to place its range.
 */
package com.fenrevik.customer.common.binding_adapters

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setVector
import com.fenrevik.customer.signup.tools.logV

/**
 * Each call replaces the animator, layout manager and adapter. If isgrid is true, isVertical is
 * ignored. numColumns only matters for the grid. For example, passing isVertical = false and
 * leaving isgrid unset gives a horizontal list that is not reversed.
 */
inline fun <T : Any> RecyclerView.configureRecyclerBinding(adapter: DynamicBindingAdapter<T>,
                                                     isVertical: Boolean = true, isgrid: Boolean = false,numColumns:Int=2) {

    itemAnimator = DefaultItemAnimator()

    when {
        // The grid branch is checked first, so a grid always wins over the orientation flag.
        isgrid -> layoutManager = GridLayoutManager(context, numColumns)
        else ->
            layoutManager =
                LinearLayoutManager(
                    context,
                    if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
                )
    }

    // The adapter is attached after the layout manager, so the first layout pass already uses the
    // chosen manager.
    this.adapter = adapter
}


@BindingAdapter("typeText")
fun TextView.changeValue(
        type:String)
{
    // Kotlin's lowercase() is locale-independent, so "PRODUCT" and "product" both map to
    // "Producto". Any other value, including "partner" or an empty string, falls through to
    // "Comercio".
    text=when(type.lowercase())
    {
        "product"->"Producto"
        "tag"->"Categoría"
        else->"Comercio"
    }
}

@BindingAdapter("changeIcon")
fun ImageView.typeIcon(
        type:String)
{
    // Unlike changeValue, "partner" has its own icon here, and unknown values fall back to the
    // clock icon.
    when(type.lowercase())
    {
        "product"->setVector(R.drawable.ic_car_shop)
        "tag"->setVector(R.drawable.ic_tag_shop)
        "partner"->setVector(R.drawable.ic_patner_shop)
        else -> setVector(R.drawable.ic_clock)
    }
}

@BindingAdapter("spantText")
fun TextView.spannedSearch(
    text: String
) {
    try {
        // Bold span starts after the fixed localized prefix
        val init: Int = if (AppApplication.location == "es") 47 else 42
        val end: Int = init + text.length
        setCustomFontTypeSpan(init, end, R.font.gotan_bold)
    } catch (ex: Exception) {
        // Any exception from building the span is swallowed. Its message is logged only when it is
        // non-null.
        ex.message?.logV()
    }

}
