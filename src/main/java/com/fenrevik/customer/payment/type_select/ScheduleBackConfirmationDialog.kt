/*
 * Shows a confirmation dialog with no title and a transparent window background, inflating its
 * binding and wiring its three buttons in onCreate. The close and OK buttons always dismiss. The
 * cancel button runs a callback if one was registered before the click, and otherwise dismisses.
 */
package com.fenrevik.customer.payment.type_select

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.fenrevik.customer.databinding.DialogScheduleBackConfirmationBinding

class ScheduleBackConfirmationDialog(mContext: Context) : Dialog(mContext) {
    private var _binding: DialogScheduleBackConfirmationBinding? = null
    private var onCancelButtonClickListener: (() -> Unit)? = null

    private fun setupUI() {
        initCloseButton()
        initOkButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before setContentView, which runs
        // below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogScheduleBackConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    fun setOnCancelButtonClickListener(listener: () -> Unit) {
        onCancelButtonClickListener = listener
    }

    /**
     * This getter throws if it is read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    private fun initCancelButton() {
        binding.buttonCancel.setOnClickListener {
            // When a listener is set, the dialog is not dismissed here, so the callback must
            // dismiss it if needed.
            onCancelButtonClickListener?.let { it() } ?: run {
                dismiss()
            }
        }
    }

    private fun initCloseButton() {
        binding.imageClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initOkButton() {
        binding.buttonOk.setOnClickListener {
            dismiss()
        }
    }
}
