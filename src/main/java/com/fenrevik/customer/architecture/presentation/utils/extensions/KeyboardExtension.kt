/*
 * Hides the soft keyboard through the view's window token; the Fragment form only delegates to the
 * view.
 */
package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Closes the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Does nothing when no input method service is returned.
    manager?.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()
