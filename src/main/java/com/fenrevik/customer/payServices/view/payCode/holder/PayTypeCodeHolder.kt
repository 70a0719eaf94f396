/*
 * Draws one pay code type as a label with a checked or unchecked radio icon. Taps go out through
 * EventBus rather than a callback: a click posts a PayCodeActivity.MessageEvent carrying this
 * row's position.
 */
package com.fenrevik.customer.payServices.view.payCode.holder

import android.content.Context

import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.LayoutRadioButtonBinding
import com.fenrevik.customer.payServices.models.PayCodeType
import com.fenrevik.customer.payServices.view.payCode.PayCodeActivity

import org.greenrobot.eventbus.EventBus

class PayTypeCodeHolder(
    val binding: LayoutRadioButtonBinding,
    val context: Context
) : BasePayCodeTypeViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {
         // Throws ClassCastException unless the item is a PayCodeType.DetailCode.
         val code = item as PayCodeType.DetailCode

        val textView = binding.textViewLabelType
        val radioGroup = binding.radioButton
        val radioButton = binding.radioButtonIcon

        // The icon follows code.selected only at bind time, so a change in selection shows only
        // after the row is bound again.
        if (code.selected) {
            radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_radio_button_check
                )
            )
        } else {
            radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_radio_button_uncheck
                )
            )
        }

        textView.text = code.labelComboBox

        radioGroup.setOnClickListener {
            val event = PayCodeActivity.MessageEvent()
            // This is the position captured when the row was bound, not the holder's position at
            // click time.
            event.positionPayCodeType = position
            event.type = 1
            EventBus.getDefault().post(event)
        }
    }
}
