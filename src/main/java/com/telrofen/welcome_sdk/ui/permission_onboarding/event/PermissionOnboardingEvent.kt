package com.telrofen.welcome_sdk.ui.permission_onboarding.event

/** What the user does on the permission onboarding screens; PermissionViewModel.onEvent handles each. */
sealed interface PermissionOnboardingEvent {
    data object OnAcceptRationaleClicked : PermissionOnboardingEvent
    data object OnAllowMockPermissionClicked : PermissionOnboardingEvent
    data object OnDenyMockPermissionClicked : PermissionOnboardingEvent
    data object OnOpenSystemSettingsClicked : PermissionOnboardingEvent
    data object OnQuitClicked : PermissionOnboardingEvent

    /** The answer to the system's permission request. */
    data class OnPermissionResult(val granted: Boolean) : PermissionOnboardingEvent
}
