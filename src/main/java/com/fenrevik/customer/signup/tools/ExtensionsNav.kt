/*
 * Logging helpers that write to logcat under one shared tag, and navigation shortcuts that find
 * the NavController from a View or Fragment. The shortcuts navigate, pop, or navigate while
 * clearing the stack. The @JvmName top-level forms let Java call the View extensions as plain
 * static functions.
 */
package com.fenrevik.customer.signup.tools

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

private const val TAG_LOG = "HUGO_LOG"
private const val KEY_RESULT = "result"

@JvmOverloads
fun logV(message: Any?, tag: String = TAG_LOG) {
    Log.v(tag, message.toString())
}

/**
 * The cast selects the Any? overload; without it the call would resolve to this extension and
 * recurse.
 */
fun String.logV(tag: String = TAG_LOG) = logV(this as Any?, tag)

@JvmOverloads
fun logE(message: Any?, tag: String = TAG_LOG) {
    Log.e(tag, message.toString())
}

@JvmName("gotoNavigateFrom")
fun GotoNavigate(view: View, id: Int, bundle: Bundle? = null) = view.GotoNavigate(id, bundle)

fun View.GotoNavigate(id: Int, bundle: Bundle? = null) {
    findNavController().navigate(id, bundle)
}

@JvmName("gotoBackFrom")
fun GotoBack(view: View) = view.GotoBack()

fun View.GotoBack() {
    findNavController().popBackStack()
}

/** Navigates to [id] and clears the back stack behind it. */
fun View.GotoSpecificFragmentClear(id: Int, bundle: Bundle? = null) {
    val navController = findNavController()
    // Popping inclusively up to the graph's own id removes every destination of the graph, so back
    // then leaves the graph instead of returning to earlier screens.
    val options = NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
    navController.navigate(id, bundle, options)
}

/**
 * Null when there is no current back stack entry. The default key "result" must match the key the
 * sending screen writes into the saved state.
 */
fun Fragment.getNavigationResultLiveData(key: String = KEY_RESULT): MutableLiveData<Any?>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
