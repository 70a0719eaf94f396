/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

private fun View.inputMethodManager() =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.hideKeyboard() {
    inputMethodManager().hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    inputMethodManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Without these JVM names, each wrapper would compile to the same static signature as its
 * extension counterpart, and the two would clash.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()
