package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field behind an [OtpTextView]'s boxes that takes the keystrokes: it shows neither text, cursor
 * nor background, as the boxes show each character.
 */
internal class OTPChildEditText(context: Context) : AppCompatEditText(context) {
    init {
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        background = null
    }
}
