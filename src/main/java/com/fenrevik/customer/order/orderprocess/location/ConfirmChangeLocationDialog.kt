/*
 * Shows a confirmation dialog with no title bar and a transparent window background, whose close
 * and cancel controls dismiss it while the OK button hands off to a caller-supplied listener. The
 * view binding is created in onCreate, so binding cannot be read before the dialog is created. The
 * OK handler reads the listener only when clicked, so setOnOkButtonClickListener works whether it
 * is called before or after the dialog is shown.
 */
package com.fenrevik.customer.order.orderprocess.location

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.fenrevik.customer.databinding.DialogConfirmLocationChangeBinding

class ConfirmChangeLocationDialog(mContext: Context) : Dialog(mContext) {
    private var _binding: DialogConfirmLocationChangeBinding? = null
    /**
     * Throws if read before onCreate has assigned _binding.
     */
    private val binding get() = _binding!!

    private var onOkButtonClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        _binding = DialogConfirmLocationChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    fun setOnOkButtonClickListener(listener: View.OnClickListener) {
        onOkButtonClickListener = listener
    }

    private fun setupUI() {
        initCloseButton()
        initOkButton()
        initCancelButton()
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

    /**
     * Once a listener is set, OK no longer dismisses the dialog; that listener must call dismiss
     * itself if the dialog should close.
     */
    private fun initOkButton() {
        binding.buttonOk.setOnClickListener { v ->
            if (onOkButtonClickListener != null) {
                onOkButtonClickListener!!.onClick(v)
            } else {
                dismiss()
            }
        }
    }
}
