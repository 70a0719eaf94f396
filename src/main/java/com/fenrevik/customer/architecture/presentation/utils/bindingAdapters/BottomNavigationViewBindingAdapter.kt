/*
 * Forwards bottom navigation selections to a callback from the layout as DirectionsNavBar values;
 * reselecting the current item does nothing.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenrevik.customer.architecture.presentation.data.enums.DirectionsNavBar

@BindingAdapter("itemSelectListener")
fun BottomNavigationView.setOnItemSelectListener(listener: (DirectionsNavBar) -> Unit) {
    this.setOnNavigationItemSelectedListener {
        // Uses the last enum entry whose id matches the tapped menu item, and DEFAULT when none
        // match; returning true lets the item show as selected.
        val type = DirectionsNavBar.values().lastOrNull { e -> it.itemId == e.id } ?: DirectionsNavBar.DEFAULT
        listener.invoke(type)
        true
    }
    this.setOnNavigationItemReselectedListener {
        // Reselecting an item is ignored
    }
}
