package com.bravirex.sdk_components.widget

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that automatically applies underline formatting to its content.
 *
 * This view ensures that text appears with underlined spans and re-applies
 * underline styling whenever the text changes.
 */
class UnderlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Prevents recursive updates while text is being modified. */
    private var updating = false

    /**
     * Enables or disables underline styling.
     */
    var underline: Boolean = true

    init {
        // Observe text changes and reapply underline formatting
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // Assigning text in applyUnderline fires this callback again; the flag stops that
                // recursion.
                if (updating) return
                applyUnderline()
            }
        })

        // Apply initial underline if enabled
        if (underline) {
            // Text from XML was set by the superclass constructor before this listener existed, so
            // it is underlined here.
            applyUnderline()
        }
    }

    /**
     * Applies underline styling to the current text content.
     */
    private fun applyUnderline() {
        if (updating || !underline) {
            return
        }
        updating = true

        val spannable = SpannableString(text).apply {
            // One span over the whole text, 0 to length; empty text gets a zero-length span.
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        /// Justify: Update [text] with [spannable] to apply newly created span.
        text = spannable
        // Cleared so later text changes are underlined again.
        updating = false
    }
}
