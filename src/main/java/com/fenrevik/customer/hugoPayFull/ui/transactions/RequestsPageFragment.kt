/*
 * Shows one client's money requests as a list with a loader, an empty state, swipe-to-delete and
 * tap-to-open detail. Observers are registered in onViewCreated, while onResume and every
 * newRequests emission from the shared view model ask RequestsPageViewModel to reload. Each list
 * emission builds a new adapter and swipe helper. A tap records the item's id and section, then
 * fetches its detail, and the detail observer uses those stored values to pick where to show it.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentRequestsPageBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestDetailNoteFragment
import com.fenrevik.customer.hugoPayFull.ui.transactions.adapter.RequestsAdapter
import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.RequestsPageViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The client id travels in the arguments, so a page the system re-creates loads the same client's requests.
 */
class RequestsPageFragment() : Fragment() {

    constructor(clientId: String) : this() {
        arguments = bundleOf("clientId" to clientId)
    }

    /**
     * requireArguments throws if no arguments were set, and the !! throws if the bundle lacks
     * "clientId", so the no-argument constructor needs arguments supplied before use.
     */
    private val clientId: String get() = requireArguments().getString("clientId")!!

    private val requestsViewModel: RequestsPageViewModel by viewModel()
    /**
     * Koin scopes this one to the activity, so emissions and calls here are shared with other
     * screens of that activity.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private lateinit var requestsBinding: FragmentRequestsPageBinding
    /**
     * Holds the id of the last tapped request, because the detail observer receives only the
     * detail.
     */
    private var requestId = 0
    private lateinit var section: String
    private lateinit var requestsAdapter: RequestsAdapter
    private var touchHelper: ItemTouchHelper? = null

    private fun setupObservers() {
        requestsViewModel.requestsData.observe(viewLifecycleOwner) {
            requestsBinding.requestsLoader.visibility = View.GONE
            if (it.isEmpty()) {
                requestsBinding.recyclerRequests.visibility = View.GONE
                requestsBinding.layoutEmptyRequests.visibility = View.VISIBLE
            } else {
                requestsBinding.layoutEmptyRequests.visibility = View.GONE
                requestsBinding.recyclerRequests.visibility = View.VISIBLE
                // Every emission replaces the adapter rather than updating the old one.
                requestsAdapter = RequestsAdapter(it)
                requestsBinding.recyclerRequests.adapter = requestsAdapter
                val callback = SwipeToDeleteCallback(requestsAdapter)
                // The earlier helper is detached first so that two helpers never handle swipes on
                // the same list.
                touchHelper?.attachToRecyclerView(null)
                val helper = ItemTouchHelper(callback)
                helper.attachToRecyclerView(requestsBinding.recyclerRequests)
                touchHelper = helper
                requestsAdapter.onItemClick = { request ->
                    request.requests?.let { itemData ->
                        requestsBinding.requestsLoader.visibility = View.VISIBLE
                        requestId = itemData.id
                        requestsViewModel.getRequestDetail(itemData.id)
                    }
                    section = request.section
                }
            }
        }

        requestsViewModel.requestDetail.observe(viewLifecycleOwner) { requestDetail ->
            requestsBinding.requestsLoader.visibility = View.GONE
            // Pending requests are shown by the shared screen, others in a note dialog
            if (section == "pending_approval") {
                communicationViewModel.sendRequestDataToBeDisplayed(requestDetail, requestId)
            } else {
                // The id comes from the stored requestId, not from requestDetail.
                val fragment = RequestDetailNoteFragment(requestId, true)
                fragment.show(childFragmentManager, "detailNoteFragment")
            }
        }

        communicationViewModel.newRequests.observe(viewLifecycleOwner) {
            // The emitted value is ignored, and any emission only triggers a reload.
            requestsViewModel.getClientsRequests(clientId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        requestsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_requests_page, container, false
        )
        return requestsBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen refreshes the list.
        requestsViewModel.getClientsRequests(clientId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Stays visible until the first list emission hides it.
        requestsBinding.requestsLoader.visibility = View.VISIBLE
    }
}
