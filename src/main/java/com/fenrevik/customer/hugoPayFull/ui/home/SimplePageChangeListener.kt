/*
 * Gives every ViewPager.OnPageChangeListener callback an empty default body, so implementers
 * override only the page events they handle.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import androidx.viewpager.widget.ViewPager

interface SimplePageChangeListener: ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

}
