/*
 * Serves a fixed list of page fragments to a pager by position, so valid positions run from 0 to
 * pages.size minus one; only the visible page is moved to the resumed state.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TransactionsPagesAdapter(manager: FragmentManager,pages: List<Fragment>) : FragmentStatePagerAdapter(manager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages: List<Fragment> = pages

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }
}
