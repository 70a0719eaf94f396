/*
 * Shows transactions matching filter pairs that a caller passes to updateFilteredTransactionsList,
 * which asks the view model to fetch them and shows a loader. The observer set up in onViewCreated
 * hides the loader on each filteredData emission. It then shows either an empty layout or a list
 * whose taps open a detail dialog.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentFilteredTransactionsBinding
import com.fenrevik.customer.hugoPayFull.ui.transactions.adapter.TransactionsAdapter
import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.TransactionsPageViewModel
import com.fenrevik.customer.hugoPayFull.util.DetailDialogDisplay
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilteredTransactionsFragment : Fragment() {

    private lateinit var filterBinding: FragmentFilteredTransactionsBinding
    private lateinit var transactionsAdapter: TransactionsAdapter
    /**
     * Koin supplies this view model; its filteredData LiveData drives everything shown here.
     */
    private val transactionsViewModel: TransactionsPageViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        filterBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_filtered_transactions,container,false)

        return filterBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }
    /**
     * Reads filterBinding, so calling it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun updateFilteredTransactionsList(filters:Map<String,String>){
        transactionsViewModel.getFilteredTransactions(filters)
        filterBinding.filterLoader.visibility = View.VISIBLE
    }

    private fun setupObservers(){
        // Tied to viewLifecycleOwner, so emissions stop reaching this observer once the view is
        // destroyed.
        transactionsViewModel.filteredData.observe(viewLifecycleOwner, Observer { list ->
            filterBinding.filterLoader.visibility = View.GONE
            // A list of one item or fewer counts as empty: size 1 shows the empty layout and
            // leaves any earlier adapter attached underneath.
            if (list.size <= 1) filterBinding.layoutEmptyTransactions.visibility = View.VISIBLE

            else {
                filterBinding.layoutEmptyTransactions.visibility = View.GONE
                // Each emission builds a new adapter instead of updating the old one.
                transactionsAdapter = TransactionsAdapter(list)
                filterBinding.recyclerFilteredTransactions.adapter = transactionsAdapter
                // Tapping a transaction opens its detail dialog on childFragmentManager.
                transactionsAdapter.onItemClick = {
                        transaction -> DetailDialogDisplay.
                                        showDetailDialog(transaction,childFragmentManager,false)
                }
            }
        })
    }

}
