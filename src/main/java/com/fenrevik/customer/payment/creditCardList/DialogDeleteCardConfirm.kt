/*
 * Shows a title and message with an OK button and an optional Cancel button, with a logo chosen by
 * mode. onCreate inflates the layout and runs setupUI, which wires both buttons and applies the
 * texts, the logo and Cancel's visibility. isVisibleButtonCancel is read only at that point, so it
 * must be set before the first show(). The button listeners are read at click time. Setting a
 * listener replaces the default dismiss, so that listener has to close the dialog itself.
 */
package com.fenrevik.customer.payment.creditCardList

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.DialogConfirmCreditCardDeleteBinding

class DialogDeleteCardConfirm(
    private val mContext: Context,
    private val mode: MODE,
    private val title: String,
    private val message: String
) :
    Dialog(mContext) {

    enum class MODE {
        MESSAGE, // INFO MESSAGE
        WARNING, // WARNING MESSAGE
        DELETE   // DELETE MESSAGE
    }

    private var _binding: DialogConfirmCreditCardDeleteBinding? = null
    /**
     * Throws until onCreate has inflated the layout.
     */
    private val binding get() = _binding!!
    var isVisibleButtonCancel: Boolean = true
    private var onCancelButtonClickListener: (() -> Unit)? = null
    private var onOkButtonClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogConfirmCreditCardDeleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    private fun setupUI() {
        this.initOkButton()
        this.initCancelButton()

        binding.txtTitle.text = this.title
        binding.txtMessage.text = this.message

        // WARNING mode sets no image, so the logo stays as the layout defines it.
        when (this.mode) {
            MODE.MESSAGE -> {
                binding.logo.setImageResource(R.drawable.ic_icon_card_green)
            }
            MODE.DELETE -> {
                binding.logo.setImageResource(R.drawable.ic_icon_card_delete)
            }
            else->{}
        }
        // GONE removes the Cancel row from the layout, so it takes no space.
        binding.lnButtonCancel.visibility =
            if (isVisibleButtonCancel) View.VISIBLE else View.GONE
    }

    fun setOnCancelButtonClickListener(listener: () -> Unit) {
        onCancelButtonClickListener = listener
    }

    fun setOnOkButtonClickListener(listener: () -> Unit) {
        onOkButtonClickListener = listener
    }

    private fun initCancelButton() {
        binding.buttonCancel.setOnClickListener {
            if (onCancelButtonClickListener != null) {
                onCancelButtonClickListener!!()
            } else {
                dismiss()
            }
        }
    }

    private fun initOkButton() {
        binding.buttonOk.setOnClickListener {
            if (onOkButtonClickListener != null) {
                onOkButtonClickListener!!()
            } else {
                dismiss()
            }
        }
    }
}
