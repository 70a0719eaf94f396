/*
 * Shows one ticket in the ticket slider. It receives the ticket and the shared HistoryQRViewModel
 * through its constructor and hands both to the slider_ticket layout binding.
 */
package com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.databinding.SliderTicketBinding

class SlideTicketFragment(
    ticket: Ticket?, viewModelDetail: HistoryQRViewModel
) : Fragment(R.layout.slider_ticket) {

    val tickets: Ticket? = ticket
    private val viewModel: HistoryQRViewModel = viewModelDetail

    lateinit var binding: SliderTicketBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit binding is set only here, so reading it before the view exists throws.
        binding = SliderTicketBinding.bind(view)

        binding.data = tickets
        binding.viewModel = viewModel
    }
}
