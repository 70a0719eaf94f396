/*
 * Shows the user's transactions grouped into sections, fetched through a view model that is built
 * with a VGSCollect instance tied to the host activity. When the view is created, the fragment
 * sets the title, wires the options and back buttons, starts observing the view model's
 * transaction list and load flag, and then requests an unfiltered fetch. Each result is flattened
 * into one list for a RecyclerView adapter, and an empty or failed result switches to an
 * empty-state layout instead. Filters come from the filter activity's result or from EventBus
 * "view more" events, and the section flags they set are sent with every later fetch.
 */
package com.fenrevik.customer.hugoPay.ui.transactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentTransactionsHugoPayBinding
import com.fenrevik.customer.hugoPay.ui.home.adapter.TransactionRecyclerAdapter
import com.fenrevik.customer.hugoPay.ui.model.TransactionList.BlockTransactionList
import com.fenrevik.customer.hugoPay.ui.model.TransactionList.TransactionsListDetail
import com.fenrevik.customer.hugoPay.ui.transactions.viewModel.TransactionsHugoPayViewModel
import com.fenrevik.customer.hugoPay.util.PreferencesManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionsHugoPayFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTransactionsHugoPayBinding? = null
    private val binding get() = _binding!!

    //VGS
    private val vgsCollect by inject<VGSCollect> { parametersOf(requireActivity()) }
    /**
     * Lazily created on first access, which also resolves vgsCollect and so needs the fragment to
     * be attached to an activity.
     */
    private val transactionsHugoPayViewModel by viewModel<TransactionsHugoPayViewModel> { parametersOf(vgsCollect) }

    private var preferencesManager: PreferencesManager? = null
    private var adapterTransactions: TransactionRecyclerAdapter? = null
    /**
     * Set only by view-more events and cleared only by the back button; while it is true, back
     * refetches instead of leaving the screen.
     */
    private var isFiltered = false
    /**
     * Each section flag is only ever switched on by an event, so several can be true at once until
     * back clears all of them together.
     */
    private var today = false
    private var thisMonth = false
    private var previousTransactions = false

    companion object {
        @JvmStatic
        fun newInstance() = TransactionsHugoPayFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // requireContext is valid here because onCreate runs after the fragment is attached.
        setUpMvvm()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionsHugoPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        transactionsHugoPayViewModel.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; the LiveData observers are bound to
        // viewLifecycleOwner, so they stop with it.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so this subscriber does not receive
        // view-more events posted while the fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusBarTransactionPay.textViewTitleNavBar.text =
                getString(R.string.title_transactions_label)
        initListener()
        // Observers are attached before the fetch starts, so the response is not missed.
        observerTransactions()
        observerLoad()
        callGetTransactions()
    }

    private fun callGetTransactions() {
        // Empty dates and zero amounts apply no range; only the current section flags narrow the
        // request.
        transactionsHugoPayViewModel.getTransactions(
                "", "", 0.0, 0.0,
                false, 0, today, thisMonth,previousTransactions
        )
        // The spinner stays visible until either observer hides it.
        showLoading()
    }

    private fun initListener() {
        binding.statusBarTransactionPay.imageOptions.setOnClickListener(clickListener)
        binding.statusBarTransactionPay.imageButtonBack.setOnClickListener(clickListener)
    }

    private fun observerLoad() {
        transactionsHugoPayViewModel.load.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a false value acts here: it hides the spinner and shows the empty state
                // with the second text line; true is ignored.
                if (!it) {
                    hideLoading()
                    val emptyMessage = resources.getString(R.string.empty_transactions_title)
                    setEmptyLayoutTransactions(emptyMessage, true)
                }

            }
        }
    }

    private fun observerTransactions() {
        transactionsHugoPayViewModel.transactionsList.observe(viewLifecycleOwner) {
            if (it != null) {
                hideLoading()
                if (it.success) {
                    // Blocks are flattened into header, rows, footer. For example, block A with
                    // two transactions and block B with none give [label A (layout 1), txn (2),
                    // txn (2), view-more A (3)], and B is skipped.
                    if (it.data.size > 0) {
                        var showTransactions = false
                        val transactionsTemp = ArrayList<TransactionsListDetail>()
                        for (i in 0 until it.data.size) {
                            // Every element of data is cast to BlockTransactionList, so any other
                            // element type throws.
                            val transactions = it.data[i] as BlockTransactionList
                            if (transactions.transactions.size > 0) {
                                val labelSection = TransactionsListDetail()
                                labelSection.label = (it.data[i] as BlockTransactionList).label
                                labelSection.layout = 1
                                transactionsTemp.add(labelSection)
                                for (j in 0 until (it.data[i] as BlockTransactionList).transactions.size) {
                                    (it.data[i] as BlockTransactionList).transactions[j].layout = 2
                                    transactionsTemp.add((it.data[i] as BlockTransactionList).transactions[j])
                                }
                                val viewMoreSection = TransactionsListDetail()
                                viewMoreSection.view_more =
                                        (it.data[i] as BlockTransactionList).view_more
                                viewMoreSection.section =
                                        (it.data[i] as BlockTransactionList).section

                                viewMoreSection.layout = 3
                                transactionsTemp.add(viewMoreSection)
                                showTransactions = true
                            }
                        }
                        // Data was present but every block was empty, so the range-specific
                        // message is shown without the second text line.
                        if (showTransactions) {
                            setTransactions(transactionsTemp)
                        } else {
                            val emptyMessage =
                                    resources.getString(R.string.transaction_range_empty)
                            setEmptyLayoutTransactions(emptyMessage, false)
                        }

                    } else {
                        // An empty data list and an unsuccessful response both show the generic
                        // message with the second text line.
                        val emptyMessage = resources.getString(R.string.empty_transactions_title)
                        setEmptyLayoutTransactions(emptyMessage, true)

                    }
                } else {
                    val emptyMessage = resources.getString(R.string.empty_transactions_title)
                    setEmptyLayoutTransactions(emptyMessage, true)
                }

            }
        }
    }

    private fun setEmptyLayoutTransactions(message: String, buttonVisible: Boolean) {
        binding.layoutEmptyTransactions.visibility = View.VISIBLE
        binding.textViewEmptyTransactions.text = message
        binding.textViewEmptyTransactions2.visibility = if (buttonVisible) View.VISIBLE else View.GONE
        binding.listTransactionsHugoPay.visibility = View.GONE
    }

    private fun setTransactions(transactions: ArrayList<TransactionsListDetail>) {
        // Because the adapter is cleared first, the null check below always passes, and each
        // result gets a new adapter and a new layout manager.
        adapterTransactions = null

        binding.layoutEmptyTransactions.visibility = View.GONE
        binding.listTransactionsHugoPay.visibility = View.VISIBLE
        if (adapterTransactions == null) {
            adapterTransactions = TransactionRecyclerAdapter(transactions)
            binding.listTransactionsHugoPay.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.listTransactionsHugoPay.adapter = adapterTransactions
            adapterTransactions!!.notifyDataSetChanged()
        }
    }


    /**
     * One listener serves both header buttons and branches on the clicked view's id.
     */
    val clickListener =
            View.OnClickListener {
                when (it.id) {
                    R.id.imageOptions -> {
                        hideLoading()
                        val intentFilter =
                                Intent(requireContext(), FilterTransactionHugoPayActivity::class.java)
                        // Request code 10001 must match the check in onActivityResult.
                        startActivityForResult(intentFilter, 10001)
                    }
                    R.id.imageButtonBack -> {
                        // While a section filter is active, back returns to the unfiltered list
                        // instead of leaving the screen.
                        if (isFiltered) {
                            isFiltered = false
                            today = false
                            thisMonth = false
                            previousTransactions = false
                            callGetTransactions()
                            showLoading()
                        } else {
                            // If the fragment is detached, activity is null and nothing is popped.
                            activity?.supportFragmentManager?.popBackStack()
                        }
                    }
                }
            }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any non-null data returned for this request triggers a
        // fetch.
        if (requestCode == 10001) {
            if (data != null) {
                // Missing extras fall back to empty dates and 0.0 amounts, the same values as the
                // unfiltered call.
                val startDate = data.getStringExtra("startDate") ?: ""
                val endDate = data.getStringExtra("endDate") ?: ""
                val amountStart = data.getDoubleExtra("startAmount", 0.0)
                val amountEnd = data.getDoubleExtra("endAmount", 0.0)
                transactionsHugoPayViewModel.getTransactions(
                        startDate,
                        endDate,
                        amountStart,
                        amountEnd,
                        amountStart > 0.0 && amountEnd == 0.0,
                        0, today, thisMonth,previousTransactions
                )
                showLoading()
            }
        }
    }

    /**
     * MAIN thread mode lets the handler touch views and start the fetch directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewMoreClickedEvent(event: ViewMoreTransactionsBySection) {
        isFiltered = true
        // An unrecognised section changes no flag, but it still marks the list as filtered and
        // refetches.
        when (event.section) {
            "today" -> {
                today = true
            }
            "month" -> {
                thisMonth = true
            }
            "previous" -> {
                previousTransactions = true
            }
        }
        callGetTransactions()
    }

    private fun showLoading(){
        binding.loadingTransactionsPay.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading(){
        binding.loadingTransactionsPay.loadingView.visibility = View.GONE
    }


    private fun setUpMvvm() {
        // The PreferencesManager opened here uses the "hugo_pay" preferences name.
        preferencesManager =
                PreferencesManager.newInstance(requireContext(), "hugo_pay")
    }

    /**
     * Posted on the EventBus by other code; the section values that take effect are "today",
     * "month" and "previous".
     */
    class ViewMoreTransactionsBySection(val section: String)

}
