/*
 * Shows a two-tab ticket history list and runs a ticket-cancel flow driven by view model signals.
 * setAdditionalObservers wires it all up: tab clicks load upcoming tickets (tab 0) or past tickets
 * (tab 1), the back button goes to the view model, and three LiveData observers react to its
 * state. A true showDialogCancel opens a yes/no bottom sheet, and "yes" logs an event and calls
 * cancelTicket. A true showCancelSuccess opens a dialog that leads to history or home, and a
 * non-null notResult shows as a snackbar.
 */
package com.fenrevik.customer.architecture.features.hugoFun.history.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.configureDialogNormalFragmentBinding
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.DialogCancelTransferBinding
import com.fenrevik.customer.databinding.FragmentTicketHistoryBinding
import com.fenrevik.customer.databinding.SheetAlertBinding
import kotlin.reflect.KClass

class HistoryFragment :
    BaseListFragment<HistoryViewModel, FragmentTicketHistoryBinding>() {
    override val viewLayout: Int = R.layout.fragment_ticket_history
    override val viewModelClass: KClass<HistoryViewModel> = HistoryViewModel::class
    override val listController: HistoryEpoxyController by epoxyInject(lazyViewModel)
    /**
     * Index of the last selected or reselected tab, or 0 when the tab is null;
     * setAdditionalObservers uses it to scroll the indicator back.
     */
    var position : Int =0
    /**
     * Reassigned on every sheetAlert call, so the button handlers always dismiss the newest sheet.
     */
    lateinit var alertSheet: BottomDialogFragmentBinding<SheetAlertBinding>

    private fun dialogCancel() {
        val dialogBinding = DialogFragmentBinding(
            R.layout.dialog_cancel_transfer, false
        ) {binding: DialogCancelTransferBinding, fragment: DialogFragment ->
            binding.btnTicket.setSafeOnClickListener {
                viewModel.onClickHistory()
                fragment.dismiss()
            }
            binding.btnHome.setSafeOnClickListener{
                fragment.dismiss()
                viewModel.onClickHome()
            }

        }
        requireActivity().configureDialogNormalFragmentBinding(dialogBinding, false)
    }

    private fun observerCancel() {
        viewModel.showDialogCancel.observe(viewLifecycleOwner, {
            // Comparing with true skips both false and null values, so only an explicit true opens
            // the sheet.
            if (it == true) {
                sheetAlert()
            }
        })

    }

    private fun observerCancelDialog() {
        viewModel.showCancelSuccess.observe(viewLifecycleOwner, {
            if (it == true) {
                dialogCancel()
            }
        })

    }

    private fun observerResult() {
        viewModel.notResult.observe(viewLifecycleOwner, {
            if (it != null)
                binding.master.snackbar(it, true)
        })

    }

    private fun sheetAlert() {
        alertSheet = BottomDialogFragmentBinding(R.layout.sheet_alert
        ) { binding: SheetAlertBinding ->
            binding.textHeaderAlert.text = getText(R.string.txt_cancel_alert)
            binding.textDescAlert.text = getText(R.string.txt_desc_alert)
            binding.btnExit.text = this.getString(R.string.YES)
            binding.btnCancelAlert.text = this.getString(R.string.NO)
            binding.btnExit.setSafeOnClickListener {
                "hugoFun-cancelar-transferencia".sendEvent(getEventData())
                // The sheet closes without waiting for the result; the follow-up dialog opens only
                // if the view model then posts true to showCancelSuccess.
                viewModel.cancelTicket()
                alertSheet.dismiss()
            }
            binding.btnCancelAlert.setSafeOnClickListener {
                alertSheet.dismiss()
            }
        }
        requireActivity().configureDialogFragmentBinding(alertSheet, false)
    }

     fun onBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        val callback = object : OnBackPressedCallback(true /** true means that the callback is enabled */) {
            override fun handleOnBackPressed() {
                viewModel.onClickBack()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)

    }

     override fun setAdditionalObservers() {
        super.setAdditionalObservers()
         tabSelect()
         onBackPressed()
        observerResult()
        observerCancel()
         observerCancelDialog()
         // This only moves the indicator; it does not call onTabSelected, so no ticket load starts
         // here.
         binding.tabLayout.setScrollPosition(position, 0f, true)

     }

     private fun tabSelect() {
         binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

             // Reselecting tab 0 reloads upcoming tickets, while reselecting tab 1 only records
             // the position.
             override fun onTabReselected(tab: TabLayout.Tab?) {
                 position = tab?.position ?: 0
                 if (tab?.position == 0) viewModel.getTicketComing()
             }

             override fun onTabSelected(tab: TabLayout.Tab?) {
                 position = tab?.position ?: 0
                // A null tab or any index other than 0 or 1 only updates position and loads
                // nothing.
                when (tab?.position) {
                    0 -> viewModel.getTicketComing()
                    1 -> viewModel.getTicketOld()
                }
             }

             override fun onTabUnselected(tab: TabLayout.Tab?) {}
         })

    }


}
