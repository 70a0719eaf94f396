package com.fenrevik.customer.common

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Input filter for amounts: at most [digitsBeforeDot] digits before the decimal point and
 * [digitsAfterDot] after it.
 */
class FilterDecimalLimit(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {
    private val pattern: Pattern = Pattern.compile("[0-9]{0,$digitsBeforeDot}+((\\.[0-9]{0,$digitsAfterDot})?)||(\\.)?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        return if (pattern.matcher(result).matches()) null else ""
    }
}
