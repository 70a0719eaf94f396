package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Callback invoked when the user selects the "yes" option
 *
 * @property model the [FormsYesNoViewModel] which manages the state
 * @constructor Create a select yes action
 */
internal class SelectYesAction(private val model: FormsYesNoViewModel) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        model.onAnswerSelected(true)
    }
}
