/*
 * Shows a non-cancelable congratulations dialog that greets the given name, with wording chosen by
 * where it was opened from. The companion show builds it and displays it at once. onCreate then
 * styles the window, inflates the binding and fills in the message. Tapping accept runs the
 * optional clickListener before the dialog dismisses itself.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.common.extensions.setSpannableMessage
import com.fenrevik.customer.databinding.DialogPrimeCongratulationsBinding

class PrimeCongratulationsDialog(private val mContext: Context, private val name:String, private val from:String) : Dialog(mContext) {

    private var _binding: DialogPrimeCongratulationsBinding? = null
    /**
     * Only valid once onCreate has inflated the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Read only when accept is tapped, so it may be set after show() has returned.
     */
    var clickListener: View.OnClickListener? = null

    companion object {
        fun show(context: Context, name:String, from:String): PrimeCongratulationsDialog{
            return PrimeCongratulationsDialog(context, name, from).apply {
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            attributes?.windowAnimations = R.style.DialogAnimation
            // Color 0 is fully transparent, so no default window background is drawn behind the
            // layout.
            setBackgroundDrawable(ColorDrawable(0))
        }
        _binding = DialogPrimeCongratulationsBinding.inflate(layoutInflater)
        setCancelable(false)
        setContentView(binding.root)
        setupUI()
        showData()
    }

    private fun setupUI(){
        binding.btnAccept.setOnClickListener {
            clickListener?.onClick(it)
            dismiss()
        }
    }

    private fun showData(){
        // Any from value other than the payment one gets the visa wording; name fills the string
        // and is also passed to the span helper.
        if(from == FROM.PAYMENT.value)
            binding.textViewMessage.setSpannableMessage(context.getString(R.string.you_are_member_of_hugoprime,name), null, name)
        else
            binding.textViewMessage.setSpannableMessage(context.getString(R.string.you_are_member_of_hugoprime_visa,name), null, name)
    }
}
