/*
 * Formats phone-number input in a Compose text field as the user types, without changing the
 * stored text. On every filter call, the dialable characters of the raw text are replayed through
 * one shared as-you-type formatter. Index tables are then built from the result, so the
 * OffsetMapping can move cursor offsets between the raw and the formatted text.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

public class PhoneNumberVisualTransformation(
    regionCode: String = "",
    phoneNumberUtil: PhoneNumberUtil
) : VisualTransformation {

    /**
     * Every filter call reuses this formatter, and it keeps the digits fed to it, so
     * getTransformation must clear it before each replay.
     */
    private val formatter = phoneNumberUtil.getAsYouTypeFormatter(regionCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val cursorPosition = Selection.getSelectionEnd(text)
        val transformation = getTransformation(text, cursorPosition)
        val formattedText = AnnotatedString(transformation.formatted ?: "")

        return TransformedText(
            formattedText,
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // An offset past the table is clamped to the last entry, which is the
                    // end-of-text entry, instead of throwing.
                    return transformation.originalToTransformed[offset.coerceAtMost(transformation.originalToTransformed.lastIndex)]
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return transformation.transformedToOriginal[offset.coerceAtMost(transformation.transformedToOriginal.lastIndex)]
                }
            }
        )
    }

    private fun getTransformation(original: CharSequence, cursorPositionInOriginal: Int): Transformation {
        formatter.clear()

        var formatted: String? = null
        // NUL means nothing has been seen yet; it is never assigned because it is not a
        // non-separator.
        var lastNonSeparator = 0.toChar()
        var hasIsd = false

        // Each non-separator is fed one step late, when the next one appears. This lets the one at
        // or left of the cursor go through inputDigitAndRememberPosition; hasIsd marks that one
        // and is cleared after use.
        for (i in original.indices) {
            val currentChar = original[i]
            if (PhoneNumberUtils.isNonSeparator(currentChar)) {
                if (lastNonSeparator.code != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, hasIsd)
                    hasIsd = false
                }
                lastNonSeparator = currentChar
            }
            if (i == cursorPositionInOriginal - 1) {
                hasIsd = true
            }
        }

        if (lastNonSeparator.code != 0) {
            formatted = getFormattedNumber(lastNonSeparator, hasIsd)
        }

        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()

        var specialCharsCount = 0

        // If formatted is "1-2", the tables become [0, 2] and [0, 1, 1], then [0, 2, 3] and [0, 1,
        // 1, 2] after the trailing entries.
        formatted?.forEachIndexed { i, c ->
            transformedToOriginal.add(i - specialCharsCount)
            if (PhoneNumberUtils.isNonSeparator(c)) {
                originalToTransformed.add(i)
            } else {
                specialCharsCount += 1
            }
        }

        // Trailing entries map the offset just past the end of the text.
        val lastOriginalToTransformedElem = originalToTransformed.lastOrNull()
        originalToTransformed.add(lastOriginalToTransformedElem?.plus(1) ?: 0)

        val lastTransformedToOriginalElem = transformedToOriginal.lastOrNull()
        transformedToOriginal.add(lastTransformedToOriginalElem?.plus(1) ?: 0)

        return Transformation(
            formatted,
            originalToTransformed,
            transformedToOriginal
        )
    }

    private fun getFormattedNumber(lastNonSeparator: Char, hasIsd: Boolean): String? {
        return if (hasIsd) {
            formatter.inputDigitAndRememberPosition(lastNonSeparator)
        } else {
            formatter.inputDigit(lastNonSeparator)
        }
    }

    /**
     * formatted is null when no non-separator was fed; both tables are then just [0].
     */
    data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )
}
