/*
 * Shows a frameless, full-screen QR payment success dialog. Once the view exists it wires two
 * buttons, starts observing the view model's success text, and asks the view model to load data
 * for the transaction id kept in the arguments. The text arrives through LiveData and is written
 * into the "who" label. The detail button dismisses the dialog and hands the id to the listener
 * passed in, or else to a parent fragment that implements the callback. The back button only
 * dismisses.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentQrSuccessBinding
import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrSuccessViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The transaction id travels in the arguments, so a dialog the system re-creates loads the same
 * success; its detail button then reaches the host fragment it is shown in.
 */
class QrSuccessFragment(
    private val detailListener: OnDetailButtonClicked? = null,
) :
    DialogFragment() {

    /**
     * Only this constructor fills the arguments; a dialog built with the primary constructor alone
     * has no transaction id.
     */
    constructor(transactionId: String, detailListener: OnDetailButtonClicked) : this(detailListener) {
        arguments = bundleOf("transactionId" to transactionId)
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, and the !! throws
     * when the key is absent.
     */
    private val transactionId: String get() = requireArguments().getString("transactionId")!!

    interface OnDetailButtonClicked {
        fun detailButtonClicked(transactionId: String)
    }

    private lateinit var successBinding: FragmentQrSuccessBinding

    private val successViewModel: QrSuccessViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame and applies the app theme, so the dialog covers the screen like a
        // normal page.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        successBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_qr_success,
            container, false
        )
        return successBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        successViewModel.getSuccessData(transactionId)
    }

    private fun setupListeners() {
        successBinding.textQRSuccessDetail.setOnClickListener {
            // Dismisses first, then notifies. If neither a listener nor a matching parent exists,
            // the click only closes the dialog.
            dismiss()
            (detailListener ?: parentFragment as? OnDetailButtonClicked)?.detailButtonClicked(transactionId)
        }
        successBinding.textQRSuccessBack.setOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        successViewModel.successData.observe(viewLifecycleOwner) {
            successBinding.textQRSuccessWho.text = it
        }
    }
}
