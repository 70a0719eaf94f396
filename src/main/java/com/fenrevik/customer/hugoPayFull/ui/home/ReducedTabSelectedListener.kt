/*
 * Gives all three TabLayout.OnTabSelectedListener callbacks empty defaults, so implementers
 * override only the ones they need.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import com.google.android.material.tabs.TabLayout

interface ReducedTabSelectedListener: TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {}
}
