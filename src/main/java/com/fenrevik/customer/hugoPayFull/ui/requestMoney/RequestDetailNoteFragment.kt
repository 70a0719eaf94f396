/*
 * Shows a full-screen dialog with the details of one money request. When the view is created it
 * registers an observer, then asks its own ViewModel to load the request by id. When the response
 * arrives it fills the amount, status, note, date, contact and phone fields. The back button
 * closes the dialog, and unless the dialog was opened from transactions, it first tells the shared
 * CommunicationViewModel to go to the pay home.
 */
package com.fenrevik.customer.hugoPayFull.ui.requestMoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentPayFullRequestNoteBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Both values travel in the arguments, so a dialog the system re-creates asks for the same
 * request and closes the same way.
 */
class RequestDetailNoteFragment() : DialogFragment() {

    constructor(requestId: Int, fromTransactions: Boolean) : this() {
        arguments = bundleOf("requestId" to requestId, "fromTransactions" to fromTransactions)
    }

    /**
     * This is read from the arguments on each access. requireArguments throws if the no-argument
     * constructor was used without setting arguments.
     */
    private val requestId: Int get() = requireArguments().getInt("requestId")
    private val fromTransactions: Boolean get() = requireArguments().getBoolean("fromTransactions")

    private lateinit var detailNoteBinding: FragmentPayFullRequestNoteBinding
    /**
     * Koin's getSharedViewModel returns the instance scoped to the host activity, so the
     * goToPayHome call reaches observers of that same instance.
     */
    private val communicationViewModel: CommunicationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel()
    }
    private val detailNoteViewModel: RequestDetailNoteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME together with the app theme makes the dialog draw without the default
        // dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        detailNoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_full_request_note, container, false)
        return detailNoteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        // This is called after the observer is registered. It runs again each time the view is
        // re-created, which reloads the detail.
        detailNoteViewModel.getRequestDetail(requestId)
    }

    private fun setupListeners() {
        detailNoteBinding.imageDetailNoteBack.setOnClickListener {
            if (!fromTransactions) communicationViewModel.goToPayHome()
            dismiss()
        }
    }

    private fun setupObservers() {
        detailNoteViewModel.successData.observe(viewLifecycleOwner, {
            detailNoteBinding.textDetailNoteAmount.text = it.data.amount
            detailNoteBinding.textDetailNoteStatus.text = it.data.status
            detailNoteBinding.textDetailNote.text = it.data.note
            detailNoteBinding.textNoteDate.text = it.data.registerDate
            detailNoteBinding.textNoteContact.text = it.data.receiverName
            detailNoteBinding.textNotePhone.text = it.data.phone
            detailNoteBinding.textNoteAmount.text = it.data.amount
        })
    }

}
