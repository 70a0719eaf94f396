/*
 * Detects pastes into a text field by comparing the text before and after each edit.
 * beforeTextChanged stores the old text, and onTextChanged compares it with the new text. When a
 * change counts as a paste, it is sent to GarsatiaSDK tracking and the optional OnPaste callback
 * runs.
 */
package com.garsatia.core.callback

import android.text.Editable
import android.text.TextWatcher
import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.util.logging.AppLogger

class PasteListener(val pageTitle: String? = null, private val onPaste: OnPaste? = null) :
    TextWatcher {

    companion object {
        private val TAG = (PasteListener::class.java.canonicalName ?: PasteListener::class.java.simpleName)
    }

    interface OnPaste {
        fun pasted()
    }

    /**
     * Set in beforeTextChanged. TextWatcher calls that before onTextChanged, so this lateinit
     * field is filled before it is read.
     */
    private lateinit var previous: CharSequence
    private var pasteDetected = false

    // Walks the longer text against the shorter one and decides whether more than one
    // character changed outside of a single contiguous insertion
    private fun isPasteInsertion(insertion: CharSequence, prev: CharSequence): Boolean {
        var prevCharsMatched = 0
        var numPrevCharsChanged = 0
        // Walks the longer text and advances through the shorter one on each matching character.
        // Every character that does not match counts as changed. For prev "abc" and insertion
        // "abXc", only X is unmatched, so the count is 1.
        for (index in insertion.indices) {
            if (prevCharsMatched < prev.length && insertion[index] == prev[prevCharsMatched]) {
                prevCharsMatched++
            } else {
                numPrevCharsChanged++
            }
        }
        // The insertion point is where the two texts stop sharing a prefix.
        val insertionIndex = insertion.commonPrefixWith(prev).length
        // Returns true only when more than one character was unmatched and the edit is not one
        // clean block inserted at the insertion point. The "abXc" case has one unmatched
        // character, so it returns false.
        return (insertion.length - prev.length != numPrevCharsChanged ||
            insertionIndex > prev.length ||
            insertion.subSequence(0, insertionIndex) != prev.subSequence(0, insertionIndex) ||
            insertion.subSequence(
                insertionIndex + numPrevCharsChanged,
                insertion.length
            ) != prev.subSequence(insertionIndex, prev.length)) &&
            numPrevCharsChanged > 1
    }

    // Two or more characters added at once always count as a paste
    private fun isPaste(prev: CharSequence, current: CharSequence): Boolean {
        val lengthDiff = current.length - prev.length
        return when {
            // For example, "ab" becoming "abcd" has a length difference of 2 and counts as a paste
            // without further checks.
            lengthDiff >= 2 -> true
            lengthDiff < 0 -> {
                // A shrink that only trims the start or the end is never a paste. Other shrinks
                // are checked with the old, longer text as the insertion.
                !(prev.startsWith(current) || prev.endsWith(current)) &&
                    isPasteInsertion(prev, current)
            }
            else -> isPasteInsertion(current, prev)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Keeps the full current text as the baseline that the next onTextChanged compares
        // against.
        previous = s.subSequence(s.indices)
        AppLogger.debug(TAG, "Before Text Changed: $s\ncursor: $start before: $count after: $after")
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        AppLogger.debug(TAG, "After Text Changed: $s\ncursor: $start before: $count after: $after")
        pasteDetected = isPaste(previous, s)

        if (pasteDetected) {
            // The SDK instance arrives through a callback. The tracked paste includes the page
            // title and the whole new text.
            GarsatiaSDK.getSharedInstance(object : GarsatiaSuccessCallback<GarsatiaSDK>() {
                override fun success(sdk: GarsatiaSDK?) {
                    sdk?.trackPaste(pageTitle, s.toString())
                }
            })
            onPaste?.pasted()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
