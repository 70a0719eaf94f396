/*
 * Shows the ticket history detail list through the base list fragment, with
 * HistoryDetailEpoxyController building the rows. It watches two view model streams. A URL opens
 * in an outside app through a VIEW intent, and a true chat flag starts the chat screen. Both
 * observers follow the view lifecycle and are registered when the base calls
 * setAdditionalObservers.
 */
package com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.features.hugoFun.detailHistory.epoxy.HistoryDetailEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.databinding.FragmentTicketHistoryDetailBinding

class HistoryDetailFragment : BaseListFragment<HistoryDetailViewModel, FragmentTicketHistoryDetailBinding>() {

    override val viewLayout: Int = R.layout.fragment_ticket_history_detail
    override val viewModelClass = HistoryDetailViewModel::class
    override val arguments: HistoryDetailFragmentArgs by navArgs()
    override val listController: HistoryDetailEpoxyController by epoxyInject(getLazyViewModel<HistoryDetailViewModel>())

    var data: List<Ticket> = mutableListOf()

    /**
     * startActivity throws ActivityNotFoundException when no installed app can handle the parsed
     * URI.
     */
    private fun getUrlFromIntent(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun observeChat() {
        viewModel.chatSupport.observe(viewLifecycleOwner, Observer {
            // A null value counts as false, so only an explicit true opens the chat.
            if (it != null && it) {
                requireActivity().startActivityChat()
            }
        })
    }

    private fun observeIntent() {
        // An empty string opens nothing; any other value is parsed and launched as is.
        viewModel.uri.observe(viewLifecycleOwner, Observer { url ->
            if(url.isNotEmpty()) {
                getUrlFromIntent(url)
            }
        })
    }

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observeIntent()
        observeChat()
    }

}
