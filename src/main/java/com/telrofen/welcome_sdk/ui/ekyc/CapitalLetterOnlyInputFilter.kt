package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

class CapitalLetterOnlyInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence?
    {

        for (index in start until end) {
            val character = source[index]
            if (!Character.isLetter(character)) {
                // return empty string to show that invalid character has been used
                return ""
            }
            if (!Character.isUpperCase(character)) {
                return ""
            }
        }
        // no filter - do not modify
        return null
    }
}
