package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** The parent of the SDK's fragments (FragmentWithListener and the screens built on it). */
abstract class BaseFragment : Fragment() {

    /** Opens the soft keyboard for the given input view. */
    protected fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the soft keyboard opened over this fragment's screen. */
    protected fun hideKeyboard() {
        val focused = activity?.currentFocus ?: view ?: return
        val imm = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
