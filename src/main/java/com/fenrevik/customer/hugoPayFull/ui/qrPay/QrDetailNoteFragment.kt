/*
 * Shows a frameless, full-screen dialog with the details of one QR payment transaction. Once the
 * view has been inflated through data binding, the fragment attaches an observer to detailData on
 * the Koin-provided view model. Only then does it ask for the transaction detail, so the answer is
 * written into the bound text views. The back image only dismisses the dialog.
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
import com.fenrevik.customer.databinding.FragmentQrDetailNoteBinding
import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrDetailNoteViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The transaction id travels in the arguments, so a dialog the system re-creates asks for the
 * same detail.
 */
class QrDetailNoteFragment() : DialogFragment() {

    /**
     * The no-argument primary constructor stays available for the system, and this one only stores
     * the id in the arguments bundle.
     */
    constructor(transactionId: String) : this() {
        arguments = bundleOf("transactionId" to transactionId)
    }

    /**
     * Read anew on each access. requireArguments throws if the dialog was built without arguments,
     * and the non-null assertion throws if the key is absent.
     */
    private val transactionId: String get() = requireArguments().getString("transactionId")!!

    private lateinit var noteBinding: FragmentQrDetailNoteBinding
    private val detailNoteViewModel: QrDetailNoteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog and its view are built, so the frameless app theme
        // takes effect.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        noteBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_qr_detail_note,
            container,
            false
        )


        return noteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()

        // Called after the observer is registered, and the request is made again each time the
        // view is re-created.
        detailNoteViewModel.getTransactionDetail(transactionId)
    }


    private fun setupListeners() {
        noteBinding.imageQRNoteBack.setOnClickListener {
            dismiss()
        }
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so updates stop once the dialog's view is destroyed.
        detailNoteViewModel.detailData.observe(viewLifecycleOwner) {

            noteBinding.textQRNoteAmount.text = it.totalAmountLabel
            noteBinding.textTransactionInfo.text = it.note
            noteBinding.textNoteId.text = it.hugoId
            noteBinding.textNoteDate.text = it.date
            noteBinding.textNoteService.text = it.service
            noteBinding.textNoteCommerce.text = it.partnerName
            noteBinding.textNoteBranch.text = it.locationName
            // The same total label also fills the header amount and the total row further down.
            noteBinding.textNoteAmount.text = it.totalAmountLabel

            // Brand matching ignores case, so "VISA" and "Visa" both pick the Visa logo. An
            // unknown or empty brand shows the pay logo and blanks the card number.
            when (it.cardBrand.lowercase(Locale.getDefault())) {
                "visa" -> {
                    noteBinding.imageNoteCardLogo.setImageResource(R.drawable.ic_visa_light)
                    noteBinding.textNoteCardUsed.text = it.cardNumber
                }
                "amex" -> {
                    noteBinding.imageNoteCardLogo.setImageResource(R.drawable.ic_amex_light)
                    noteBinding.textNoteCardUsed.text = it.cardNumber
                }
                "mastercard" -> {
                    noteBinding.imageNoteCardLogo.setImageResource(R.drawable.ic_mc_light)
                    noteBinding.textNoteCardUsed.text = it.cardNumber
                }
                else -> {
                    noteBinding.imageNoteCardLogo.setImageResource(R.drawable.ic_pay_logo)
                    noteBinding.textNoteCardUsed.text = ""
                }
            }


            // Card amount and cashback are shown as their ready-made labels, with no formatting
            // done here.
            noteBinding.textNoteCardAmount.text = it.cardAmountLabel
            noteBinding.textNoteCashBack.text = it.cashBackLabel
            noteBinding.textNoteTotal.text = it.totalAmountLabel

        }
    }
}
