/*
 * Shows a dialog where the user picks how a cancelled scheduled order is settled, either credit or
 * refund, and reports that pick. onCreate inflates the layout, wires every click handler, then
 * paints the stored choice. Tapping an option row goes through selectOption, which records the
 * choice and swaps icons and text colours. The OK button hands the current choice to the listener
 * given to setOnOkButtonClickListener. With no listener set, OK only dismisses the dialog.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AlertDialog

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.DialogCancelScheduleOrdersBinding

class CancelScheduledOrderDialog(mContext: Context) : AlertDialog(mContext) {

    private var _binding: DialogCancelScheduleOrdersBinding? = null
    /**
     * Valid only once onCreate has inflated the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts as Credit, so the dialog opens with that row shown as selected.
     */
    private var selectedOption = CancelOption.Credit

    private var onOkButtonClickListener: ((CancelOption) -> Unit)? = null

    /**
     * stringValue is the text form of each choice, kept apart from the enum constant names.
     */
    enum class CancelOption(val stringValue: String) {
        Credit("credit"),
        Refund("zendesk_ticket")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogCancelScheduleOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        // Runs after setupUI so the bindings exist, and paints the stored choice, which is Credit
        // unless changed.
        selectOption(selectedOption)
    }

    fun setOnOkButtonClickListener(listener: ((CancelOption) -> Unit)) {
        onOkButtonClickListener = listener
    }

    private fun setupUI() {
        initViews()
    }

    private fun initViews() {
        initCloseButton()
        initOkButton()
        initCancelButton()
        initCreditOption()
        initCashOption()
    }

    private fun initCancelButton() {
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initCashOption() {
        binding.lyOptionCash.setOnClickListener {
            selectOption(CancelOption.Refund)
        }
    }

    private fun initCloseButton() {
        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initCreditOption() {
        binding.lyOptionCredit.setOnClickListener {
            selectOption(CancelOption.Credit)
        }
    }

    private fun initOkButton() {
        binding.buttonOk.setOnClickListener {
            // invoke returns Unit, which is never null, so the elvis branch runs only when no
            // listener is set; a set listener must close the dialog itself.
            onOkButtonClickListener?.invoke(selectedOption)
                ?: run { dismiss() }
        }
    }

    /**
     * Both branches set all six views, so the two rows always look mutually exclusive whichever
     * option was shown before.
     */
    private fun selectOption(option: CancelOption) {
        selectedOption = option
        when(option) {
            CancelOption.Refund -> {
                binding.imageIconCredito.setImageResource(R.drawable.ic_credito_off)
                binding.optionCredit.setImageResource(R.drawable.ic_radio_button_uncheck)
                binding.txtCreditoTitle.setTextColor(Color.parseColor("#80788C"))

                binding.imageIconCash.setImageResource(R.drawable.ic_cash_on)
                binding.optionCash.setImageResource(R.drawable.ic_default_card)
                binding.txtCashTitle.setTextColor(Color.parseColor("#472876"))
            }
            CancelOption.Credit -> {
                binding.imageIconCredito.setImageResource(R.drawable.ic_credito_on)
                binding.optionCredit.setImageResource(R.drawable.ic_default_card)
                binding.txtCreditoTitle.setTextColor(Color.parseColor("#472876"))

                binding.imageIconCash.setImageResource(R.drawable.ic_cash_off)
                binding.optionCash.setImageResource(R.drawable.ic_radio_button_uncheck)
                binding.txtCashTitle.setTextColor(Color.parseColor("#80788C"))
            }
        }
    }

}
