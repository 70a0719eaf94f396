/*
 * Cuts a TextView's text down to its maxLines after the first layout pass and appends "...". The
 * cut text is set as spannable, so its spans are kept.
 */
package com.dranebex.ui.utils.extensions

import android.text.Layout
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Replaces the overflow text with '...'
 */
internal fun TextView.ellipsizeSpannableTextView() {
    val textView = this
    val observer = textView.viewTreeObserver
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes this run only once, on the first layout, so later
            // text changes are not truncated again.
            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val maxLine = textView.maxLines
            val layout: Layout = textView.layout
            if (layout.lineCount > maxLine) {
                // Holds the character offset where the last allowed line ends, not a height.
                val visibleHeight: Int = layout.getLineEnd(maxLine - 1)
                // Three characters are cut to make room for the dots, so a last visible line
                // ending at offset 40 keeps 37 characters plus "..."; the cut point is clamped at
                // zero for very short text.
                textView.setText(textView.text.subSequence(0, (visibleHeight - 3).coerceAtLeast(0)), TextView.BufferType.SPANNABLE)
                textView.append("...")
            }
        }
    })
}
