/*
 * Shows cashback transactions grouped into sections: it loads them through the injected view
 * model, renders them in a RecyclerView, and swaps in an empty-state layout when nothing comes
 * back. Every load goes through getTransactions, which numbers each request so that only the
 * newest LiveData result reaches the screen. Filter choices arrive from the filter screen through
 * this back stack entry's saved state, as a "dates" pair or a "request_data" flag, and each key is
 * removed once it has been handled. mFiltered decides whether the back button reloads or leaves,
 * and the view model's isFiltering picks the empty-state text and whether the first load runs.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.databinding.FragmentPayFullCashbackDetailBinding
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionSection
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.CashbackDetailSectionResponse
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.CashbackTransactionsParameters
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.view.adapter.PayFullCashbackTransactionAdapter
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PayFullCashbackDetailFragment : Fragment(),
    PayFullCashbackTransactionAdapter.OnShowMoreListener {

    private val mViewModel: PayFullCashbackTransactionsViewModel by inject()
    private lateinit var mBinding: FragmentPayFullCashbackDetailBinding
    /**
     * Becomes true after any section or date load; only getAllTransactions clears it.
     */
    private var mFiltered = false
    /**
     * Incremented once per request; earlier observers stay registered but ignore their results
     * once this moves on.
     */
    private var mRequestId = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPayFullCashbackDetailBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel
        setupListeners()
        setupObservers()
        // When a filter is active and the filter screen has left a date result, that result starts
        // the load, so no unfiltered request is made here.
        if (!mViewModel.isFiltering || findNavController().currentBackStackEntry?.savedStateHandle?.contains("dates") != true) {
            getAllTransactions()
        }
        return mBinding.root
    }

    /**
     * A section's "show more" narrows the list to that section and hides the panel; an unknown id
     * does nothing.
     */
    override fun onShowMoreClicked(sectionId: String) {
        when (sectionId) {
            CashbackTransactionSection.TODAY.id -> getTodayTransactions()
            CashbackTransactionSection.MONTH.id -> getThisMonthTransactions()
            CashbackTransactionSection.PREVIOUS.id -> getPreviousTransactions()
        }
    }

    /**
     * Both flags are reset before the default request, so a later back press pops the screen.
     */
    private fun getAllTransactions() {
        mFiltered = false
        mViewModel.isFiltering = false
        getTransactions(CashbackTransactionsParameters())
    }

    private fun getTodayTransactions() {
        mFiltered = true
        getTransactions(CashbackTransactionsParameters(
            today = true
        ), false)
    }

    private fun getPreviousTransactions() {
        mFiltered = true
        getTransactions(CashbackTransactionsParameters(
            previousTransactions = true
        ), false)
    }

    private fun getThisMonthTransactions() {
        mFiltered = true
        val firstDate = Calendar.getInstance()
        // Builds the first day of the current month as dd/MM/yyyy, with the month zero-padded by
        // prepending "00" and keeping the last two characters: month index 2 gives "03", so the
        // result is "01/03/<year>".
        val initialDate = "01/${("00" + (firstDate.get(Calendar.MONTH) + 1).toString()).takeLast(2)}/${firstDate.get(Calendar.YEAR)}"
        val lastDateFormatted = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(initialDate)?.let {
            firstDate.time = it
            // Moving to the first of the next month and stepping back one day gives the month's
            // last day: from "01/02/<year>" it goes to 1 March, then to 28 or 29 February.
            firstDate.add(Calendar.MONTH, 1)
            firstDate.add(Calendar.DAY_OF_YEAR, -1) //el último día del mes
            "${("00".plus(firstDate.get(Calendar.DAY_OF_MONTH)).takeLast(2))}/${
                ("00".plus((firstDate.get(Calendar.MONTH) + 1).toString())).takeLast(2)
            }/${firstDate.get(Calendar.YEAR)}"
        }
        // If parsing fails, the end date falls back to the start date, so the range covers only
        // the first day.
        getTransactions(CashbackTransactionsParameters(
            startDate = initialDate,
            endDate = lastDateFormatted ?: initialDate
        ), false)
    }

    private fun getTransactions(params: CashbackTransactionsParameters, showPanelInfo: Boolean = true) {
        // The prefix increment lets this observer hold the new id, so any request still in flight
        // is ignored from now on.
        val requestId = ++mRequestId
        mViewModel.getTransactions(params).observe(viewLifecycleOwner) {
            // Only the latest request may update the screen.
            if (requestId != mRequestId) return@observe
            when (it) {
                is Loading -> showLoading()
                is Success -> {
                    hideLoading()
                    processData(it.data, showPanelInfo)
                }
                is Error -> hideLoading()
            }
        }
    }

    private fun processData(data: List<CashbackDetailSectionResponse>, showPanelInfo: Boolean) {
        // The empty state is shown when there are no sections or when every section has no
        // registers.
        if (data.isNullOrEmpty() || !data.any { it.registers.isNotEmpty() }) {
            mBinding.lyEmptyData.visibility = View.VISIBLE
            // In a filtered view only the range-specific title is shown; otherwise the general
            // title and subtitle are shown.
            if (mViewModel.isFiltering) {
                mBinding.tvNoTransactionsInRangeTitle.visibility = View.VISIBLE
                mBinding.tvNoTransactionsTitle.visibility = View.GONE
                mBinding.tvNoTransactionsSubtitle.visibility = View.GONE
            } else {
                mBinding.tvNoTransactionsInRangeTitle.visibility = View.GONE
                mBinding.tvNoTransactionsTitle.visibility = View.VISIBLE
                mBinding.tvNoTransactionsSubtitle.visibility = View.VISIBLE
            }
            // The panel is hidden whenever there is nothing to show, whatever showPanelInfo says.
            mViewModel.hidePaneInfo()
            return
        }
        val mappedData = mViewModel.mapToSectionItems(data)
        mBinding.lyEmptyData.visibility = View.GONE
        showTransactions(mappedData)
        if (showPanelInfo) {
            mViewModel.showPanelInfo()
        } else {
            mViewModel.hidePaneInfo()
        }
    }

    private fun showLoading() {
        mBinding.progress.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mBinding.progress.visibility = View.GONE
    }

    private fun showTransactions(data: List<CashbackTransactionItem>) {
        // A new adapter is built for each result, with this fragment as its listener so that
        // section taps come back to onShowMoreClicked.
        val adapter = PayFullCashbackTransactionAdapter(data, this)
        mBinding.rvTransactions.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvTransactions.adapter = adapter
    }

    private fun setupObservers() {
        // Handles the date pair left by the filter screen: if both dates are empty it reloads
        // everything, and if one or both are set it loads only the dates that were given.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Pair<String, String>>("dates")?.observe(viewLifecycleOwner) {
            val (initialDate, finalDate) = it
            // For the both-empty case, getAllTransactions sets this back to false right away.
            mFiltered = true
            if (initialDate.isEmpty() && finalDate.isEmpty()) {
                getAllTransactions()
            } else if (initialDate.isNotEmpty() && finalDate.isEmpty()) {
                getTransactions(CashbackTransactionsParameters(
                    startDate = initialDate
                ), false)
            } else if (initialDate.isEmpty() && finalDate.isNotEmpty()) {
                getTransactions(CashbackTransactionsParameters(
                    endDate = finalDate
                ), false)
            } else {
                getTransactions(CashbackTransactionsParameters(
                    startDate = initialDate,
                    endDate = finalDate
                ), false)
            }
            // Removing the key stops the same pair from starting another load when the view is
            // rebuilt.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Pair<String, String>>("dates")
        }
        // A true flag forces a full reload; a false flag is simply consumed and removed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("request_data")?.observe(viewLifecycleOwner) {
            if (it) getAllTransactions()
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("request_data")
        }
    }

    private fun setupListeners() {
        mBinding.imgBackButton.setOnClickListener {
            // While a filter is active, back returns to the unfiltered list instead of leaving the
            // screen.
            if (mFiltered) {
                getAllTransactions()
            } else {
                findNavController().popBackStack()
            }
        }
        mBinding.imgFilter.setOnClickListener {
            // Set before navigating so that when this view is rebuilt on return with a date
            // result, onCreateView skips the default load.
            mViewModel.isFiltering = true
            findNavController().navigate(PayFullCashbackDetailFragmentDirections.toFilters())
        }
    }
}
