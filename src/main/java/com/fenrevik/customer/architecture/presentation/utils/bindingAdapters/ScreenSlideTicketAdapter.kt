/*
 * A FragmentStateAdapter that cycles ticket pages endlessly in a ViewPager2, reporting
 * Int.MAX_VALUE pages when tickets exist and mapping each position to a ticket by modulo. Every
 * page fragment gets the same HistoryQRViewModel that was passed in at construction.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel
import com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.SlideTicketFragment

class ScreenSlideTicketAdapter(fm: FragmentActivity, viewModelDetail: HistoryQRViewModel) :
    FragmentStateAdapter(fm) {
    private val items = mutableListOf<Ticket>()
    /**
     * Stays 0: the setter is private and this class never assigns it.
     */
    var firstElementPosition: Int = 0
        private set
    val viewModel = viewModelDetail


    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<Ticket>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * An empty list reports 0 pages, so createFragment never takes a modulo by zero; with 2
     * tickets, page 5 shows ticket 1.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) Int.MAX_VALUE else 0

    override fun createFragment(position: Int): Fragment {
        return SlideTicketFragment(items[position % items.size], viewModel)
    }
}
