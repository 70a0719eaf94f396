/*
 * Shows a title-less confirmation dialog on a transparent window whose OK, cancel and close
 * controls hand the click to a caller-set listener or, when none is set, dismiss the dialog.
 * Listeners are read at click time, so they can be set before or after showing. The close icon and
 * the cancel button share the cancel listener.
 */
package com.fenrevik.customer.order.orderprocess.activity.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import com.fenrevik.customer.databinding.DialogConfirmTakeoutOrderBinding

class ConfirmTakeoutOrderDialog(mContext: Context) : Dialog(mContext) {
    private var onCancelButtonClickListener: View.OnClickListener? = null
    private var onOkButtonClickListener: View.OnClickListener? = null

    private var _binding: DialogConfirmTakeoutOrderBinding? = null
    /**
     * Valid only after onCreate inflates the layout; earlier access throws.
     */
    private val binding get() = _binding!!

    private fun setupUI() {
        initCloseButton()
        initOkButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogConfirmTakeoutOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    fun setOnCancelButtonClickListener(listener: View.OnClickListener) {
        this.onCancelButtonClickListener = listener
    }

    fun setOnOkButtonClickListener(listener: View.OnClickListener) {
        this.onOkButtonClickListener = listener
    }


    private fun initCancelButton() {
        binding.buttonCancel.setOnClickListener {
            // onClick returns non-null Unit, so dismiss runs only when no listener is set; a
            // listener must close the dialog itself.
            onCancelButtonClickListener?.onClick(it) ?: dismiss()
        }
    }

    private fun initCloseButton() {
        binding.imageClose.setOnClickListener {
            onCancelButtonClickListener?.onClick(it) ?: dismiss()
        }
    }

    private fun initOkButton() {
        binding.buttonOk.setOnClickListener {
            onOkButtonClickListener?.onClick(it) ?: dismiss()
        }
    }
}
