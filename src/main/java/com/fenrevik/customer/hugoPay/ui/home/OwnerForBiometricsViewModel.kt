package com.fenrevik.customer.hugoPay.ui.home

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Gives the biometrics view model an owner that uses the fragment as both store and saved-state
 * registry.
 */
class OwnerForBiometricsViewModel(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
