/*
 * Read-only contract for one dynamic-form question: id, question text, answer of type T and input
 * type.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state;

import com.telrofen.welcome_sdk.modules.DynamicForms;

import org.jetbrains.annotations.NotNull;

/**
 * A screen common interface to some state.
 */
public interface FormsScreenUiState<T> {

    @NotNull
    String getId();

    @NotNull
    String getQuestionText();

    T getAnswer();

    @NotNull
    DynamicForms.InputType getFormInputType();

    boolean hasAnswer();
}
