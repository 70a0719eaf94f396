package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

/**
 * Empty text returns false before the matcher runs; other text must fully match the email pattern.
 */
internal val EditText.isValidEmail: Boolean
    get() = text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

internal val EditText.hasText: Boolean
    get() = text.isNotEmpty()
