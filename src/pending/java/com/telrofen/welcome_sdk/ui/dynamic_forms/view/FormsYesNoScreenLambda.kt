/*
 * Restarts FormsYesNoScreen with the captured view model, two booleans, state callback and flags
 * when Compose reruns that screen's group, so the rerun receives the same inputs as the first
 * call.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Composable lambda calling [FormsYesNoScreen] again with the same arguments
 *
 */
internal class FormsYesNoScreenLambda(
    private val model: FormsYesNoViewModel,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val onStateChange: Function1<FormsYesNoUiState, Unit>,
    private val flags: Int
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The second parameter is unused; the stored flags get their lowest bit set and go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, i: Int) {
        FormsYesNoScreen(
            model,
            checked,
            enabled,
            onStateChange,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
