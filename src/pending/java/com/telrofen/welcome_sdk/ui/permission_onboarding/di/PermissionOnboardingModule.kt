/*
 * Builds a Koin module that registers PermissionViewModel for view model injection.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.di

import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun permissionOnboardingModule() = module {
    viewModel {
        // Each get() resolves one argument by type, and creation fails if Koin has no matching
        // definition.
        PermissionViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }
}
