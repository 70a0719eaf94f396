/*
 * Confirmation dialog whose layout comes from a view binding inflated in onCreate. Its OK, cancel
 * and close buttons pass clicks to listeners set by the caller, or dismiss the dialog when no
 * listener is set. The listeners are read at click time, so they may be set before or after the
 * dialog is shown.
 */
package com.fenrevik.customer.partner.products.activity.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import com.fenrevik.customer.databinding.DialogConfirmTakeoutLocationBinding

class ConfirmTakeoutLocationDialog(
    mContext: Context) : Dialog(mContext) {

    /**
     * Null means the default: a click on cancel or close dismisses the dialog.
     */
    private var onCancelButtonClickListener: View.OnClickListener? = null
    private var onOkButtonClickListener: View.OnClickListener? = null

    /**
     * Stays null until onCreate, so reading binding any earlier throws.
     */
    private var _binding: DialogConfirmTakeoutLocationBinding? = null

    private fun setupUI() {
        initCloseButton()
        initOkButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogConfirmTakeoutLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    private val binding: DialogConfirmTakeoutLocationBinding
        get() = _binding!!

    fun setOnCancelButtonClickListener(listener: View.OnClickListener) {
        onCancelButtonClickListener = listener
    }

    fun setOnOkButtonClickListener(listener: View.OnClickListener) {
        onOkButtonClickListener = listener
    }

    private fun initCancelButton() {
        binding.btnCancel.setOnClickListener {
            if (onCancelButtonClickListener != null) {
                // When a listener is set, the dialog does not dismiss itself, so the listener must
                // call dismiss if the dialog should close.
                onCancelButtonClickListener!!.onClick(it)
            } else {
                dismiss()
            }
        }
    }

    private fun initCloseButton() {
        binding.btnClose.setOnClickListener {
            // The close button reuses the cancel listener, so close and cancel always behave the
            // same.
            if (onCancelButtonClickListener != null) {
                onCancelButtonClickListener!!.onClick(it)
            } else {
                dismiss()
            }
        }
    }

    private fun initOkButton() {
        binding.btnOk.setOnClickListener {
            if (onOkButtonClickListener != null) {
                onOkButtonClickListener!!.onClick(it)
            } else {
                dismiss()
            }
        }
    }

}
