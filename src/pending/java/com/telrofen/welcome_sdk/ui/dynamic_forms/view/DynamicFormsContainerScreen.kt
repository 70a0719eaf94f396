/*
 * Renders one step of a dynamic form flow. It observes the parent DynamicFormsViewModel's state,
 * draws a close button wired to the activity handler, and then picks a child screen by the runtime
 * type of the current question's UI state. For each supported question type it gets a per-question
 * view model from Koin, built with that question state. It gives the child screen the parent's
 * isLast and isLoading flags and the parent's onButtonClicked callback. State flows down from the
 * parent to one child screen, and button presses flow back up to the parent model.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun DynamicFormsContainerScreen(
    model: DynamicFormsViewModel,
    handler: ActivityActionsHandler,
) {
    // collectAsState turns the state flow into Compose state. Each new emission, such as a new
    // questionUiState, recomposes this column and can swap which child screen is shown.
    val state by model.state.collectAsState()
    // The inset paddings keep content clear of the status bar, the navigation bar and the
    // on-screen keyboard, so input fields stay visible while typing.
    val columnModifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .statusBarsPadding()
        .navigationBarsPadding()
        .imePadding()

    Column(
        modifier = columnModifier,
    ) {
        // Pinned to the end edge of the column with 8dp of end padding; its click goes straight to
        // handler.moduleQuitAttempt, so quitting is decided by the handler, not by this screen.
        IconButton(
            onClick = handler.moduleQuitAttempt,
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    end = 8.dp,
                ),
            content = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            },
        )
        // Each question gets its own view model, keyed by the question id
        when (val questionUiState = state.questionUiState) {
            is FormsCountrySelectorUiState -> {
                // With the question id as key, a question with a new id gets a fresh view model,
                // while the same id within the same owner reuses the existing instance. The
                // parametersOf lambda matters only when a new instance is created.
                val viewModel = koinViewModel<FormsCountrySelectorViewModel>(
                    key = questionUiState.id,
                ) { parametersOf(questionUiState) }
                // isLast and isLoading come from the parent state, so this screen's button can
                // reflect the final question or a running request. model::onButtonClicked hands
                // the press back to the parent.
                FormsCountrySelectorScreen(
                    viewModel,
                    state.isLast,
                    state.isLoading,
                    model::onButtonClicked,
                )
            }

            is FormsDateInputUiState -> {
                val viewModel = koinViewModel<FormsDateInputViewModel>(
                    key = questionUiState.id,
                ) { parametersOf(questionUiState) }
                FormsDateInputScreen(
                    viewModel,
                    state.isLast,
                    state.isLoading,
                    model::onButtonClicked,
                )
            }

            is FormsPhoneInputUiState -> {
                val viewModel = koinViewModel<FormsPhoneInputViewModel>(
                    key = questionUiState.id,
                ) { parametersOf(questionUiState) }
                FormsPhoneInputScreen(
                    viewModel,
                    state.isLast,
                    state.isLoading,
                    model::onButtonClicked,
                )
            }

            is FormsTextInputUiState -> {
                val viewModel = koinViewModel<FormsTextInputViewModel>(
                    key = questionUiState.id,
                ) { parametersOf(questionUiState) }
                FormsTextInputScreen(
                    viewModel,
                    state.isLast,
                    state.isLoading,
                    model::onButtonClicked,
                )
            }

            is FormsYesNoUiState -> {
                val viewModel = koinViewModel<FormsYesNoViewModel>(
                    key = questionUiState.id,
                ) { parametersOf(questionUiState) }
                // Uses the same wiring as the other branches, so advancing past a yes/no question
                // is handled by the parent's single onButtonClicked.
                FormsYesNoScreen(
                    viewModel,
                    state.isLast,
                    state.isLoading,
                    model::onButtonClicked,
                )
            }

            else -> Unit
        }
    }
}
