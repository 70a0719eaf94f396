/*
 * Supplies a Koin ViewModelOwner built from a single fragment, which acts as both the view model
 * store owner and the saved-state registry owner.
 */
package com.fenrevik.customer.home.fragment.profile

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }

}
