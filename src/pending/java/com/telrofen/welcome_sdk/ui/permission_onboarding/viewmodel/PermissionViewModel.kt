/*
 * Runs the permission onboarding screen as a small state machine. Each UI event comes through
 * onEvent and is reported to analytics first. It then moves the current step forward, records a
 * screen name for declines, opens system settings, or passes on a quit attempt. The step is held
 * in a single StateFlow that starts at Intro.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

import java.io.Serializable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

internal class PermissionViewModel(
    private val launcher: IntentLauncher,
    private val idCaptureAnalytics: IdCaptureAnalytics,
    private val screenNameHolder: ScreenNameHolder,
    private val actionsHandler: ActivityActionsHandler
) : ViewModel() {

    private val _state = MutableStateFlow(
        State(
            permissionStep = PermissionOnboardingStep.Intro,
        )
    )
    val state = _state.asStateFlow()

    fun onEvent(event: PermissionOnboardingEvent) {
        // Each event runs in its own coroutine in viewModelScope. Within it, analytics is called
        // before the step changes, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            idCaptureAnalytics.handlePermissionOnboardingEvent(event)
            when (event) {
                // Accepting the rationale and allowing the mock prompt both lead to the same step,
                // which asks for the real permission.
                PermissionOnboardingEvent.OnAcceptRationaleClicked,
                PermissionOnboardingEvent.OnAllowMockPermissionClicked -> handleFakePermissionAllowance()
                PermissionOnboardingEvent.OnDenyMockPermissionClicked -> handleFakePermissionDenialClicked()
                PermissionOnboardingEvent.OnOpenSystemSettingsClicked -> handleOpenSystemSettingsClicked()
                PermissionOnboardingEvent.OnQuitClicked -> actionsHandler.moduleQuitAttempt()
                is PermissionOnboardingEvent.OnPermissionResult -> handleRealPermissionResult(event)
            }
        }
    }

    /**
     * A granted result leaves the state unchanged. Only a denial moves to the settings fallback
     * and records the decline screen name.
     */
    private fun handleRealPermissionResult(event: PermissionOnboardingEvent.OnPermissionResult) {
        if (event.granted.not()) {
            _state.update {
                it.copy(
                    permissionStep = PermissionOnboardingStep.OpenSettingsFallback
                )
            }
            screenNameHolder.setScreenName(ScreenName.REAL_PERMISSION_DECLINE)
        }
    }

    private fun handleFakePermissionAllowance() {
        _state.update { it.copy(permissionStep = PermissionOnboardingStep.AskForRealPermission) }
    }

    /**
     * Denying the mock prompt goes to Rationale. From there, OnAcceptRationaleClicked leads on to
     * AskForRealPermission.
     */
    private fun handleFakePermissionDenialClicked() {
        _state.update { it.copy(permissionStep = PermissionOnboardingStep.Rationale) }
        screenNameHolder.setScreenName(ScreenName.FAKE_PERMISSION_DECLINE)
    }

    private fun handleOpenSystemSettingsClicked() {
        launcher.openSystemSettings()
    }

    data class State(
        val permissionStep: PermissionOnboardingStep
    ) : Serializable
}
