/*
 * Shows a list of expense transactions. onCreate passes the context to a Koin-provided view model.
 * onViewCreated then hides the options icon, wires the back button, subscribes to the error and
 * result LiveData, and requests data with an empty argument. Errors appear as long toasts. A
 * result with transactions gets each item's layout set to 2 and is shown through a new
 * TransactionRecyclerAdapter in a vertical list. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.fenrevik.customer.hugoPay.ui.expenseTransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentExpenseTransactions2Binding
import com.fenrevik.customer.hugoPay.ui.expenseTransactions.viewModel.ExpenseTransactionsViewModel
import com.fenrevik.customer.hugoPay.ui.home.adapter.TransactionRecyclerAdapter
import com.fenrevik.customer.hugoPay.ui.model.TransactionList
import com.fenrevik.customer.hugoPay.util.PreferencesManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpenseTransactionsFragment : Fragment() {

    private var adapterTransactions: TransactionRecyclerAdapter? = null
    private var preferencesManager: PreferencesManager? = null
    private  var _binding: FragmentExpenseTransactions2Binding? = null

    private val viewModel: ExpenseTransactionsViewModel by viewModel()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentExpenseTransactions2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // itself may stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageOptionsExpTrans.visibility = View.GONE
        initListener()
        // Both observers use viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view.
        observerRequestError()
        observerTransactionList()
        viewModel.getDataTransactionConsumption("")
        binding.textViewTitleNavBarExpTrans.text = getString(R.string.title_transactions_label)
    }

    private fun initViewModel(){
        // requireContext is safe to call here, because onCreate runs only after the fragment is
        // attached.
        viewModel.setContext(requireContext())
        preferencesManager = PreferencesManager.newInstance(requireContext(), "hugo_pay")
    }

    private fun observerRequestError(){
        viewModel.requestError.observe(this.viewLifecycleOwner) { msd ->
            Toast.makeText(requireContext(), msd.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun observerTransactionList(){
        viewModel.transactionConsumptionResult.observe(this.viewLifecycleOwner) { list ->
            if(list.data.transactions.isNotEmpty()) {
                binding.listExpenseTransactionsHugoPay.visibility = View.VISIBLE
                adapterTransactions = null

                for (i in list.data.transactions)
                    // Every item's layout field is set to 2 before the adapter receives the list.
                    i.layout = 2

                // The cast throws ClassCastException if the transactions list is not a
                // java.util.ArrayList at runtime.
                adapterTransactions = TransactionRecyclerAdapter(list.data.transactions as java.util.ArrayList<TransactionList.TransactionsListDetail>)
                // A new layout manager and adapter are installed on every non-empty result,
                // replacing the previous ones.
                binding.listExpenseTransactionsHugoPay.layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )

                binding.listExpenseTransactionsHugoPay.adapter = adapterTransactions
                adapterTransactions?.notifyDataSetChanged()
            }
        }
    }

    private fun initListener(){
        binding.imageButtonBackExpTrans.setOnClickListener(clickListener)
    }

    val clickListener = View.OnClickListener { field ->
        when(field.id) {
            R.id.imageButtonBackExpTrans -> {
                // Pops one entry from the activity's back stack; when the fragment has no
                // activity, the safe calls make this do nothing.
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    companion object{

        @JvmStatic
        fun newInstance(): ExpenseTransactionsFragment {
            // Takes no arguments and sets no Bundle, so the fragment depends only on its view
            // model for data.
            return ExpenseTransactionsFragment()
        }
    }


}
