/*
 * Shows a frameless dialog after a cash-in succeeds, offering a detail button and an init button,
 * each wired to a listener passed in by the caller. The fromPhysicalCardRequest flag changes the
 * dialog: the detail button gets a continue label and the init button is hidden. The binding is
 * inflated in onCreateView and the click handlers are attached in onViewCreated, so handlers are
 * set only once the views exist.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.cashIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentPayFullCashInSuccessBinding

class CashInSuccessFragment(
    private val detailCashInListener: OnDetailCashInButtonClicked,
    private val initListener: OnInitButtonClicked,
    private val fromPhysicalCardRequest: Boolean = false,
) : DialogFragment() {

    private lateinit var successBinding: FragmentPayFullCashInSuccessBinding

    /**
     * Each handler dismisses the dialog before calling its listener.
     */
    private fun setupListeners() {
        successBinding.textCashInSuccessDetail.setOnClickListener {
            dismiss()
            detailCashInListener.successDetailCashInButtonClicked()
        }
        successBinding.textCashInInit.setOnClickListener {
            dismiss()
            initListener.initButtonClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the standard dialog frame, so only the layout drawn with AppTheme
        // shows.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        successBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pay_full_cash_in_success, container, false)
        // With the flag true, this button reads as continue and the init button is gone. With the
        // default false, it reads as detail and both buttons show.
        successBinding.textCashInSuccessDetail.text =
            getString(if (fromPhysicalCardRequest) R.string.pay_full_send_success_continue else R.string.pay_full_send_success_detail)
        successBinding.textCashInInit.visibility = if (fromPhysicalCardRequest) View.GONE else View.VISIBLE
        return successBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Supplied by the caller and called only after the dialog has been dismissed.
     */
    interface OnInitButtonClicked {
        fun initButtonClicked()
    }

    interface OnDetailCashInButtonClicked {
        fun successDetailCashInButtonClicked()
    }

}
