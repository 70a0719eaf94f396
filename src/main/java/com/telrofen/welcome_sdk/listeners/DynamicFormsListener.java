/*
 * Extends BaseListener with one callback receiving a non-null DynamicFormsResult; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.DynamicFormsResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface DynamicFormsListener extends BaseListener {
    void onDynamicFormsCompleted(@NotNull DynamicFormsResult result);
}
