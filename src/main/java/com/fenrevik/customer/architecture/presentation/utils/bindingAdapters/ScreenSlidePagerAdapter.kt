/*
 * A FragmentStateAdapter that loops a list of images endlessly in a ViewPager2. It reports
 * Int.MAX_VALUE pages and maps each page position back onto the list with a modulo; updateList
 * replaces the list and refreshes every page.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.SlidePageFragment

class ScreenSlidePagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    private val items = mutableListOf<Image>()
    /**
     * Renames the JVM getter so it does not clash with the explicit getFirstElementPosition()
     * below. The value stays 0, because only this class may set it and it never does.
     */
    @get:JvmName("firstElementPosition")
    var firstElementPosition: Int = 0
        private set

    /** The same page the pager opens on, in the call form of the category and ticket screens. */
    fun getFirstElementPosition(): Int = firstElementPosition


    fun updateList(list: List<Image>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An empty list reports no pages, which keeps createFragment from taking a modulo by zero.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) Int.MAX_VALUE else 0

    override fun createFragment(position: Int): Fragment {
        // For example, with 3 images, page 7 shows image 1 and is given index 1.
        return SlidePageFragment(items[position % items.size], position % items.size)
    }
}
