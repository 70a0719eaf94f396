/*
 * Shows a cashback screen in two modes: a summary with the cashback amount and recent registers,
 * and a full list grouped by section that can be narrowed by a date range or by section. The
 * fragment asks the view model for data through getCashBackInfo or getCashBackAll, and the
 * cashBack, cashBackList and requestError live data decide what the shared list and the empty card
 * show. The isViewAll, isFiltered and section flags record which mode is on screen. With them,
 * back steps from a filtered list to the full list, then to the summary, then out of the fragment.
 * Filters arrive either as a result from FilterCashBackHugoPayActivity or as
 * ViewMoreRegistersBySection events on the EventBus, which the fragment only receives between
 * onStart and onStop.
 */
package com.fenrevik.customer.hugoPay.ui.cashback

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.databinding.FragmentCashBackBinding
import com.fenrevik.customer.databinding.LayoutListTransactionBinding
import com.fenrevik.customer.hugoPay.ui.cashback.adapter.CashBackListAdapter
import com.fenrevik.customer.hugoPay.ui.cashback.viewModel.CashBackViewModel
import com.fenrevik.customer.hugoPay.ui.landingPage.LandingPageHugoPayActivity
import com.fenrevik.customer.hugoPay.ui.model.CashBackInfo
import com.fenrevik.customer.hugoPay.ui.model.CashBackList
import com.fenrevik.customer.signup.tools.logV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashBackFragment : Fragment() {
    /**
     * _binding is set in onCreateView and cleared in onDestroyView. Reading binding outside that
     * window makes checkNotNull throw IllegalStateException, for example from a callback that runs
     * after the view is gone.
     */
    private var _binding: FragmentCashBackBinding? = null
    private val binding: FragmentCashBackBinding get() = checkNotNull(_binding)

    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is scoped to this
     * fragment and outlives its views.
     */
    private val viewModel: CashBackViewModel by viewModel()

    private var adapterCashBackList: CashBackListAdapter? = null
    /**
     * isViewAll is true while the full list layout is on screen, and isFiltered is true once a
     * date range or section filter has been applied to it. Together they decide what the back
     * button does.
     */
    private var isViewAll = false
    private var isFiltered = false

    /**
     * These flags are sent as the last three arguments of getCashBackAll. They are set only by
     * onViewMoreClickedEvent and cleared only when back is pressed on a filtered list.
     */
    private var today = false
    private var thisMonth = false
    private var previousTransactions = false

    companion object {
        @JvmStatic
        fun newInstance(): CashBackFragment = CashBackFragment()
    }

    //** LISTENER **//
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBack -> { // When imageButtonBack is clicked
                if (isViewAll) {    // When viewing all cashback transactions, go back from view all layout
                    if (isFiltered) {   // When viewing all cashback transactions filtered, remove filter (if necessary)
                        isFiltered = false
                        today = false
                        thisMonth = false
                        previousTransactions = false
                        // Empty dates and three false flags ask for the unfiltered full list, and
                        // the layout stays in view all mode.
                        viewModel.getCashBackAll("", "", false, false, false)
                    } else {    // When viewing all cashback transactions not filtered, go back to cashback info
                        changeLayoutToNormal()
                        // The summary is fetched again because the full view put a different
                        // adapter on the shared list, and only the summary observer restores the
                        // summary rows.
                        viewModel.getCashBackInfo()
                    }
                } else {    // When not viewing all cashback, go back from cashback info layout
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
            R.id.viewAllTransactions -> {   // When viewAllTransactions is clicked, show all cashback
                // The layout switches before the request, so the short header and the options
                // button are already in place when cashBackList delivers.
                changeLayoutToViewAll()
                viewModel.getCashBackAll("", "", false, false, false)
            }
            R.id.imageOptions -> {  // When imageOptions is clicked, open filter cashback activity
                // Request code 10001 must match the check in onActivityResult, which reads the
                // chosen range from the returned intent.
                startActivityForResult(Intent(requireContext(), FilterCashBackHugoPayActivity::class.java), 10001)
            }
            R.id.goToLPButton -> goToLandingPage() // When goToLPButton is clicked, go to landing page
        }
    }

    //** ACTIVITY **//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCashBackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null intent are checked. Missing extras become empty
        // strings, the same values used for the unfiltered request.
        if(requestCode == 10001 && data != null) {
            val startDate = data.getStringExtra("startDate") ?: ""
            val endDate = data.getStringExtra("endDate") ?: ""
            // The options button that opens the filter is visible only in view all mode, so
            // isViewAll is already true here. The next back press then clears the filter instead
            // of leaving the full view.
            isFiltered = true

            viewModel.getCashBackAll(startDate, endDate, false, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first getCashBackInfo request is made before the observers are attached. LiveData
        // hands a new observer the latest value once it is active, so a result that lands first is
        // still shown.
        initListener()
        initViewModel()
        observerRequestError()
        observerCashBackInfo()
        observerCashBackAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so register and unregister must
        // stay in matching lifecycle methods.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    //** FUNCTIONALITY **//
    // To change layout to view all cashback
    private fun changeLayoutToViewAll() {
        // Only headers, summary texts and buttons change here. The list and the empty card are
        // left to the observer that handles the next result.
        isViewAll = true

        binding.imageOptions.visibility = View.VISIBLE
        binding.headerShortYellow.visibility = View.VISIBLE

        binding.goToLPButton.visibility = View.GONE
        binding.headerBigYellow.visibility = View.GONE
        binding.imageViewCashBack.visibility = View.GONE
        binding.layoutLabelTransactions.visibility = View.GONE
        binding.textViewCashBackAmount.visibility = View.GONE
        binding.textViewDescriptionCashBack.visibility = View.GONE
    }

    // To change layout from view all cashback
    private fun changeLayoutToNormal() {
        isViewAll = false

        binding.imageOptions.visibility = View.GONE
        binding.headerShortYellow.visibility = View.GONE

        binding.goToLPButton.visibility = View.VISIBLE
        binding.headerBigYellow.visibility = View.VISIBLE
        binding.imageViewCashBack.visibility = View.VISIBLE
        binding.layoutLabelTransactions.visibility = View.VISIBLE
        binding.textViewCashBackAmount.visibility = View.VISIBLE
        binding.textViewDescriptionCashBack.visibility = View.VISIBLE
    }

    // To go to hugo pay landing page
    private fun goToLandingPage() {
        startActivity(Intent(context, LandingPageHugoPayActivity::class.java))
    }

    // To "configure" recycler
    private fun <T : Any> configureRecycler(recycler: RecyclerView, adapter: DynamicBindingAdapter<T>,
                                      isVertical: Boolean = true, isGrid: Boolean = false, numColumns: Int = 2) {
        recycler.itemAnimator = DefaultItemAnimator()
        // isGrid takes precedence: when it is true, isVertical is ignored and numColumns sets the
        // span count. updateListTransactions uses the defaults, which give a vertical linear list.
        recycler.layoutManager = if(isGrid){
            GridLayoutManager(recycler.context, numColumns)
        }else{
            LinearLayoutManager(recycler.context,
                if(isVertical){
                    RecyclerView.VERTICAL
                }else{
                    RecyclerView.HORIZONTAL
                }, false)
        }
        recycler.adapter = adapter
    }

    // To show empty card
    private fun emptyView(message: String, showStart: Boolean) {
        // showStart is true for no data or an error, and false when a chosen range came back
        // empty, so textViewStart is hidden only in that case.
        binding.layoutEmptyCashBack.visibility = View.VISIBLE
        binding.textViewEmptyTransactions.text = message
        binding.textViewStart.visibility = if(showStart) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.listCashBackHugoPay.visibility = View.GONE
    }

    // To get adapter cash back info
    private fun getAdapterOptions(listRegister: List<CashBackInfo.Data.Register>): DynamicBindingAdapter<CashBackInfo.Data.Register> {
        @Suppress("USELESS_CAST")
        return try {
            // Each row is bound into a LayoutListTransactionBinding: the logo is loaded through
            // Glide with no placeholder, and label, amount_label and date are set as plain text.
            DynamicBindingAdapter<CashBackInfo.Data.Register>(
                R.layout.layout_list_transaction,
                listRegister,
            ) { _, viewBinding, dataRegister, _ ->
                val layoutBinding = viewBinding as LayoutListTransactionBinding

                // Image
                layoutBinding.imageLogo.setImageGlide(
                    path = dataRegister.logo,
                    placeholder = null
                )

                // Texts
                layoutBinding.textViewTitle.text = dataRegister.label
                layoutBinding.textViewAmount.text = dataRegister.amount_label
                layoutBinding.textViewDate.text = dataRegister.date
            }
        } catch (e: Exception) {
            e.message?.let { logV(it) }
            null
        } as DynamicBindingAdapter<CashBackInfo.Data.Register>
    }

    // To init clickListeners
    private fun initListener() {
        binding.imageButtonBack.setOnClickListener(clickListener)
        binding.viewAllTransactions.setOnClickListener(clickListener)
        binding.imageOptions.setOnClickListener(clickListener)
        binding.goToLPButton.setOnClickListener(clickListener)
    }

    // To init view model
    private fun initViewModel() {
        viewModel.setContext(requireContext())
        viewModel.getCashBackInfo()
    }

    // To observe viewModel.cashBackList
    private fun observerCashBackAll() {
        // Flattens the sections into one list for CashBackListAdapter and tags each row with a
        // layout value: 1 for a section title, 2 for a register, 3 for a view more row that
        // carries the section key. For example, section A with 2 registers and section B with none
        // give 4 rows: title A, two registers, view more A, while B adds nothing.
        viewModel.cashBackList.observe(viewLifecycleOwner) {
            if (it.success) {
                if (it.data.isNotEmpty()) {
                    val listAllTransactions = ArrayList<CashBackList.Data.Register>()
                    var emptyTransactions = true

                    for (i in 0 until it.data.size) {
                        if(it.data[i].registers.size > 0) {
                            // Add data order
                            val dataOrder = CashBackList.Data.Register().apply {
                                label = it.data[i].label
                                layout = 1
                            }
                            listAllTransactions.add(dataOrder)

                            // Add registers
                            for (j in 0 until it.data[i].registers.size) {
                                // This writes layout onto the register objects that came from the
                                // view model, so those same objects hold 2 afterwards.
                                it.data[i].registers[j].layout = 2
                                listAllTransactions.add(it.data[i].registers[j])
                            }

                            // Add data view_more
                            val dataViewMore = CashBackList.Data.Register().apply {
                                view_more = it.data[i].view_more
                                // A null section becomes an empty string.
                                section = it.data[i]?.section ?: ""
                                layout = 3
                            }
                            listAllTransactions.add(dataViewMore)

                            // One non-empty section is enough to show the list. If every section
                            // is empty, the range message is shown without the start text.
                            emptyTransactions = false
                        }
                    }

                    if(!emptyTransactions) {
                        showList(listAllTransactions)
                    } else {
                        emptyView(resources.getString(R.string.transaction_range_empty), false)
                    }
                } else {
                    emptyView(resources.getString(R.string.empty_transactions_title), true)
                }
            }
            else {
                emptyView(resources.getString(R.string.empty_transactions_title), true)
            }
        }
    }

    // To observe viewModel.cashBack
    private fun observerCashBackInfo() {
        viewModel.cashBack.observe(viewLifecycleOwner) {
            if(it.success) {
                // The amount label is set before the register check, so it updates even when the
                // summary has no registers.
                binding.textViewCashBackAmount.text = it.data.cashback.label
                if(it.data.registers.isEmpty()) {
                    emptyView(resources.getString(R.string.empty_transactions_title), true)
                }
                else {
                    updateListTransactions(it.data.registers)
                }
            } else {
                emptyView(resources.getString(R.string.empty_transactions_title), true)
            }
        }
    }

    // To observe viewModel.requestError
    private fun observerRequestError() {
        viewModel.requestError.observe(viewLifecycleOwner) {
            // Any value on requestError shows the generic empty card with the start text. The
            // amount text and the layout mode stay as they were.
            emptyView(resources.getString(R.string.empty_transactions_title), true)
        }
    }

    // To show all registers
    private fun showList(registers: ArrayList<CashBackList.Data.Register>) {
        binding.layoutEmptyCashBack.visibility = View.GONE
        // Each result gets a new CashBackListAdapter and layout manager, which replace whatever
        // adapter the summary had set on the same RecyclerView.
        adapterCashBackList = null

        binding.listCashBackHugoPay.visibility = View.VISIBLE

        if(adapterCashBackList == null) {
            adapterCashBackList = CashBackListAdapter(registers)
            binding.listCashBackHugoPay.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.listCashBackHugoPay.adapter = adapterCashBackList
            adapterCashBackList!!.notifyDataSetChanged()
        }
    }

    // To update transactions
    private fun updateListTransactions(listRegister: List<CashBackInfo.Data.Register>) {
        binding.listCashBackHugoPay.visibility = View.VISIBLE
        binding.layoutEmptyCashBack.visibility = View.GONE

        // The summary and the full list share listCashBackHugoPay. This swaps in a
        // DynamicBindingAdapter with a vertical LinearLayoutManager, replacing any
        // CashBackListAdapter left by the full view.
        val adapterOptions = getAdapterOptions(listRegister)
        configureRecycler(binding.listCashBackHugoPay, adapterOptions)
        // Fixed size is turned off because the number of rows changes with each result.
        binding.listCashBackHugoPay.setHasFixedSize(false)
        binding.listCashBackHugoPay.isNestedScrollingEnabled = false

        adapterOptions.notifyDataSetChanged()
    }

    //** EVENT BUS **//
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewMoreClickedEvent(event: ViewMoreRegistersBySection) {
        // Setting isFiltered makes the next back press clear the section flags and reload the
        // unfiltered full list. Events are delivered on the main thread, the same thread as the
        // click listener, so the flags are not changed from two threads.
        isFiltered = true

        // Only the matching flag is set to true, and unknown sections change no flag. A flag set
        // by an earlier event stays set until back clears the filter.
        when(event.section) {
            "previous" -> previousTransactions = true
            "month" -> thisMonth = true
            "today" -> today = true
        }

        // Flags add up across events. For example, a "month" event followed by a "today" event
        // sends today true, thisMonth true and previousTransactions false.
        viewModel.getCashBackAll("", "",
            today,
            thisMonth,
            previousTransactions)
    }

    /**
     * Posted to the EventBus with a section key. Only "previous", "month" and "today" set a flag
     * in onViewMoreClickedEvent.
     */
    class ViewMoreRegistersBySection(val section: String)
}
