/*
 * Gives a ViewPager one page per layout id, inflating each page when needed and using the view
 * itself as that page's key.
 */
package com.fenrevik.customer.hugoPayFull.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of OnBoardingActivity: one inflated layout per page, in the given order.
 */
class OnBoardingAdapter(private val context: Context, private val layouts: List<Int>) : PagerAdapter() {

    override fun getCount(): Int = layouts.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * The layout is inflated without attaching, then added, so the returned object is the same
     * view the container holds.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        LayoutInflater.from(context).inflate(layouts[position], container, false).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Removes the view returned by instantiateItem.
        container.removeView(item as View)
    }
}
