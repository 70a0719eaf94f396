/*
 * Shows a frameless dialog with the details of one received transaction. On view creation it wires
 * the back button, starts observing the view model's successData, and then requests the detail for
 * the stored id. Each emitted result fills the binding's text views. The binding is assigned in
 * onCreateView, so it exists before onViewCreated uses it.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentReceiveNoteBinding
import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendDetailNoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The transaction id travels in the arguments, so a dialog the system re-creates asks for the
 * same detail.
 */
class ReceiveDetailNoteFragment() : DialogFragment() {

    constructor(hugoId: String) : this() {
        arguments = bundleOf("hugoId" to hugoId)
    }

    /**
     * Read from the bundle on each access. It throws if the arguments or the "hugoId" key are
     * missing, for example when the no-arg constructor is used directly.
     */
    private val hugoId: String get() = requireArguments().getString("hugoId")!!

    private lateinit var detailNoteBinding: FragmentReceiveNoteBinding
    /**
     * Koin's viewModel() supplies this view model, scoped to this fragment.
     */
    private val detailNoteViewModel: SendDetailNoteViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame and applies the app theme to the dialog.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        detailNoteBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_receive_note,
            container,
            false
        )

        return detailNoteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()

        detailNoteViewModel.getTransactionDetail(hugoId)
    }

    private fun setupListeners() {
        detailNoteBinding.imageDetailNoteBack.setOnClickListener { dismiss() }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, while
        // the dialog itself may live on.
        detailNoteViewModel.successData.observe(viewLifecycleOwner) {
            detailNoteBinding.apply {
                textDetailNoteAmount.text = it.data.totalAmountLabel
                textDetailNote.text = it.data.note
                textNoteId.text = it.data.hugoId
                textNoteDate.text = it.data.date
                textNoteService.text = it.data.service
                textNoteContact.text = it.data.clientName
                textNotePhone.text = it.data.clientPhone
                // The same total amount label fills both the header amount and this detail row.
                textNoteAmount.text = it.data.totalAmountLabel
            }
        }
    }
}
