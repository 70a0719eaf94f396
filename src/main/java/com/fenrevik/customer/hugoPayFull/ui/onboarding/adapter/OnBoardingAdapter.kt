/*
 * Supplies a fixed list of fragments to a ViewPager, one page per list entry, with only the
 * visible page resumed.
 */
package com.fenrevik.customer.hugoPayFull.ui.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnBoardingAdapter(manager: FragmentManager, private val pagesList: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return pagesList.size
    }

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance itself, so an index outside the list throws.
        return pagesList[position]
    }

}
