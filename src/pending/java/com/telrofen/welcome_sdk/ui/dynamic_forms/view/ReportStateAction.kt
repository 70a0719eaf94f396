package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Action to report the state through a defined lambda
 * @property onStateChange lambda to execute
 * @property state state to report
 * @constructor Create [ReportStateAction]
 */
internal class ReportStateAction(
    private val onStateChange: Function1<FormsYesNoUiState, Unit>,
    private val state: FormsYesNoUiState
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onStateChange(state)
    }
}
