/*
 * Shows one client's transactions in a list, switching between a loader, an empty-state layout and
 * the list as results arrive. onViewCreated registers the observers and shows the loader, and
 * onResume asks the page view model for the client's transactions; each result rebuilds the
 * adapter. "View more" taps, or filters posted on the shared communication view model, replace the
 * child container with a filtered transactions fragment. The shared view model is also told
 * whether the list has items, and its new-transactions signal triggers a reload.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenrevik.customer.databinding.FragmentTransactionsPageBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.adapter.TransactionsAdapter
import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.TransactionsPageViewModel
import com.fenrevik.customer.hugoPayFull.util.DetailDialogDisplay
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The client id travels in the arguments, so a page the system re-creates loads the same client's movements.
 */
class TransactionsPageFragment() : Fragment() {

    constructor(clientId: String) : this() {
        arguments = bundleOf("clientId" to clientId)
    }

    /**
     * Read from the arguments on every access; it throws if the fragment was built without the
     * one-argument constructor or the key is absent.
     */
    private val clientId: String get() = requireArguments().getString("clientId")!!
    private lateinit var transactionsBinding: FragmentTransactionsPageBinding
    private lateinit var transactionsAdapter: TransactionsAdapter
    private val transactionsViewModel: TransactionsPageViewModel by viewModel()
    private val communicationViewModel:CommunicationViewModel by sharedViewModel()
    private lateinit var filteredTransactionsFragment: FilteredTransactionsFragment

    private fun launchFilteredTransactionsFragment(filters: MutableMap<String, String>) {
        // A new filtered fragment is created on every launch, so earlier filter state is not
        // reused.
        filteredTransactionsFragment= FilteredTransactionsFragment()
        val transaction =
            childFragmentManager.beginTransaction()
        // commitNow runs the replace synchronously, so the new fragment is already added when the
        // filters are handed to it below.
        transaction.replace(com.fenrevik.customer.R.id.layoutTransactionsContainer, filteredTransactionsFragment, "filtered")
            .commitNow()

        filteredTransactionsFragment.updateFilteredTransactionsList(filters)
    }

    private fun setupObservers() {
        transactionsViewModel.transactionData.observe(viewLifecycleOwner){
            // The loader shown in onViewCreated stays visible until the first emission, empty or
            // not.
            transactionsBinding.transactionsLoader.visibility=View.GONE
            if (it.isEmpty()) {
                transactionsBinding.layoutEmptyTransactions.visibility=View.VISIBLE
                transactionsBinding.recyclerTransactions.visibility=View.GONE
            }else {
                transactionsBinding.layoutEmptyTransactions.visibility=View.GONE
                transactionsBinding.recyclerTransactions.visibility=View.VISIBLE
                // The adapter and both click handlers are rebuilt on every emission, so each
                // reload replaces the whole list.
                transactionsAdapter=TransactionsAdapter(it)
                transactionsBinding.recyclerTransactions.adapter=transactionsAdapter
                transactionsAdapter.onItemClick = {
                    DetailDialogDisplay.showDetailDialog(it,childFragmentManager,false)
                }
                // The filters always carry client_id plus at most one section flag; for example
                // section "month" gives {client_id, this_month=true}, while an unknown section
                // sends only client_id.
                transactionsAdapter.onViewMoreClick = {transactionSection->
                    val filters:MutableMap<String,String> = HashMap()
                    filters["client_id"]=clientId
                    when(transactionSection.section){
                        "previous_transactions"->{
                            filters["previous_transactions"]="true"
                        }
                        "month"->{
                            filters["this_month"]="true"
                        }
                        "today"->{
                            filters["today"]="true"
                        }

                    }
                    launchFilteredTransactionsFragment(filters)
                }
            }

            // Reports true when the list has at least one item.
            communicationViewModel.doesListContainItems(it.isEmpty().not())
        }
communicationViewModel.transactionsFilters.observe(viewLifecycleOwner){
    // The shared filters are copied into a mutable map before being passed on.
    launchFilteredTransactionsFragment(it.toMutableMap())
}
        communicationViewModel.newTransactions.observe(viewLifecycleOwner){
            // The emitted value is ignored; any emission reloads the same client's transactions.
            transactionsViewModel.getClientsTransactions(clientId)
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        transactionsBinding= DataBindingUtil.inflate(inflater, com.fenrevik.customer.R.layout.fragment_transactions_page,container,false)
        return transactionsBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once at creation refreshes the list each time the page comes
        // back to the foreground.
        transactionsViewModel.getClientsTransactions(clientId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        transactionsBinding.transactionsLoader.visibility=View.VISIBLE
    }

}
