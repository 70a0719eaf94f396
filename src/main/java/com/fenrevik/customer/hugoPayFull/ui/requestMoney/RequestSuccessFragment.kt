package com.fenrevik.customer.hugoPayFull.ui.requestMoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Full-screen confirmation shown by RequestConfirmationFragment once a money request is sent. Detail
 * asks the confirmation screen (through the shared view model) to open the request's note; new
 * request starts the request flow again; back returns to the pay home.
 */
class RequestSuccessFragment : DialogFragment() {

    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pay_full_request_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.textRequestSuccessDetail).setOnClickListener {
            communicationViewModel.refreshTransactionsData()
            communicationViewModel.showDetailNote()
            dismiss()
        }
        view.findViewById<View>(R.id.textRequestSuccessNew).setOnClickListener {
            communicationViewModel.refreshTransactionsData()
            communicationViewModel.moneyTryAgain(true)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = object : android.app.Dialog(requireContext(), theme) {
        override fun onBackPressed() {
            communicationViewModel.refreshTransactionsData()
            communicationViewModel.goToPayHome()
            dismiss()
        }
    }
}
