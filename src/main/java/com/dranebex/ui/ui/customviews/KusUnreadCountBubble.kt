/*
 * Shows an unread-message count as plain decimal text; setCount writes the number unchanged, so 0
 * shows as "0".
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The unread-message count shown on a conversation row. */
internal class KusUnreadCountBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setCount(count: Int) {
        text = count.toString()
    }
}
