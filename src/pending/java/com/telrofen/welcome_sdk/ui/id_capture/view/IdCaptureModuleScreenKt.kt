/*
 * Renders the ID capture flow as one composable, switching screens with a slide animation as the
 * step in the view model's state changes. Each screen reports user actions back through the view
 * model's onEvent, and the quit-attempt action comes from the activity actions handler.
 */
@file:JvmName("IdCaptureModuleScreenKt")

package com.telrofen.welcome_sdk.ui.id_capture.view

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.composables.AnimateContent
import com.telrofen.welcome_sdk.ui.composables.slideInSlideOut
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import com.telrofen.welcome_sdk.ui.permission_onboarding.view.PermissionOnboardingEntryPoint
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun IdCaptureModuleScreen(
    screenRecordingInitializer: ScreenRecordingInitializer,
    modelStepHandler: InitIdCaptureViewModel,
    activityActionsHandler: ActivityActionsHandler,
    audioPermissionHandler: AudioPermissionHandler,
) {
    // Collecting the state flow makes this composable recompose whenever the view model emits a
    // new step.
    val state = modelStepHandler.state.collectAsState()
    // The cast throws if the composition is not hosted directly in an Activity context; the
    // activity is needed for the permission view model's parameters.
    val activity = LocalContext.current as Activity
    val transition = slideInSlideOut()

    // Shows the screen that belongs to the current step of the ID capture flow.
    AnimateContent(state.value.idCaptureStep, transition) { step ->
        when (step) {
            is InitIdCaptureViewModel.IdCaptureStep.DocumentSelection -> {
                DocumentSelectionScreen(
                    modelStepHandler::onEvent,
                    activityActionsHandler.moduleQuitAttempt,
                )
            }
            is InitIdCaptureViewModel.IdCaptureStep.IdCaptureTutorial -> {
                // Reads the flow's current value directly; if no document is selected yet, the
                // tutorial falls back to IdScan.IdType.ID.
                CaptureTutorialScreen(
                    modelStepHandler::onEvent,
                    activityActionsHandler.moduleQuitAttempt,
                    modelStepHandler.state.value.selectedDocument ?: IdScan.IdType.ID,
                )
            }
            is InitIdCaptureViewModel.IdCaptureStep.PermissionOnboarding -> {
                // The permission view model receives the hosting activity as parameter.
                val permissionViewModel = koinViewModel<PermissionViewModel>(
                    parameters = { parametersOf(activity) },
                )
                // The lambda runs once permissions are granted and reports that to the ID capture
                // view model as a PermissionGranted event.
                PermissionOnboardingEntryPoint(permissionViewModel) {
                    modelStepHandler.onEvent(InitIdCaptureUiEvent.PermissionGranted)
                }
            }
            is InitIdCaptureViewModel.IdCaptureStep.Capture -> {
                // The document type comes from the Capture step itself, not from the state's
                // selectedDocument field.
                IdCaptureScreen(
                    modelStepHandler.screenNameHolder,
                    screenRecordingInitializer,
                    modelStepHandler,
                    step.selectedIdType,
                    activityActionsHandler,
                    audioPermissionHandler,
                )
            }
            else -> {}
        }
    }
}
