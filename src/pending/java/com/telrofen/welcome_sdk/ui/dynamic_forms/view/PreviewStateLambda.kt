/*
 * A single shared state callback that accepts any FormsYesNoUiState and discards it, for callers
 * that need a handler with no effect.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Preview state action
 *
 */
internal object PreviewStateLambda : Lambda<Unit>(1),
    Function1<FormsYesNoUiState, Unit> {

    override fun invoke(state: FormsYesNoUiState) {
        // no-op
    }
}
