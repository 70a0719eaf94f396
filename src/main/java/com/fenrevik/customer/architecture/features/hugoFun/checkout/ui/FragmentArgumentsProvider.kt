/*
 * Returns the fragment's arguments Bundle when called, and throws IllegalStateException if the
 * fragment has none.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
