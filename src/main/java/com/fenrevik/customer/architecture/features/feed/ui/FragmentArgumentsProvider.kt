/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException rather than
 * returning null when no arguments were set.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
