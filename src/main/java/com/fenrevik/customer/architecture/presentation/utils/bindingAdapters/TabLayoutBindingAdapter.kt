/*
 * Data-binding adapters for a TabLayout. One rebuilds the tabs from a list of labels and hides the
 * layout when the list is null; the other registers a listener that reports the selected tab's
 * label.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.databinding.BindingAdapter
import com.google.android.material.tabs.TabLayout
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisibleWithEffect

@BindingAdapter("addTabs")
fun TabLayout.addTabs(tabs: List<String>?) {
    if (tabs != null) {
        makeVisibleWithEffect()
        // Existing tabs are removed, so the layout shows this list's tabs alone.
        removeAllTabs()
        tabs.forEach {
            addTab(
                newTab().apply {
                    text = it
                }
            )
        }
    } else {
        makeGone()
    }
}

/**
 * Each binding adds one more listener and returns it, and earlier listeners stay registered. Only
 * selection reaches the callback, so tapping the current tab sends nothing.
 */
@BindingAdapter("tabSelectListener")
fun TabLayout.tabSelectedListener(callback: (String) -> Unit): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or a null text reaches the callback as the string "null".
            callback(tab?.text.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }
    this.addOnTabSelectedListener(listener)
    return listener
}
