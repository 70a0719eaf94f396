/*
 * Fragment that lists available dates, opens a calendar bottom sheet and an exit confirmation
 * sheet, all in response to view model LiveData. The observers registered in
 * setAdditionalObservers put header dates into a recycler adapter, open the calendar sheet when
 * full date data arrives, and show the alert when exit is requested. The chosen date is kept in
 * selectDate. scrollDate matches it against the current list, scrolls to it and, when select is
 * set, reports the index to the view model. A date passed as a navigation argument can be
 * preselected after a short delay.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data.ExperienceDateModel
import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.epoxy.DateTicketEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.dataCalendar
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.dateString
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.launch
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.FragmentDateTicketBinding
import com.fenrevik.customer.databinding.ItemDatesBinding
import com.fenrevik.customer.databinding.SheetAlertBinding
import com.fenrevik.customer.databinding.SheetDateBinding
import kotlinx.coroutines.delay

class DateTicketFragment : BaseListFragment<DateTicketViewModel, FragmentDateTicketBinding>() {

    override val viewLayout = R.layout.fragment_date_ticket

    override val viewModelClass = DateTicketViewModel::class

    val args: DateTicketFragmentArgs by navArgs()

    override val listController by epoxyInject<DateTicketEpoxyController>(getLazyViewModel())

    lateinit var dateSheet: BottomDialogFragmentBinding<SheetDateBinding>
    lateinit var alertSheet: BottomDialogFragmentBinding<SheetAlertBinding>
    /**
     * Last list received from datesHeader. It is empty until the first emission, and both
     * scrollDate and dateTicket do nothing useful while it is empty.
     */
    private var dates = listOf<AvailableModel>()
    /**
     * Holds a string in the dateString format, compared with AvailableModel.calendar in
     * scrollDate, so both must use the same format for a match.
     */
    var selectDate = ""
    /**
     * One-shot flag: when true, the next match found by scrollDate also calls dateSelect, then it
     * is reset.
     */
    var select = false
    private var optionsAdapter: DynamicBindingAdapter<AvailableModel>? = null
    /**
     * Set only once the argument date has actually been applied; if the list was still empty, it
     * stays false.
     */
    private var selectTicket = false

    override val arguments get() = args

    /**
     * The 500 ms wait gives datesHeader time to fill dates. If args.caledar or dates is empty at
     * that point, nothing is selected.
     */
    private fun dateTicket() {
        if (!selectTicket) {
            requireActivity().launch {
                delay(500L)
                val caledar: String = args.caledar
                if (caledar.isNotEmpty() && dates.isNotEmpty()) {
                    select = true
                    selectTicket = true
                    selectDate = caledar
                    scrollDate()
                }
            }
        }
    }

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observerHeaderDate()
        observerDate()
        observerExit()
        onBackPressed()
        observerLogin()
        // Runs after the observers are registered so that its delayed check can see dates set by
        // the header observer.
        dateTicket()
    }

    private fun observerHeaderDate() {
        viewModel.datesHeader.observe(viewLifecycleOwner) { it?.let { list -> updateListOptions(list) } }
    }

    private fun observerLogin() {
        viewModel.showLoger.observe(viewLifecycleOwner) {
            if (it == true) {
                callDialogFromNav(requireActivity(), "hugoFun")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle also drops whatever super just saved, so no instance state is
        // carried over.
        outState.clear()
    }

    private fun observerDate() {
        viewModel.datesAll.observe(viewLifecycleOwner) {
            it?.let {
                selectDate(it)
            }
        }
    }

    /**
     * Builds a new sheet for each emission and replaces the previous reference. Tapping a day only
     * stores the date; the confirm button checks selectDate, which may still hold a date tapped
     * earlier in the list.
     */
    private fun selectDate(data: ExperienceDateModel) {
        dateSheet = BottomDialogFragmentBinding(R.layout.sheet_date) {
            it.calendar.dataCalendar(data)
            it.calendar.setOnDayClickListener { day ->
                selectDate = day.calendar.time.dateString()
            }
            it.btnSelect.setSafeOnClickListener {
                if (selectDate.isNotEmpty()) {
                    select = true
                    // Receives the whole model, not the picked day. The selection itself is
                    // applied later by scrollDate through selectDate and select.
                    viewModel.showDate(data)
                    dateSheet.dismiss()
                } else {
                    Toast.makeText(lifecycleActivity, getString(R.string.txt_select_date), Toast.LENGTH_LONG).show()
                }
            }
            it.btnCancel.setSafeOnClickListener {
                dateSheet.dismiss()
            }
        }
        requireActivity().configureDialogFragmentBinding(dateSheet, true)
    }

    private fun observerExit() {
        viewModel.showExit.observe(viewLifecycleOwner) {
            if (it == true) {
                sheetAlert()
            }
        }
    }

    private fun sheetAlert() {
        alertSheet = BottomDialogFragmentBinding(R.layout.sheet_alert) {
            it.btnExit.setSafeOnClickListener {
                "hugoFun-abandonar-seleccion-tickets".sendEvent(getEventData())
                alertSheet.dismiss()
                viewModel.onClickBack()
            }
            it.btnCancelAlert.setSafeOnClickListener {
                alertSheet.dismiss()
            }
        }
        requireActivity().configureDialogFragmentBinding(alertSheet, false)
    }

    private fun scrollDate() {
        requireActivity().launch {
            delay(500L)
            // Example: selectDate matches the item at index 3, so the list scrolls to 3 and
            // dateSelect(3, item) is called. Any later matches only scroll, because select is
            // already false.
            dates.forEachIndexed { i, v ->
                if (v.calendar == selectDate) {
                    binding.recyclerDate.smoothScrollToPosition(i)
                    if (select) {
                        viewModel.dateSelect(i, v)
                    }
                    select = false
                }
            }
        }
    }

    private fun updateListOptions(list: List<AvailableModel>) {
        dates = list
        // A new adapter is built for every list instead of updating the old one. scrollDate then
        // finds the stored date again in the new data.
        optionsAdapter = getAdapterOptions(list)
        optionsAdapter?.let {
            binding.recyclerDate.configureRecyclerBinding(
                it,
                false
            )
            binding.recyclerDate.adapter?.notifyDataSetChanged()
            binding.recyclerDate.scheduleLayoutAnimation()
            binding.recyclerDate.isNestedScrollingEnabled = true
            it.notifyDataSetChanged()
        }
        scrollDate()
    }

    private fun getAdapterOptions(
        list: List<AvailableModel>
    ): DynamicBindingAdapter<AvailableModel> = DynamicBindingAdapter(
        layoutRes = R.layout.item_dates,
        dataList = list,
        bind = { holder, binding, date ,i->
            (binding as ItemDatesBinding).apply {
                model = date
            }
            holder.itemView.setOnClickListener {
                // A null calendar keeps the previous selectDate, but dateSelect is still called
                // with this item.
                date.calendar?.let { it1 -> selectDate = it1 }
                viewModel.dateSelect(i, date)
            }
        }
    )

    fun onBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Back presses
        // go to onClickExit instead of leaving directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onClickExit()
                }
            }
        )
    }
}
