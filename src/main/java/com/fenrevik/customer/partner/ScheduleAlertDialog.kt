/*
 * Shows a schedule message in a dialog with Alert or Confirmation mode that the back button cannot
 * dismiss. onCreate inflates the layout, then setupLayout sets labels and visibility for the mode
 * and initViews wires the buttons. Each button runs its registered listener, or dismisses the
 * dialog if none is set. Listeners are read at click time, so they can be set before or after
 * show().
 */
package com.fenrevik.customer.partner

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.fenrevik.customer.databinding.DialogAlertScheduleOrdersBinding

class ScheduleAlertDialog(
    val mContext: Context,
    private val alertType: AlertType = AlertType.Alert,
    private val scheduledText: String = "",
) : Dialog(mContext) {

    private var onOkButtonClickListener: View.OnClickListener? = null
    private var onCloseButtonClickListener: View.OnClickListener? = null
    private var onCancelButtonClickListener: View.OnClickListener? = null
    private var _binding: DialogAlertScheduleOrdersBinding? = null

    enum class AlertType {
        Alert,
        Confirmation
    }

    /**
     * Valid only after onCreate has inflated the layout; reading it earlier throws because
     * _binding is still null.
     */
    private val binding get() = _binding!!

    /**
     * onClick returns Unit, which is non-null, so dismiss() runs only when no listener is
     * registered. A registered listener must dismiss the dialog itself if needed, and the same
     * holds for the other two buttons.
     */
    private fun initCancelButton() {
        if (alertType == AlertType.Confirmation) {
            // Wired only in Confirmation mode, the only mode in which setupLayout makes this
            // button visible.
            binding.buttonCancel.setOnClickListener { view ->
                onCancelButtonClickListener?.onClick(view) ?: dismiss()
            }
        }
    }

    private fun initCloseButton() {
        binding.imageClose.setOnClickListener { v ->
            onCloseButtonClickListener?.onClick(v) ?: dismiss()
        }
    }

    private fun initOkButton() {
        binding.buttonOk.setOnClickListener { v ->
            onOkButtonClickListener?.onClick(v) ?: dismiss()
        }
    }

    private fun initViews() {
        initCloseButton()
        initOkButton()
        initCancelButton()
    }

    /**
     * Alert shows the thanks text and an agree label. Confirmation reveals the cancel button and
     * uses a proceed label.
     */
    private fun setupLayout() {
        binding.txtMessage.text = scheduledText
        when (alertType) {
            AlertType.Alert -> {
                binding.txtScheduleAlertThanks.visibility = View.VISIBLE
                binding.buttonOk.text = context.getString(com.fenrevik.customer.R.string.agree)
            }

            AlertType.Confirmation -> {
                binding.buttonCancel.visibility = View.VISIBLE
                binding.buttonOk.text = context.getString(com.fenrevik.customer.R.string.proceed)
            }

            else -> {   //Nothing to handle here
            }
        }
    }

    private fun setupUI() {
        setupLayout()
        initViews()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflating here sets _binding, which setupUI below depends on.
        _binding = DialogAlertScheduleOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        // Back presses and outside touches no longer dismiss the dialog, so closing it relies on
        // the buttons.
        setCancelable(false)
    }

    fun setOnCancelButtonClickListener(listener: View.OnClickListener) {
        this.onCancelButtonClickListener = listener
    }

    fun setOnCloseButtonClickListener(listener: View.OnClickListener) {
        this.onCloseButtonClickListener = listener
    }

    fun setOnOkButtonClickListener(listener: View.OnClickListener) {
        this.onOkButtonClickListener = listener
    }
}
