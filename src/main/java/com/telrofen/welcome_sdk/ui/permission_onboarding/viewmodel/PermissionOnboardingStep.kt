/*
 * Names four permission onboarding steps as singleton objects of a sealed class, so a `when` over
 * them can cover every case.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

internal sealed class PermissionOnboardingStep private constructor() {

    object Intro : PermissionOnboardingStep()

    object Rationale : PermissionOnboardingStep()

    object AskForRealPermission : PermissionOnboardingStep()

    object OpenSettingsFallback : PermissionOnboardingStep()
}
