/*
 * Builds a ViewModelOwner that uses the fragment's host activity for both arguments.
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerLambda(
    private val fragment: Fragment)
    : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
