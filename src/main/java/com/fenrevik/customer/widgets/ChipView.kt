package com.fenrevik.customer.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tappable chip (the driver's call chip on the tracking screen); a tap runs the chip's listener.
 */
class ChipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setOnChipClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
