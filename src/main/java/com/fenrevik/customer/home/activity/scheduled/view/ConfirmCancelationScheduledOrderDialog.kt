/*
 * Asks the user to confirm cancelling a scheduled order and shows the message that matches the
 * CancelOption passed to the constructor. onCreate inflates the layout and wires the close, cancel
 * and OK buttons. It then makes either the credit or the cash message visible. OK forwards its
 * click to the listener set through setOnOkButtonClickListener, or dismisses the dialog when none
 * is set.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import com.fenrevik.customer.databinding.DialogConfirmCancelationScheduledOrderBinding

class ConfirmCancelationScheduledOrderDialog(
    mContext: Context,
    private val cancelOption: CancelScheduledOrderDialog.CancelOption
) : Dialog(mContext) {

    private var _binding: DialogConfirmCancelationScheduledOrderBinding? = null
    private val binding get() = _binding!!

    private var onOkButtonClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogConfirmCancelationScheduledOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    fun setOnOkButtonClickListener(listener: View.OnClickListener) {
        onOkButtonClickListener = listener
    }

    private fun setupUI() {
        initViews()
    }

    private fun initViews() {
        initCloseButton()
        initOkButton()
        initCancelButton()
        setupLayout()
    }

    private fun initCancelButton() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initCloseButton() {
        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initOkButton() {
        // onClick returns Unit, so dismiss runs only when no listener is set; a set listener must
        // dismiss the dialog itself.
        binding.buttonOk.setOnClickListener { view ->
            onOkButtonClickListener?.onClick(view)
                ?: run { dismiss() }
        }
    }

    /**
     * Only one message is made visible here; the other keeps whatever visibility the layout gives
     * it.
     */
    private fun setupLayout() {
        when(cancelOption) {
            CancelScheduledOrderDialog.CancelOption.Credit -> binding.txtCreditMessage.visibility = View.VISIBLE
            CancelScheduledOrderDialog.CancelOption.Refund -> binding.txtCashMessage.visibility = View.VISIBLE
        }
    }

}
