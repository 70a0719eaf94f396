/*
 * Holds the state for a free-text question and decides, when the button is pressed, whether the
 * typed answer may be collected. Validation runs only when shouldValidate is set and depends on
 * textInputType: email and phone answers go through ValidationUtils, and every other type passes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.commons.utils.ValidationUtils
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

internal class FormsTextInputViewModel(state: FormsTextInputUiState) :
    BaseFormsViewModel<FormsTextInputUiState>(state) {

    /**
     * Types other than EMAIL and PHONE are always accepted.
     */
    private fun isAnswerValid() = _state.value.let {
        val answer = state.value.answer
        when (it.textInputType) {
            TextInputType.EMAIL -> ValidationUtils.isEmailValid(answer)
            TextInputType.PHONE -> ValidationUtils.dispatch(
                arrayOf<Any?>(answer),
                -806859780,
                806859781,
                System.currentTimeMillis().toInt(),
            ) as Boolean
            else -> true
        }
    }

    fun onButtonClicked() {
        if (_state.value.shouldValidate) {
            if (!isAnswerValid()) {
                _state.value = _state.value.copy(hasError = true)
                return
            }
        }

        _state.value = _state.value.copy(
            action = ActionEvent.COLLECT_DATA,
        )
    }

    /**
     * Every edit clears hasError so a rejected answer doesn't keep showing as wrong while the user
     * retypes.
     */
    fun onTextChanged(text: String) {
        val answer = text.ifEmpty { "" }
        _state.value = _state.value.copy(answer = answer, hasError = false)
    }

}
