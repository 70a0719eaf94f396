/*
 * Shows one transaction's details in a frameless dialog. onViewCreated wires the back button,
 * subscribes to SendDetailNoteViewModel and then asks it for the transaction named by hugoId. The
 * result fills the labels. The back button dismisses the dialog, and when the dialog was opened
 * from home it first calls goToPayHome on the activity-shared CommunicationViewModel.
 */
package com.fenrevik.customer.hugoPayFull.ui.sendMoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentPayFullSendNoteBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both values travel in the arguments, so a dialog the system re-creates asks for the same
 * transaction and closes the same way.
 */
class SendDetailNoteFragment() : DialogFragment() {

    /**
     * Callers use this constructor, and the no-argument one remains for the system to re-create
     * the dialog.
     */
    constructor(hugoId: String, fromHome: Boolean) : this() {
        arguments = bundleOf("hugoId" to hugoId, "fromHome" to fromHome)
    }

    /**
     * requireArguments throws when no arguments are set, and !! throws if hugoId is missing.
     */
    private val hugoId: String get() = requireArguments().getString("hugoId")!!
    private val fromHome: Boolean get() = requireArguments().getBoolean("fromHome")

    private lateinit var detailNoteBinding: FragmentPayFullSendNoteBinding
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()
    private val detailNoteViewModel: SendDetailNoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME makes the dialog draw no frame of its own and use AppTheme.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        detailNoteBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pay_full_send_note, container, false
        )
        return detailNoteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        // This runs each time the view is created, so a re-created view asks for the details
        // again.
        detailNoteViewModel.getTransactionDetail(hugoId)
    }

    private fun setupListeners() {
        detailNoteBinding.imageDetailNoteBack.setOnClickListener {
            // goToPayHome is called before dismiss.
            if (fromHome) communicationViewModel.goToPayHome()
            dismiss()
        }
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        detailNoteViewModel.successData.observe(viewLifecycleOwner) { data ->
            detailNoteBinding.apply {
                textDetailNoteAmount.text = data.data.totalAmountLabel
                textDetailNote.text = data.data.note
                textNoteId.text = data.data.hugoId
                textNoteDate.text = data.data.date
                textNoteService.text = data.data.service
                textNoteContact.text = data.data.clientName
                textNotePhone.text = data.data.clientPhone
                // The same totalAmountLabel also fills textDetailNoteAmount.
                textNoteAmount.text = data.data.totalAmountLabel
            }
        }
    }
}
